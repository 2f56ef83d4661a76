/*
 * Builds and opens the third and last page of the positive-effects menu for a player with the
 * potioneffects.effects3 permission. It lays out a 54-slot chest with Haste in the first slot and,
 * along the bottom row, milk, close and a single previous-page arrow; no next-page arrow is added.
 * Senders that are not players get nothing, and the command returns true in every case.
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

public class PositiveEffects3 implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if(commandSender instanceof Player) {
            if(commandSender.hasPermission("potioneffects.effects3")) {
                Player p = (Player) commandSender;
                // This title, "Positive Effects (3)", matches neither ClickEvent nor ClickEvent2,
                // so clicks on this page are handled by ClickEvent3 alone.
                Inventory peffects3 = Bukkit.createInventory(p,54, ChatColor.GREEN + "" + ChatColor.BOLD + "Positive Effects (3)");

                // Only four icons are made, so every other slot stays empty.
                ItemStack haste = new ItemStack(Material.GOLDEN_PICKAXE);
                ItemStack milk = new ItemStack(Material.MILK_BUCKET);
                ItemStack close = new ItemStack(Material.BARRIER);
                ItemStack previouspage = new ItemStack(Material.ARROW);

                // The stack takes on the new name and lore only once setItemMeta stores the edited
                // meta back.
                ItemMeta haste_meta = haste.getItemMeta();
                haste_meta.setDisplayName(ChatColor.GOLD + "Haste");
                ArrayList<String> haste_lore = new ArrayList<>();
                haste_lore.add(ChatColor.GOLD + "Click here for Haste.");
                haste_meta.setLore(haste_lore);
                haste.setItemMeta(haste_meta);
                peffects3.setItem(0, haste);

                ItemMeta milk_meta = milk.getItemMeta();
                milk_meta.setDisplayName(ChatColor.WHITE + "" + ChatColor.BOLD + "MILK");
                ArrayList<String> milk_lore = new ArrayList<>();
                milk_lore.add(ChatColor.GOLD + "Click here to remove all potion effects.");
                milk_meta.setLore(milk_lore);
                milk.setItemMeta(milk_meta);
                // The bottom-row slots match page two (milk at 48, close at 49, previous arrow at
                // 45), so the controls stay in place while paging.
                peffects3.setItem(48, milk);

                ItemMeta close_meta = close.getItemMeta();
                close_meta.setDisplayName(ChatColor.DARK_RED + "" + ChatColor.BOLD + "CLOSE");
                ArrayList<String> close_lore = new ArrayList<>();
                close_lore.add(ChatColor.GOLD + "Close the menu.");
                close_meta.setLore(close_lore);
                close.setItemMeta(close_meta);
                peffects3.setItem(49, close);

                ItemMeta previouspage_meta = previouspage.getItemMeta();
                previouspage_meta.setDisplayName(ChatColor.GRAY + "" + ChatColor.BOLD + "Previous Page");
                ArrayList<String> previouspage_lore = new ArrayList<>();
                // The lore names the second page, the page that PositiveEffects2 builds.
                previouspage_lore.add(ChatColor.GOLD + "Go to the second page.");
                previouspage_meta.setLore(previouspage_lore);
                previouspage.setItemMeta(previouspage_meta);
                peffects3.setItem(45, previouspage);

                p.openInventory(peffects3);

            } else {
                commandSender.sendMessage(ChatColor.DARK_RED + "You do not have permission to do that!");
            }


        }

        // Returning true keeps Bukkit from replying with the command's usage text, also for
        // console senders that were ignored above.
        return true;

    }
}
