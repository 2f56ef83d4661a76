/*
 * Handles clicks inside the inventory view titled bold dark-red "Negative Effects". Each
 * recognised icon is matched first by its material and then by its colored display name. A match
 * applies a long-lasting harmful potion effect to the clicker, clears all their effects, closes
 * the view, or runs the "deffects2" command. Clicks on named items in this view are cancelled so
 * icons cannot be taken out, and other views pass through untouched.
 */
package me.evtetix.effects.events;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class NegativeClickEvent implements Listener {

    @EventHandler
    public void clickEvent(InventoryClickEvent event) {

        Player player = (Player) event.getWhoClicked();

        // The comparison includes the color codes, so a plain "Negative Effects" title does not
        // match; only letter case is ignored.
        if(event.getView().getTitle().equalsIgnoreCase(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Negative Effects")) {

            // These guards stop at empty slots, items without meta, or items without a display
            // name, and returning here also skips the cancellation at the end of the block.
            if(event.getCurrentItem() == null) return;
            if(event.getCurrentItem().getItemMeta() == null) return;
            if(event.getCurrentItem().getItemMeta().getDisplayName() == null) return;

            // The material picks the branch, but the display name must also match, so an ink sac
            // with any other name does nothing except get cancelled below.
            switch (event.getCurrentItem().getType()) {

                case INK_SAC:
                    if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.BLACK + "Blindness")) {
                        // Duration is in ticks: 20000000 ticks at 20 per second is 1000000
                        // seconds, about 11.6 days, so the effect outlasts any normal session;
                        // amplifier 0 gives level I.
                        player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20000000, 0));
                        player.sendMessage(ChatColor.DARK_RED + "Blindness" + ChatColor.GOLD + " has been applied!");
                    }
                    break;

                case GLOWSTONE:
                    if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.YELLOW + "Glowing")) {
                        player.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 20000000, 0));
                        player.sendMessage(ChatColor.DARK_RED + "Glowing" + ChatColor.GOLD + " has been applied!");
                    }
                    break;

                case ROTTEN_FLESH:
                    if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_AQUA + "Hunger")) {
                        player.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 20000000, 0));
                        player.sendMessage(ChatColor.DARK_RED + "Hunger" + ChatColor.GOLD + " has been applied!");
                    }
                    break;

                case FERMENTED_SPIDER_EYE:
                    if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_RED + "Instant Damage")) {
                        // Instant Damage takes effect immediately, so a duration of 1 tick is
                        // enough, unlike the long durations used for the other effects.
                        player.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 1, 0));
                        player.sendMessage(ChatColor.DARK_RED + "Instant Damage" + ChatColor.GOLD + " has been applied!");
                    }
                    break;

                case SHULKER_SHELL:
                    if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.WHITE + "Levitation")) {
                        player.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, 20000000, 0));
                        player.sendMessage(ChatColor.DARK_RED + "Levitation" + ChatColor.GOLD + " has been applied!");
                    }
                    break;

                case ELDER_GUARDIAN_SPAWN_EGG:
                    if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_GRAY + "Mining Fatigue")) {
                        // SLOW_DIGGING is the API constant for mining fatigue; the displayed name
                        // and the constant differ, so the name check is what ties the icon to it.
                        player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 20000000, 0));
                        player.sendMessage(ChatColor.DARK_RED + "Mining Fatigue" + ChatColor.GOLD + " has been applied!");
                    }
                    break;

                case POISONOUS_POTATO:
                    if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_GREEN + "Nausea")) {
                        // CONFUSION is the API constant for nausea, applied with the same
                        // 20000000-tick duration and level I.
                        player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 20000000, 0));
                        player.sendMessage(ChatColor.DARK_RED + "Nausea" + ChatColor.GOLD + " has been applied!");
                    }
                    break;

                case SPIDER_EYE:
                    if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "Poison")) {
                        player.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 20000000, 0));
                        player.sendMessage(ChatColor.DARK_RED + "Poison" + ChatColor.GOLD + " has been applied!");
                    }
                    break;

                case TOTEM_OF_UNDYING:
                    if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Bad Omen")) {
                        player.addPotionEffect(new PotionEffect(PotionEffectType.BAD_OMEN, 20000000, 0));
                        player.sendMessage(ChatColor.DARK_RED + "Bad Omen" + ChatColor.GOLD + " has been applied!");
                    }
                    break;

                case MILK_BUCKET:
                    if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.WHITE + "" + ChatColor.BOLD + "MILK")) {
                        // Removes every active effect by type, including ones that did not come
                        // from this menu, and sends no message, unlike the effect branches.
                        for(PotionEffect milk : player.getActivePotionEffects()) {
                            player.removePotionEffect(milk.getType());
                        }
                    }
                    break;

                case BARRIER:
                    if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_RED + "" + ChatColor.BOLD + "CLOSE")) {
                        // Closing the view ends these clicks, since later clicks no longer carry
                        // this title.
                        player.closeInventory();
                    }
                    break;

                case ARROW:
                    if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "" + ChatColor.BOLD + "Next Page")) {
                        // Runs the command as though the player had typed it, so it is subject to
                        // the same permission checks as a typed command.
                        player.performCommand("deffects2");
                    }
                    break;

            }
            // This is reached for every named item clicked while this view is open, including
            // items in the player's own inventory below the menu, so none of them can be moved.
            event.setCancelled(true);
        }
    }
}
