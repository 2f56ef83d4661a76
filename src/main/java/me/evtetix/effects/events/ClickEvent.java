/*
 * Applies effects when a player clicks an icon in the chest view titled with a green bold
 * "Positive Effects". The listener first screens out clicks with no item, no meta or no display
 * name. It then switches on the item's material and acts only if the display name also matches: it
 * adds a long effect, sets health, clears all effects, closes the view or runs the effects2
 * command. Every click that passes the screening is cancelled at the end, so the icons cannot be
 * taken out.
 */
package me.evtetix.effects.events;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ClickEvent implements Listener {

    @EventHandler
    public void clickEvent(InventoryClickEvent event) {
        Player player = (Player) event.getWhoClicked();
        // The full title is compared, colour codes included, and only letter case is ignored; this
        // is what limits the handler to one menu. "Positive Effects (2)" does not match, so
        // page-two clicks never reach this switch.
        if(event.getView().getTitle().equalsIgnoreCase(ChatColor.GREEN + "" + ChatColor.BOLD + "Positive Effects")){
            // Empty slots and items without meta or name return here, before the cancel at the
            // end, so those clicks are not cancelled.
            if (event.getCurrentItem() == null) {
                return;
            }
            if (event.getCurrentItem().getItemMeta() == null) {
                return;
            }
            if (event.getCurrentItem().getItemMeta().getDisplayName() == null) {
                return;
            }
            // The material picks the case and the display name must match as well, so an item of
            // the same material with another name changes nothing here.
            switch (event.getCurrentItem().getType()) {
                case GHAST_TEAR:
                    if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Regeneration")) {
                        // 20000000 ticks is about 11.6 days at 20 ticks per second, which in
                        // practice is permanent. Amplifier 0 means level I.
                        player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 20000000, 0));
                        player.sendMessage(ChatColor.DARK_RED + "Regeneration" + ChatColor.GOLD + " has been applied!");
                    }
                    break;
                case SUGAR:
                    if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.WHITE + "Speed")) {
                        player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20000000, 0));
                        player.sendMessage(ChatColor.DARK_RED + "Speed" + ChatColor.GOLD + " has been applied!");
                    }
                    break;
                case MAGMA_CREAM:
                    if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GOLD + "Fire Resistance")) {
                        player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 20000000, 0));
                        player.sendMessage(ChatColor.DARK_RED + "Fire Resistance" + ChatColor.GOLD + " has been applied!");
                    }
                    break;
                case GLISTERING_MELON_SLICE:
                    if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.LIGHT_PURPLE + "Instant Health")) {
                        // Health is set to exactly 20 points (ten hearts) instead of adding an
                        // effect, so the gain lasts only until the player next takes damage.
                        player.setHealth(20);
                        player.sendMessage(ChatColor.DARK_RED + "Instant Health" + ChatColor.GOLD + " has been applied!");
                    }
                    break;
                case GOLDEN_CARROT:
                    if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_BLUE + "Night Vision")) {
                        player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 20000000, 0));
                        player.sendMessage(ChatColor.DARK_RED + "Night Vision" + ChatColor.GOLD + " has been applied!");
                    }
                    break;
                case BLAZE_POWDER:
                    if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_RED + "Strength")) {
                        // Bukkit's PotionEffectType calls Strength INCREASE_DAMAGE, just as it
                        // calls Jump Boost JUMP below.
                        player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 20000000, 0));
                        player.sendMessage(ChatColor.DARK_RED + "Strength" + ChatColor.GOLD + " has been applied!");
                    }
                    break;
                case RABBIT_FOOT:
                    if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_GREEN + "Jump Boost")) {
                        player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 20000000, 0));
                        player.sendMessage(ChatColor.DARK_RED + "Jump Boost" + ChatColor.GOLD + " has been applied!");

                    }
                    break;
                case PUFFERFISH:
                    if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.BLUE + "Water Breathing")) {
                        player.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 20000000, 0));
                        player.sendMessage(ChatColor.DARK_RED + "Water Breathing" + ChatColor.GOLD + " has been applied!");
                    }
                    break;
                case FERMENTED_SPIDER_EYE:
                    if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_GRAY + "Invisibility")) {
                        player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 20000000, 0));
                        player.sendMessage(ChatColor.DARK_RED + "Invisibility" + ChatColor.GOLD + " has been applied!");
                    }
                    break;
                case MILK_BUCKET:
                    if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.WHITE + "" + ChatColor.BOLD + "MILK")) {
                        // Each active effect is removed by its type; with no effects active the
                        // loop does nothing. Unlike the effect cases, no message is sent.
                        for(PotionEffect milk : player.getActivePotionEffects()) {
                            player.removePotionEffect(milk.getType());

                        }
                    }
                    break;
                case BARRIER:
                    if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_RED + "" + ChatColor.BOLD + "CLOSE")) {
                        // closeInventory ends the view; the cancel below still applies to this
                        // click.
                        player.closeInventory();
                    }
                    break;
                case ARROW:
                    if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "" + ChatColor.BOLD + "Next Page")){
                    // performCommand runs effects2 as the player, so PositiveEffects2's permission
                    // check applies to them and its page replaces this one. After the command,
                    // control falls into default, which only breaks.
                    player.performCommand("effects2");
                }
                default:
                    break;
            }
            // Cancelling stops the clicked item from being moved or taken out of the menu.
            event.setCancelled(true);


        }
}
}
