/*
 * Each test starts a fresh server and makes players holding chosen permission nodes. It drives the
 * plugin only through dispatchCommand and click. It then reads the player's open title, active
 * effects, health and recorded messages. Parameterized rows cover all five menus: their slot
 * layout and permission gate, one effect icon per menu, milk and close, the page arrows, the
 * cancel rules for unnamed or renamed items, and a foreign chest that the listeners ignore.
 */
package me.evtetix.effects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

import standin.StandInServer;
import standin.StandInPlayer;

/**
 * Each job through the plugin as the stand-in server loads it: plugin.yml read, Effects enabled,
 * commands and clicks going through the registered executors and listeners.
 */
class EffectsTest {
    /**
     * Every menu node, so a player built with it passes every gate and a test sees only the
     * click's own result.
     */
    private static final String[] ALL_NODES = {"potioneffects.effects", "potioneffects.effects2", "potioneffects.effects3", "potioneffects.deffects", "potioneffects.deffects2"};
    /**
     * The exact text, colour code included, that a refused command is expected to send.
     */
    private static final String NO_PERMISSION = ChatColor.DARK_RED + "You do not have permission to do that!";

    private StandInServer server;

    @BeforeEach
    void start() throws Exception {
        // A new server per test; start also hands it to Bukkit.setServer, so static Bukkit calls
        // such as createInventory reach this instance.
        server = StandInServer.start();
    }

    /**
     * Builds a player with exactly these nodes and runs the command as that player; the result of
     * dispatchCommand is dropped, so callers check the open title instead.
     */
    private StandInPlayer open(String command, String... permissions) {
        StandInPlayer player = new StandInPlayer(server, permissions);
        server.dispatchCommand(player, command);
        return player;
    }

    /**
     * Null when no menu is open, which is how the tests observe a refusal or a close.
     */
    private static String title(StandInPlayer player) {
        return player.getOpenInventory() == null ? null : player.getOpenInventory().getTitle();
    }

    /**
     * Types only, in the order the player reports them, so durations and amplifiers are not
     * compared.
     */
    private static List<PotionEffectType> effectTypes(StandInPlayer player) {
        return player.getActivePotionEffects().stream().map(PotionEffect::getType).collect(Collectors.toList());
    }

    @ParameterizedTest
    @CsvSource({
        "effects, GREEN, Positive Effects, 0=GHAST_TEAR 1=SUGAR 2=MAGMA_CREAM 3=GLISTERING_MELON_SLICE 4=GOLDEN_CARROT 5=BLAZE_POWDER 6=RABBIT_FOOT 7=PUFFERFISH 8=FERMENTED_SPIDER_EYE 48=MILK_BUCKET 49=BARRIER 53=ARROW",
        "effects2, GREEN, Positive Effects (2), 0=PHANTOM_MEMBRANE 1=COOKED_CHICKEN 2=DIAMOND 3=ENCHANTED_GOLDEN_APPLE 4=CONDUIT 5=WATER_BUCKET 6=RED_WOOL 7=EMERALD 8=SHIELD 45=ARROW 48=MILK_BUCKET 49=BARRIER 53=ARROW",
        "effects3, GREEN, Positive Effects (3), 0=GOLDEN_PICKAXE 45=ARROW 48=MILK_BUCKET 49=BARRIER",
        "deffects, DARK_RED, Negative Effects, 0=TOTEM_OF_UNDYING 1=INK_SAC 2=GLOWSTONE 3=ROTTEN_FLESH 4=FERMENTED_SPIDER_EYE 5=SHULKER_SHELL 6=ELDER_GUARDIAN_SPAWN_EGG 7=POISONOUS_POTATO 8=SPIDER_EYE 48=MILK_BUCKET 49=BARRIER 53=ARROW",
        "deffects2, DARK_RED, Negative Effects (2), 0=STRING 1=WOODEN_SWORD 2=WITHER_SKELETON_SKULL 3=COAL 45=ARROW 48=MILK_BUCKET 49=BARRIER",
    })
    void eachCommandOpensItsMenuOnlyForAPlayerHoldingItsNode(String command, ChatColor colour, String title, String slots) {
        StandInPlayer player = open(command, "potioneffects." + command);
        assertEquals(colour + "" + ChatColor.BOLD + title, title(player));
        Inventory menu = player.getOpenInventory().getTopInventory();
        assertEquals(54, menu.getSize());
        List<String> filled = new ArrayList<>();
        // Collects every non-empty slot as slot=MATERIAL in slot order, joined by spaces. For
        // effects3 this reads 0=GOLDEN_PICKAXE 45=ARROW 48=MILK_BUCKET 49=BARRIER. A moved, added
        // or missing icon therefore fails the comparison.
        for (int slot = 0; slot < menu.getSize(); slot++) {
            if (menu.getItem(slot) != null) {
                filled.add(slot + "=" + menu.getItem(slot).getType());
            }
        }
        assertEquals(slots, String.join(" ", filled));
        assertTrue(player.getMessages().isEmpty());

        // No nodes at all: no menu opens and the permission text is the only message.
        StandInPlayer refused = open(command);
        assertNull(title(refused));
        assertEquals(List.of(NO_PERMISSION), refused.getMessages());

        List<String> consoleMessages = new ArrayList<>();
        // A console holding every node; the command must still be found (true) and the assertions
        // require that it sends no message.
        CommandSender console = new CommandSender() {
            @Override
            public void sendMessage(String message) {
                consoleMessages.add(message);
            }

            @Override
            public boolean hasPermission(String name) {
                return true;
            }
        };
        assertTrue(server.dispatchCommand(console, command));
        assertTrue(consoleMessages.isEmpty());
    }

    /**
     * Each row gives a menu, a slot in it, the effect type that must be the only active one
     * afterwards and the name in the applied message; e.g. effects3 slot 0 holds GOLDEN_PICKAXE,
     * which ClickEvent3 turns into FAST_DIGGING and the message Haste.
     */
    @ParameterizedTest
    @CsvSource({
        "effects, 0, REGENERATION, Regeneration",
        "effects2, 0, SLOW_FALLING, Slow Fall",
        "effects3, 0, FAST_DIGGING, Haste",
        "deffects, 4, HARM, Instant Damage",
        "deffects2, 0, SLOW, Slowness",
    })
    void anEffectIconAppliesItsEffect(String command, int slot, String effect, String name) {
        StandInPlayer player = open(command, ALL_NODES);

        assertTrue(server.click(player, slot).isCancelled());
        // List.of(effect) demands exactly one active effect, so an icon that also added or left
        // another would fail.
        assertEquals(List.of(effect), effectTypes(player).stream().map(PotionEffectType::getName).collect(Collectors.toList()));
        assertEquals(List.of(ChatColor.DARK_RED + name + ChatColor.GOLD + " has been applied!"), player.getMessages());
    }

    @Test
    void instantHealthSetsHealthToTwenty() {
        StandInPlayer player = open("effects", ALL_NODES);
        // Health starts at 5 so reaching 20 shows the click set it; slot 3 of the effects layout
        // is GLISTERING_MELON_SLICE.
        player.setHealth(5);

        server.click(player, 3);

        assertEquals(20, player.getHealth());
        // Instant health must leave no active effect behind, only the health change and the
        // message.
        assertTrue(player.getActivePotionEffects().isEmpty());
        assertEquals(List.of(ChatColor.DARK_RED + "Instant Health" + ChatColor.GOLD + " has been applied!"), player.getMessages());
    }

    @ParameterizedTest
    @ValueSource(strings = {"effects", "effects2", "effects3", "deffects", "deffects2"})
    void milkRemovesEveryEffectAndCloseClosesTheMenu(String command) {
        StandInPlayer player = open(command, ALL_NODES);
        // Two effects of different types, so milk must remove more than one; 48 and 49 hold the
        // milk and barrier in all five layouts.
        player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100, 0));
        player.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 1));

        assertTrue(server.click(player, 48).isCancelled());
        assertTrue(player.getActivePotionEffects().isEmpty());
        assertTrue(server.click(player, 49).isCancelled());
        assertNull(title(player));
    }

    /**
     * Rows pair a page and its arrow slot with the page that arrow opens, e.g. effects2 has 45
     * back to effects and 53 on to effects3.
     */
    @ParameterizedTest
    @CsvSource({
        "effects, 53, effects2, Positive Effects (2)",
        "effects2, 45, effects, Positive Effects",
        "effects2, 53, effects3, Positive Effects (3)",
        "effects3, 45, effects2, Positive Effects (2)",
        "deffects, 53, deffects2, Negative Effects (2)",
        "deffects2, 45, deffects, Negative Effects",
    })
    void anArrowTurnsThePageOnlyForAPlayerHoldingThatPagesNode(String command, int slot, String target, String targetTitle) {
        // Both nodes are needed because the arrow runs the target's command as this player.
        StandInPlayer player = open(command, "potioneffects." + command, "potioneffects." + target);
        server.click(player, slot);
        // Drops each § code and the character after it, so §a§lPositive Effects (2) compares as
        // Positive Effects (2).
        assertEquals(targetTitle, title(player).replaceAll("\u00a7.", ""));

        // Only the current page's node: the target's command refuses, so the same menu stays open
        // and the permission text is the only message.
        StandInPlayer refused = open(command, "potioneffects." + command);
        String before = title(refused);
        server.click(refused, slot);
        assertEquals(before, title(refused));
        assertEquals(List.of(NO_PERMISSION), refused.getMessages());
    }

    @ParameterizedTest
    @ValueSource(strings = {"effects", "effects2", "effects3", "deffects", "deffects2"})
    void onlyNamedMenuItemsAreCancelledAndOnlyMatchingNamesAct(String command) {
        StandInPlayer player = open(command, ALL_NODES);
        Inventory menu = player.getOpenInventory().getTopInventory();

        // Slot 20 is empty in every layout, so the listener returns before cancelling.
        assertFalse(server.click(player, 20).isCancelled(), "an empty slot");

        // A fresh ItemStack of the same material has no display name, so the listener returns
        // early and the click stays uncancelled.
        ItemStack unnamed = new ItemStack(menu.getItem(0).getType());
        menu.setItem(0, unnamed);
        assertFalse(server.click(player, 0).isCancelled(), "an item without a name");

        // The new name counts only once setItemMeta writes the edited meta back.
        ItemMeta meta = unnamed.getItemMeta();
        meta.setDisplayName(ChatColor.GOLD + "Other");
        unnamed.setItemMeta(meta);
        menu.setItem(0, unnamed);
        // A known material under a name no case matches is still cancelled but applies nothing and
        // sends no message.
        assertTrue(server.click(player, 0).isCancelled(), "an icon's material under another name");
        assertTrue(player.getActivePotionEffects().isEmpty());
        assertTrue(player.getMessages().isEmpty());
    }

    @Test
    void aViewWithAnotherTitleIsLeftAloneByEveryListener() {
        // Built directly instead of through a command, so no effects menu is open before the
        // chest.
        StandInPlayer player = new StandInPlayer(server, ALL_NODES);
        Inventory chest = Bukkit.createInventory(player, 54, "Chest");
        ItemStack milk = new ItemStack(Material.MILK_BUCKET);
        ItemMeta meta = milk.getItemMeta();
        // The exact name the menus match, so only the chest's title can keep the listeners from
        // acting.
        meta.setDisplayName(ChatColor.WHITE + "" + ChatColor.BOLD + "MILK");
        milk.setItemMeta(meta);
        chest.setItem(0, milk);
        player.openInventory(chest);
        player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100, 0));

        // Not cancelled and SPEED still active, so no registered listener acted on a view titled
        // Chest.
        assertFalse(server.click(player, 0).isCancelled());
        assertEquals(List.of(PotionEffectType.SPEED), effectTypes(player));
    }
}
