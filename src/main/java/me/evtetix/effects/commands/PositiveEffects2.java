/*
 * Builds and opens the second page of a positive-effects chest menu for a player who holds the
 * potioneffects.effects2 permission. onCommand creates a 54-slot inventory, fills the top row with
 * nine effect icons and part of the bottom row with milk, close and two page arrows, then opens it
 * for the player. It only displays items and does nothing when they are clicked. ClickEvent2 reads
 * the clicks: it finds this menu by its exact title and each icon by its material plus display
 * name, so a title, name or colour changed here must be changed there as well.
 */
package me.evtetix.effects.commands;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PositiveEffects2 implements CommandExecutor {

    /**
     * Returns true on every path, so Bukkit never replies with the command's usage text, even when
     * the sender is the console and nothing is shown.
     */
    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
    // Only a player can have an inventory opened, so any other sender skips everything and reaches
    // return true with no message.
    if(commandSender instanceof Player) {
        if(commandSender.hasPermission("potioneffects.effects2")) {
            Player p = (Player) commandSender;
            // 54 slots is six rows of nine: slots 0 to 8 form the top row and 45 to 53 the bottom
            // row. The empty string between the two ChatColor values makes the + a String
            // concatenation, since two enum values cannot be added. ClickEvent2 compares against
            // this same coloured title.
            Inventory peffects2 = Bukkit.createInventory(p,54, ChatColor.GREEN + "" + ChatColor.BOLD + "Positive Effects (2)");

            // Each icon's material is one half of the key that ClickEvent2 switches on; the other
            // half is the display name set further down.
            ItemStack slowfall = new ItemStack(Material.PHANTOM_MEMBRANE);
            ItemStack saturation = new ItemStack(Material.COOKED_CHICKEN);
            ItemStack luck = new ItemStack(Material.DIAMOND);
            ItemStack absorption = new ItemStack(Material.ENCHANTED_GOLDEN_APPLE);
            ItemStack conduitpower = new ItemStack(Material.CONDUIT);
            ItemStack dolphinsgrace = new ItemStack((Material.WATER_BUCKET));
            ItemStack healthboost = new ItemStack(Material.RED_WOOL);
            ItemStack heroofthevillage = new ItemStack(Material.EMERALD);
            ItemStack resistance = new ItemStack(Material.SHIELD);
            ItemStack milk = new ItemStack(Material.MILK_BUCKET);
            ItemStack close = new ItemStack(Material.BARRIER);
            // Both page arrows use the ARROW material, so only their display names tell them apart
            // in the listener.
            ItemStack previouspage = new ItemStack(Material.ARROW);
            ItemStack nextpage = new ItemStack(Material.ARROW);

            // getItemMeta hands back a meta that the stack does not see until setItemMeta stores
            // it, so every block below ends with setItemMeta before setItem places the stack.
            ItemMeta slowfall_meta = slowfall.getItemMeta();
            slowfall_meta.setDisplayName(ChatColor.GRAY + "Slow Fall");
            // The lore is a one-line list shown as a tooltip; no click handler reads it.
            ArrayList<String> slowfall_lore = new ArrayList<>();
            slowfall_lore.add(ChatColor.GOLD + "Click here for Slow Fall.");
            slowfall_meta.setLore(slowfall_lore);
            slowfall.setItemMeta(slowfall_meta);
            peffects2.setItem(0, slowfall);

            ItemMeta saturation_meta = saturation.getItemMeta();
            saturation_meta.setDisplayName(ChatColor.GOLD + "Saturation");
            ArrayList<String> saturation_lore = new ArrayList<>();
            saturation_lore.add(ChatColor.GOLD + "Click here for Saturation.");
            saturation_meta.setLore(saturation_lore);
            saturation.setItemMeta(saturation_meta);
            peffects2.setItem(1, saturation);

            ItemMeta luck_meta = luck.getItemMeta();
            luck_meta.setDisplayName(ChatColor.GREEN + "Luck");
            ArrayList<String> luck_lore = new ArrayList<>();
            luck_lore.add(ChatColor.GOLD + "Click here for Luck.");
            luck_meta.setLore(luck_lore);
            luck.setItemMeta(luck_meta);
            peffects2.setItem(2, luck);

            ItemMeta absorption_meta = absorption.getItemMeta();
            absorption_meta.setDisplayName(ChatColor.YELLOW + "Absorption");
            ArrayList<String> absorption_lore = new ArrayList<>();
            absorption_lore.add(ChatColor.GOLD + "Click here for Absorption.");
            absorption_meta.setLore(absorption_lore);
            absorption.setItemMeta(absorption_meta);
            peffects2.setItem(3, absorption);

            ItemMeta conduitpower_meta = conduitpower.getItemMeta();
            conduitpower_meta.setDisplayName(ChatColor.AQUA + "Conduit Power");
            ArrayList<String> conduitpower_lore = new ArrayList<>();
            conduitpower_lore.add(ChatColor.GOLD + "Click here for Conduit Power.");
            conduitpower_meta.setLore(conduitpower_lore);
            conduitpower.setItemMeta(conduitpower_meta);
            peffects2.setItem(4, conduitpower);

            ItemMeta dolphinsgrace_meta = dolphinsgrace.getItemMeta();
            dolphinsgrace_meta.setDisplayName(ChatColor.BLUE + "Dolphins Grace");
            ArrayList<String> dolphinsgrace_lore = new ArrayList<>();
            dolphinsgrace_lore.add(ChatColor.GOLD + "Click here for Dolphins Grace.");
            dolphinsgrace_meta.setLore(dolphinsgrace_lore);
            dolphinsgrace.setItemMeta(dolphinsgrace_meta);
            peffects2.setItem(5, dolphinsgrace);

            ItemMeta healthboost_meta = healthboost.getItemMeta();
            healthboost_meta.setDisplayName(ChatColor.RED + "Health Boost");
            ArrayList<String> healthboost_lore = new ArrayList<>();
            healthboost_lore.add(ChatColor.GOLD + "Click here for Health Boost.");
            healthboost_meta.setLore(healthboost_lore);
            healthboost.setItemMeta(healthboost_meta);
            peffects2.setItem(6, healthboost);

            ItemMeta heroofthevillage_meta = heroofthevillage.getItemMeta();
            // Unlike the other effect names, this one is green and bold. ClickEvent2 checks for
            // the same codes, and its equalsIgnoreCase forgives only letter case, so a different
            // colour or a dropped bold code would stop the click from matching.
            heroofthevillage_meta.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "Hero Of The Village");
            ArrayList<String> herooftthevillage_lore = new ArrayList<>();
            herooftthevillage_lore.add(ChatColor.GOLD + "Click here for Hero Of The Village.");
            heroofthevillage_meta.setLore(herooftthevillage_lore);
            heroofthevillage.setItemMeta(heroofthevillage_meta);
            peffects2.setItem(7, heroofthevillage);

            ItemMeta resistance_meta = resistance.getItemMeta();
            resistance_meta.setDisplayName(ChatColor.GRAY + "Resistance");
            ArrayList<String> resistance_lore = new ArrayList<>();
            resistance_lore.add(ChatColor.GOLD + "Click here for Resistance.");
            resistance_meta.setLore(resistance_lore);
            resistance.setItemMeta(resistance_meta);
            peffects2.setItem(8, resistance);

            ItemMeta milk_meta = milk.getItemMeta();
            milk_meta.setDisplayName(ChatColor.WHITE + "" + ChatColor.BOLD + "MILK");
            ArrayList<String> milk_lore = new ArrayList<>();
            milk_lore.add(ChatColor.GOLD + "Click here to remove all potion effects.");
            milk_meta.setLore(milk_lore);
            milk.setItemMeta(milk_meta);
            // Slot 48 is 45 + 3, just left of the centre of the bottom row. This item clears
            // effects instead of adding one.
            peffects2.setItem(48, milk);

            ItemMeta close_meta = close.getItemMeta();
            close_meta.setDisplayName(ChatColor.DARK_RED + "" + ChatColor.BOLD + "CLOSE");
            ArrayList<String> close_lore = new ArrayList<>();
            close_lore.add(ChatColor.GOLD + "Close the menu.");
            close_meta.setLore(close_lore);
            close.setItemMeta(close_meta);
            // Slot 49 is 45 + 4, the centre of the bottom row.
            peffects2.setItem(49, close);

            ItemMeta previouspage_meta = previouspage.getItemMeta();
            previouspage_meta.setDisplayName(ChatColor.GRAY + "" + ChatColor.BOLD + "Previous Page");
            ArrayList<String> previouspage_lore = new ArrayList<>();
            previouspage_lore.add(ChatColor.GOLD + "Go to the first page.");
            previouspage_meta.setLore(previouspage_lore);
            previouspage.setItemMeta(previouspage_meta);
            // Slot 45 is the bottom-left corner; ClickEvent2 turns a click on this arrow into the
            // effects command.
            peffects2.setItem(45, previouspage);

            ItemMeta nextpage_meta = nextpage.getItemMeta();
            nextpage_meta.setDisplayName(ChatColor.GRAY + "" + ChatColor.BOLD + "Next Page");
            ArrayList<String> nextpage_lore = new ArrayList<>();
            nextpage_lore.add(ChatColor.GOLD + "Go to the third page.");
            nextpage_meta.setLore(nextpage_lore);
            nextpage.setItemMeta(nextpage_meta);
            // Slot 53 is the bottom-right corner and the last of the 54 indexes; ClickEvent2 turns
            // a click here into the effects3 command.
            peffects2.setItem(53, nextpage);

            // Opening a new view replaces the one the player had open, which is how the arrow
            // clicks in the listeners switch pages.
            p.openInventory(peffects2);

        } else {
            // Only players reach this branch, because the permission test sits inside the Player
            // check.
            commandSender.sendMessage(ChatColor.DARK_RED + "You do not have permission to do that!");
        }


    }

return true;

    }
}
