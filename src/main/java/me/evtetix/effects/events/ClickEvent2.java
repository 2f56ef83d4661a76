/*
 * Handles clicks in the menu titled with a green bold "Positive Effects (2)", the page that
 * PositiveEffects2 builds. After screening out clicks with no item, no meta or no display name, it
 * switches on the clicked item's material. When the display name also matches the one
 * PositiveEffects2 set, it adds a long level-I effect, clears all effects, closes the view, or
 * runs a command as the player to move to another page. Every click that passes the screening is
 * cancelled so the icons stay in the menu.
 */
package me.evtetix.effects.events;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ClickEvent2 implements Listener {

    @EventHandler
    public void clickEvent(InventoryClickEvent event) {
        Player player = (Player) event.getWhoClicked();
        // Only this exact title, compared with letter case ignored, selects this handler; the
        // "(3)" title that PositiveEffects3 uses does not match.
        if(event.getView().getTitle().equalsIgnoreCase(ChatColor.GREEN + "" + ChatColor.BOLD + "Positive Effects (2)")){
            // Clicks on empty slots, or on items without meta or a name, return before the cancel
            // at the end.
            if (event.getCurrentItem() == null) {
                return;
            }
            if (event.getCurrentItem().getItemMeta() == null) {
                return;
            }
            if (event.getCurrentItem().getItemMeta().getDisplayName() == null) {
                return;
            }
            // Each case pairs a material with the display name PositiveEffects2 gives it, for
            // example DIAMOND with a green "Luck". Renaming or recolouring an icon there without
            // changing the string here makes its click do nothing.
            switch (event.getCurrentItem().getType()) {
                case PHANTOM_MEMBRANE:
                    if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "Slow Fall")) {
                        // 20000000 ticks is about 11.6 days at 20 ticks per second. Amplifier 0
                        // means level I.
                        player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_FALLING, 20000000, 0));
                        player.sendMessage(ChatColor.DARK_RED + "Slow Fall" + ChatColor.GOLD + " has been applied!");
                    }
                    break;
                case COOKED_CHICKEN:
                    if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GOLD + "Saturation")) {
                        player.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, 20000000, 0));
                        player.sendMessage(ChatColor.DARK_RED + "Saturation" + ChatColor.GOLD + " has been applied!");
                    }
                    break;
                case DIAMOND:
                    if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "Luck")) {
                        player.addPotionEffect(new PotionEffect(PotionEffectType.LUCK, 20000000, 0));
                        player.sendMessage(ChatColor.DARK_RED + "Luck" + ChatColor.GOLD + " has been applied!");
                    }
                    break;
                case ENCHANTED_GOLDEN_APPLE:
                    if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.YELLOW + "Absorption")) {
                        player.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 20000000, 0));
                        player.sendMessage(ChatColor.DARK_RED + "Absorption" + ChatColor.GOLD + " has been applied!");
                    }
                    break;
                case CONDUIT:
                    if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.AQUA + "Conduit Power")) {
                        player.addPotionEffect(new PotionEffect(PotionEffectType.CONDUIT_POWER, 20000000, 0));
                        player.sendMessage(ChatColor.DARK_RED + "Conduit Power" + ChatColor.GOLD + " has been applied!");

                    }
                    break;
                case WATER_BUCKET:
                    if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.BLUE + "Dolphins Grace")) {
                        player.addPotionEffect(new PotionEffect(PotionEffectType.DOLPHINS_GRACE, 20000000, 0));
                        player.sendMessage(ChatColor.DARK_RED + "Dolphins Grace" + ChatColor.GOLD + " has been applied!");
                    }
                    break;
                case RED_WOOL:
                    if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Health Boost")) {
                        player.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 20000000, 0));
                        player.sendMessage(ChatColor.DARK_RED + "Health Boost" + ChatColor.GOLD + " has been applied!");
                    }
                    break;
                case EMERALD:
                    // The name check includes the bold code, matching the green bold name that
                    // PositiveEffects2 sets on the emerald.
                    if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "" + ChatColor.BOLD + "Hero Of The Village")) {
                        player.addPotionEffect(new PotionEffect(PotionEffectType.HERO_OF_THE_VILLAGE, 20000000, 0));
                        player.sendMessage(ChatColor.DARK_RED + "Hero Of The Village" + ChatColor.GOLD + " has been applied!");
                    }
                    break;
                case SHIELD:
                    if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "Resistance")) {
                        // Bukkit's PotionEffectType calls Resistance DAMAGE_RESISTANCE.
                        player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 20000000, 0));
                        player.sendMessage(ChatColor.DARK_RED + "Resistance" + ChatColor.GOLD + " has been applied!");
                    }
                    break;
                case MILK_BUCKET:
                    if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.WHITE + "" + ChatColor.BOLD + "MILK")) {
                        // Each active effect is removed by its type, whichever page added it; with
                        // none active the loop does nothing.
                        for(PotionEffect milk : player.getActivePotionEffects()) {
                            player.removePotionEffect(milk.getType());

                        }
                    }
                    break;
                case BARRIER:
                    if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_RED + "" + ChatColor.BOLD + "CLOSE")) {
                        player.closeInventory();
                    }
                    break;
                // Page two has two arrows of the same material, so the display name decides the
                // direction; an arrow that matches neither name does nothing.
                case ARROW:
                    if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "" + ChatColor.BOLD + "Previous Page")){
                        // performCommand runs the command as the player, so any permission check
                        // in that command applies to them.
                        player.performCommand("effects");

                    }
                    if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "" + ChatColor.BOLD + "Next Page")){
                        // The lore that PositiveEffects2 puts on this arrow says it leads to the
                        // third page.
                        player.performCommand("effects3");
                    }

                // After the arrow case, control falls into default, which only breaks.
                default:
                    break;
            }
            // Cancelling keeps the clicked icon from being picked up or moved out of the menu.
            event.setCancelled(true);


        }
}
}
