/*
 * Opens a 54-slot menu of nine positive potion effects for a permitted player, with milk, close
 * and next-page buttons on the bottom row. Each call to onCommand creates the inventory, builds
 * every button by giving its item stack a colored display name and one gold lore line, places it
 * at a fixed slot, and finally opens the menu. The class holds no fields, so one instance can
 * serve every call. Non-players get no reply and players without potioneffects.effects get a
 * refusal message.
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

public class PositiveEffects implements CommandExecutor{
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        // instanceof guards the cast below; a console sender skips everything and still returns
        // true.
        if(sender instanceof Player){
            // Node potioneffects.effects; the negative pages check deffects and deffects2 instead,
            // so permissions are per page.
            if (sender.hasPermission("potioneffects.effects")) {
                Player player = (Player) sender;
                // Size must be a multiple of nine; 54 gives six rows, slots 0 to 53. The empty
                // string turns the enum sum into string concatenation, and BOLD follows GREEN
                // because a color code would clear formatting placed before it.
                Inventory peffects = Bukkit.createInventory(player, 54, ChatColor.GREEN + "" + ChatColor.BOLD + "Positive Effects");

                // Materials choose only the icon; FERMENTED_SPIDER_EYE also marks Instant Damage
                // on the negative page, so an icon alone does not identify an effect.
                ItemStack regeneration = new ItemStack(Material.GHAST_TEAR);
                ItemStack speed = new ItemStack(Material.SUGAR);
                ItemStack fireresistance = new ItemStack(Material.MAGMA_CREAM);
                ItemStack instanthealth = new ItemStack(Material.GLISTERING_MELON_SLICE);
                ItemStack nightvision = new ItemStack(Material.GOLDEN_CARROT);
                ItemStack strength = new ItemStack(Material.BLAZE_POWDER);
                ItemStack jumpboost = new ItemStack(Material.RABBIT_FOOT);
                ItemStack waterbreathing = new ItemStack(Material.PUFFERFISH);
                ItemStack invisibility = new ItemStack(Material.FERMENTED_SPIDER_EYE);
                ItemStack milk = new ItemStack(Material.MILK_BUCKET);
                ItemStack close = new ItemStack(Material.BARRIER);
                ItemStack nextpage = new ItemStack(Material.ARROW);

                // getItemMeta returns a copy, so the name and lore set on it apply only after
                // setItemMeta writes it back.
                ItemMeta regeneration_meta = regeneration.getItemMeta();
                regeneration_meta.setDisplayName(ChatColor.RED + "Regeneration");
                // Lore is a list of lines; each button here has exactly one.
                ArrayList<String> regeneration_lore = new ArrayList<>();
                regeneration_lore.add(ChatColor.GOLD + "Click here for Regeneration.");
                regeneration_meta.setLore(regeneration_lore);
                regeneration.setItemMeta(regeneration_meta);
                // Top-row slots 0 to 8 hold the nine effects, one per column, in declaration
                // order.
                peffects.setItem(0, regeneration);

                ItemMeta speed_meta = speed.getItemMeta();
                speed_meta.setDisplayName(ChatColor.WHITE + "Speed");
                ArrayList<String> speed_lore = new ArrayList<>();
                speed_lore.add(ChatColor.GOLD + "Click here for Speed.");
                speed_meta.setLore(speed_lore);
                speed.setItemMeta(speed_meta);
                peffects.setItem(1, speed);

                ItemMeta fireresistance_meta = fireresistance.getItemMeta();
                fireresistance_meta.setDisplayName(ChatColor.GOLD + "Fire Resistance");
                ArrayList<String> fireresistance_lore = new ArrayList<>();
                fireresistance_lore.add(ChatColor.GOLD + "Click here for Fire Resistance.");
                fireresistance_meta.setLore(fireresistance_lore);
                fireresistance.setItemMeta(fireresistance_meta);
                peffects.setItem(2, fireresistance);

                ItemMeta instanthealth_meta = instanthealth.getItemMeta();
                instanthealth_meta.setDisplayName(ChatColor.LIGHT_PURPLE + "Instant Health");
                ArrayList<String> instanthealth_lore = new ArrayList<>();
                instanthealth_lore.add(ChatColor.GOLD + "Click here for Instant Health.");
                instanthealth_meta.setLore(instanthealth_lore);
                instanthealth.setItemMeta(instanthealth_meta);
                peffects.setItem(3, instanthealth);

                ItemMeta nightvision_meta = nightvision.getItemMeta();
                nightvision_meta.setDisplayName(ChatColor.DARK_BLUE + "Night Vision");
                ArrayList<String> nightvision_lore = new ArrayList<>();
                nightvision_lore.add(ChatColor.GOLD + "Click here for Night Vision.");
                nightvision_meta.setLore(nightvision_lore);
                nightvision.setItemMeta(nightvision_meta);
                peffects.setItem(4, nightvision);

                ItemMeta strength_meta = strength.getItemMeta();
                strength_meta.setDisplayName(ChatColor.DARK_RED + "Strength");
                ArrayList<String> strength_lore = new ArrayList<>();
                strength_lore.add(ChatColor.GOLD + "Click here for Strength.");
                strength_meta.setLore(strength_lore);
                strength.setItemMeta(strength_meta);
                peffects.setItem(5, strength);

                ItemMeta jumpboost_meta = jumpboost.getItemMeta();
                jumpboost_meta.setDisplayName(ChatColor.DARK_GREEN + "Jump Boost");
                ArrayList<String> jumpboost_lore = new ArrayList<>();
                jumpboost_lore.add(ChatColor.GOLD + "Click here for Jump Boost.");
                jumpboost_meta.setLore(jumpboost_lore);
                jumpboost.setItemMeta(jumpboost_meta);
                peffects.setItem(6, jumpboost);

                ItemMeta waterbreathing_meta = waterbreathing.getItemMeta();
                waterbreathing_meta.setDisplayName(ChatColor.BLUE + "Water Breathing");
                ArrayList<String> waterbreathing_lore = new ArrayList<>();
                waterbreathing_lore.add(ChatColor.GOLD + "Click here for Water Breathing.");
                waterbreathing_meta.setLore(waterbreathing_lore);
                waterbreathing.setItemMeta(waterbreathing_meta);
                peffects.setItem(7, waterbreathing);

                ItemMeta invisibility_meta = invisibility.getItemMeta();
                invisibility_meta.setDisplayName(ChatColor.DARK_GRAY + "Invisibility");
                ArrayList<String> invisibility_lore = new ArrayList<>();
                invisibility_lore.add(ChatColor.GOLD + "Click here for Invisibility.");
                invisibility_meta.setLore(invisibility_lore);
                invisibility.setItemMeta(invisibility_meta);
                // Invisibility takes slot 8, the last column of the top row, so no effect spills
                // into row two.
                peffects.setItem(8, invisibility);

                ItemMeta milk_meta = milk.getItemMeta();
                milk_meta.setDisplayName(ChatColor.WHITE + "" + ChatColor.BOLD + "MILK");
                ArrayList<String> milk_lore = new ArrayList<>();
                milk_lore.add(ChatColor.GOLD + "Click here to remove all potion effects.");
                milk_meta.setLore(milk_lore);
                milk.setItemMeta(milk_meta);
                // Bottom row starts at 5*9 = 45; milk at 48 and close at 49 are its fourth and
                // fifth columns, matching the negative pages.
                peffects.setItem(48, milk);

                ItemMeta close_meta = close.getItemMeta();
                close_meta.setDisplayName(ChatColor.DARK_RED + "" + ChatColor.BOLD + "CLOSE");
                ArrayList<String> close_lore = new ArrayList<>();
                close_lore.add(ChatColor.GOLD + "Close the menu.");
                close_meta.setLore(close_lore);
                close.setItemMeta(close_meta);
                peffects.setItem(49, close);

                ItemMeta nextpage_meta = nextpage.getItemMeta();
                // GRAY plus BOLD again needs the empty string to join two ChatColor values into
                // text.
                nextpage_meta.setDisplayName(ChatColor.GRAY + "" + ChatColor.BOLD + "Next Page");
                ArrayList<String> nextpage_lore = new ArrayList<>();
                nextpage_lore.add(ChatColor.GOLD + "Go to the second page.");
                nextpage_meta.setLore(nextpage_lore);
                nextpage.setItemMeta(nextpage_meta);
                // 53 = 5*9 + 8 is the bottom-right corner, the last valid slot for this size.
                peffects.setItem(53, nextpage);

                // Opening replaces whatever inventory view the player had open; the built
                // inventory is not stored.
                player.openInventory(peffects);
            }
            else
            {
                // Only players who fail the permission check get this message; non-players are
                // never told anything.
                sender.sendMessage(ChatColor.DARK_RED + "You do not have permission to do that!");
            }
        }
        // Returning true marks the command handled in every branch, so Bukkit never prints the
        // usage string.
        return true;
    }
}
