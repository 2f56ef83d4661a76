/*
 * Builds the second page of the negative-effect menu: a fresh 54-slot inventory holding four more
 * effect buttons in slots 0 to 3, followed by milk, close and previous-page controls, then opens
 * it for the commanding player. Layout and button construction match the first page except for the
 * arrow's slot and text.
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

public class NegativeEffects2 implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        // Only players can be shown an inventory, hence the instanceof check before the cast.
        if(sender instanceof Player){
            // Separate node potioneffects.deffects2, so access to this page is granted
            // independently of the first page.
            if (sender.hasPermission("potioneffects.deffects2")) {
                Player player = (Player) sender;
                // Title differs from the first page only by the (2) suffix; 54 slots gives six
                // rows, slots 0 to 53.
                Inventory deffects2 = Bukkit.createInventory(player, 54, ChatColor.DARK_RED + "" + ChatColor.BOLD + "Negative Effects (2)");

                ItemStack slowness = new ItemStack(Material.STRING);
                ItemStack weakness = new ItemStack(Material.WOODEN_SWORD);
                ItemStack wither = new ItemStack(Material.WITHER_SKELETON_SKULL);
                ItemStack badluck = new ItemStack(Material.COAL);
                ItemStack milk = new ItemStack(Material.MILK_BUCKET);
                ItemStack close = new ItemStack(Material.BARRIER);
                ItemStack previouspage = new ItemStack(Material.ARROW);

                // Each button follows the same steps: fetch a meta copy, set name and one lore
                // line, write the meta back, then place the stack.
                ItemMeta slowness_meta = slowness.getItemMeta();
                slowness_meta.setDisplayName(ChatColor.GRAY + "Slowness");
                ArrayList<String> slowness_lore = new ArrayList<>();
                slowness_lore.add(ChatColor.GOLD + "Click here for Slowness.");
                slowness_meta.setLore(slowness_lore);
                slowness.setItemMeta(slowness_meta);
                deffects2.setItem(0, slowness);

                ItemMeta weakness_meta = weakness.getItemMeta();
                weakness_meta.setDisplayName(ChatColor.DARK_GRAY + "Weakness");
                ArrayList<String> weakness_lore = new ArrayList<>();
                weakness_lore.add(ChatColor.GOLD + "Click here for Weakness.");
                weakness_meta.setLore(weakness_lore);
                weakness.setItemMeta(weakness_meta);
                deffects2.setItem(1, weakness);

                ItemMeta wither_meta = wither.getItemMeta();
                wither_meta.setDisplayName(ChatColor.BLACK + "Wither");
                ArrayList<String> wither_lore = new ArrayList<>();
                wither_lore.add(ChatColor.GOLD + "Click here for Wither.");
                wither_meta.setLore(wither_lore);
                wither.setItemMeta(wither_meta);
                deffects2.setItem(2, wither);

                ItemMeta badluck_meta = badluck.getItemMeta();
                badluck_meta.setDisplayName(ChatColor.DARK_RED + "Bad Luck");
                ArrayList<String> badluck_lore = new ArrayList<>();
                badluck_lore.add(ChatColor.GOLD + "Click here for Bad Luck.");
                badluck_meta.setLore(badluck_lore);
                badluck.setItemMeta(badluck_meta);
                // Slots 4 through 8 of the top row stay empty because this page has only four
                // effects.
                deffects2.setItem(3, badluck);

                ItemMeta milk_meta = milk.getItemMeta();
                milk_meta.setDisplayName(ChatColor.WHITE + "" + ChatColor.BOLD + "MILK");
                ArrayList<String> milk_lore = new ArrayList<>();
                milk_lore.add(ChatColor.GOLD + "Click here to remove all potion effects.");
                milk_meta.setLore(milk_lore);
                milk.setItemMeta(milk_meta);
                // Milk and close keep slots 48 and 49 as on the first page, so the bottom-row
                // controls line up across pages.
                deffects2.setItem(48, milk);

                ItemMeta close_meta = close.getItemMeta();
                close_meta.setDisplayName(ChatColor.DARK_RED + "" + ChatColor.BOLD + "CLOSE");
                ArrayList<String> close_lore = new ArrayList<>();
                close_lore.add(ChatColor.GOLD + "Close the menu.");
                close_meta.setLore(close_lore);
                close.setItemMeta(close_meta);
                deffects2.setItem(49, close);

                ItemMeta previouspage_meta = previouspage.getItemMeta();
                previouspage_meta.setDisplayName(ChatColor.GRAY + "" + ChatColor.BOLD + "Previous Page");
                ArrayList<String> previouspage_lore = new ArrayList<>();
                previouspage_lore.add(ChatColor.GOLD + "Go to the first page.");
                previouspage_meta.setLore(previouspage_lore);
                previouspage.setItemMeta(previouspage_meta);
                // Slot 45 = 5*9 + 0 is the first column of the bottom row, opposite the next-page
                // arrow at 53 on the first page.
                deffects2.setItem(45, previouspage);

                // The inventory is not kept after opening; each call builds a new one.
                player.openInventory(deffects2);
            }
            else
            {
                sender.sendMessage(ChatColor.DARK_RED + "You do not have permission to do that!");
            }
        }
        // Always true, also for console senders, which receive no reply at all.
        return true;
    }
}
