/*
 * Handles clicks in the view titled bold dark-red "Negative Effects (2)" in the same way as the
 * first page. Four icons apply slowness, weakness, wither, or bad luck for 20000000 ticks at level
 * I. Milk clears every active effect, the barrier closes the view, and the arrow named "Previous
 * Page" runs the "deffects" command. Title matching ignores case but requires the color codes, and
 * each click on a named item here is cancelled.
 */
package me.evtetix.effects.events;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class NegativeClickEvent2 implements Listener {

    @EventHandler
    public void clickEvent(InventoryClickEvent event) {

        Player player = (Player) event.getWhoClicked();

        // The "(2)" suffix keeps this title distinct from the first page's title, because
        // equalsIgnoreCase compares the whole string.
        if(event.getView().getTitle().equalsIgnoreCase(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Negative Effects (2)")) {

            // The early returns skip the cancellation below, so clicks on empty slots or unnamed
            // items keep their default behavior.
            if(event.getCurrentItem() == null) return;
            if(event.getCurrentItem().getItemMeta() == null) return;
            if(event.getCurrentItem().getItemMeta().getDisplayName() == null) return;

            switch (event.getCurrentItem().getType()) {

                case STRING:
                    // Both the material and the colored name must match, so a string item with any
                    // other name only has its click cancelled.
                    if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "Slowness")) {
                        // 20000000 ticks is 1000000 seconds, about 11.6 days, at 20 ticks per
                        // second.
                        player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 20000000, 0));
                        player.sendMessage(ChatColor.DARK_RED + "Slowness" + ChatColor.GOLD + " has been applied!");
                    }
                    break;

                case WOODEN_SWORD:
                    if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_GRAY + "Weakness")) {
                        player.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 20000000, 0));
                        player.sendMessage(ChatColor.DARK_RED + "Weakness" + ChatColor.GOLD + " has been applied!");
                    }
                    break;

                case WITHER_SKELETON_SKULL:
                    if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.BLACK + "Wither")) {
                        player.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 20000000, 0));
                        player.sendMessage(ChatColor.DARK_RED + "Wither" + ChatColor.GOLD + " has been applied!");
                    }
                    break;

                case COAL:
                    if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_RED + "Bad Luck")) {
                        // UNLUCK is the API constant behind the "Bad Luck" label.
                        player.addPotionEffect(new PotionEffect(PotionEffectType.UNLUCK, 20000000, 0));
                        player.sendMessage(ChatColor.DARK_RED + "Bad Luck" + ChatColor.GOLD + " has been applied!");
                    }
                    break;

                case MILK_BUCKET:
                    if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.WHITE + "" + ChatColor.BOLD + "MILK")) {
                        // This clears effects of every kind, including positive ones, exactly as
                        // the milk icon on the first page does.
                        for(PotionEffect milk : player.getActivePotionEffects()) {
                            player.removePotionEffect(milk.getType());
                        }
                    }
                    break;

                case BARRIER:
                    if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_RED + "" + ChatColor.BOLD + "CLOSE")) {
                        player.closeInventory();
                    }
                    break;

                case ARROW:
                    // Only "Previous Page" is accepted here, so an arrow named "Next Page" does
                    // nothing on this page.
                    if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "" + ChatColor.BOLD + "Previous Page")) {
                        player.performCommand("deffects");
                    }
                    break;

            }
            // Cancelling keeps the menu icons and the player's own items in place while this view
            // is open.
            event.setCancelled(true);
        }
    }

}
