/*
 * Handles clicks in the view titled green bold "Positive Effects (3)". A named icon whose material
 * and name both match gives Haste, clears every active effect, closes the menu or runs the
 * effects2 command. The click is then cancelled. Views with another title pass through untouched.
 */
package me.evtetix.effects.events;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Handles clicks on the third positive effects page. The layout follows PositiveEffects3; each
 * icon's material and name here must match the ones set there.
 */
public class ClickEvent3 implements Listener {

    @EventHandler
    public void clickEvent(InventoryClickEvent event) {
        Player player = (Player) event.getWhoClicked();
        // The title must equal the PositiveEffects3 title, ignoring case.
        if(event.getView().getTitle().equalsIgnoreCase(ChatColor.GREEN + "" + ChatColor.BOLD + "Positive Effects (3)")){
            // Each guard returns before setCancelled, so a click on an empty slot or on an item
            // without meta or a display name stays uncancelled.
            if (event.getCurrentItem() == null) {
                return;
            }
            if (event.getCurrentItem().getItemMeta() == null) {
                return;
            }
            if (event.getCurrentItem().getItemMeta().getDisplayName() == null) {
                return;
            }
            // The material picks the case and the display name must then match as well, so an
            // icon's material under another name is cancelled but does nothing.
            switch (event.getCurrentItem().getType()) {
                case GOLDEN_PICKAXE:
                    if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GOLD + "Haste")) {
                        // 20000000 ticks at amplifier 0 (level I); at 20 ticks a second that is
                        // 1000000 seconds, about 11.5 days.
                        player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 20000000, 0));
                        player.sendMessage(ChatColor.DARK_RED + "Haste" + ChatColor.GOLD + " has been applied!");
                    }
                    break;
                case MILK_BUCKET:
                    if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.WHITE + "" + ChatColor.BOLD + "MILK")) {
                        // Removes by type in one pass over the active effects and, unlike the
                        // Haste icon, sends no message.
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
                // This is the last page, so its only arrow goes back to the second.
                case ARROW:
                    if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "" + ChatColor.BOLD + "Previous Page")){
                        // Runs effects2 as the player, so that command's own permission check
                        // decides whether the second page opens.
                        player.performCommand("effects2");
                    }
                    break;
                default:
                    break;
            }
            // Reached for every named item in this view, matching or not, so no such item can be
            // taken out of the menu.
            event.setCancelled(true);
        }
    }
}
