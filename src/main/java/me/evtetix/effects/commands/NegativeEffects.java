/*
 * Handles a command that opens a six-row chest menu listing nine negative potion effects plus
 * milk, close and next-page buttons. onCommand builds a fresh inventory on each call, fills each
 * slot with an item whose display name and single lore line describe the button, and opens it for
 * the sender. Nothing here reacts to clicks; it only lays out the menu. Console and other
 * non-player senders get no response, and players lacking the permission get a red refusal
 * message.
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

/**
 * Holds no fields, so one instance can serve every invocation; all menu data is built inside
 * onCommand.
 */
public class NegativeEffects implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        // The player check comes first so the later cast cannot fail; non-player senders fall
        // through to return true with no message.
        if(sender instanceof Player){
            // Checks node potioneffects.deffects; the second page checks its own node, so holding
            // one does not grant the other.
            if (sender.hasPermission("potioneffects.deffects")) {
                Player player = (Player) sender;
                // 54 slots is six rows of nine, slots 0 to 53, where row r column c is slot 9*r +
                // c. The empty string forces string concatenation, since two ChatColor values
                // cannot be added directly, and the color goes before BOLD because a color code
                // resets formatting.
                Inventory deffects = Bukkit.createInventory(player, 54, ChatColor.DARK_RED + "" + ChatColor.BOLD + "Negative Effects");

                // Materials only pick each button's icon; the effect each button names is carried
                // by its display name and lore.
                ItemStack badomen = new ItemStack(Material.TOTEM_OF_UNDYING);
                ItemStack blindness = new ItemStack(Material.INK_SAC);
                ItemStack glowing = new ItemStack(Material.GLOWSTONE);
                ItemStack hunger = new ItemStack(Material.ROTTEN_FLESH);
                ItemStack instantdamage = new ItemStack(Material.FERMENTED_SPIDER_EYE);
                ItemStack levitation = new ItemStack(Material.SHULKER_SHELL);
                ItemStack miningfatigue = new ItemStack(Material.ELDER_GUARDIAN_SPAWN_EGG);
                ItemStack nausea = new ItemStack(Material.POISONOUS_POTATO);
                ItemStack poison = new ItemStack(Material.SPIDER_EYE);
                ItemStack milk = new ItemStack(Material.MILK_BUCKET);
                ItemStack close = new ItemStack(Material.BARRIER);
                ItemStack nextpage = new ItemStack(Material.ARROW);

                // getItemMeta hands back a copy, so the name and lore reach the stack only through
                // setItemMeta, and each stack is finished before it is placed.
                ItemMeta badomen_meta = badomen.getItemMeta();
                badomen_meta.setDisplayName(ChatColor.RED + "Bad Omen");
                ArrayList<String> badomen_lore = new ArrayList<>();
                badomen_lore.add(ChatColor.GOLD + "Click here for Bad Omen.");
                badomen_meta.setLore(badomen_lore);
                badomen.setItemMeta(badomen_meta);
                // Effect buttons fill the top row, slots 0 through 8, in the order the stacks were
                // declared.
                deffects.setItem(0, badomen);

                ItemMeta blindness_meta = blindness.getItemMeta();
                blindness_meta.setDisplayName(ChatColor.BLACK + "Blindness");
                ArrayList<String> blindness_lore = new ArrayList<>();
                blindness_lore.add(ChatColor.GOLD + "Click here for Blindness.");
                blindness_meta.setLore(blindness_lore);
                blindness.setItemMeta(blindness_meta);
                deffects.setItem(1, blindness);

                ItemMeta glowing_meta = glowing.getItemMeta();
                glowing_meta.setDisplayName(ChatColor.YELLOW + "Glowing");
                ArrayList<String> glowing_lore = new ArrayList<>();
                glowing_lore.add(ChatColor.GOLD + "Click here to Glow.");
                glowing_meta.setLore(glowing_lore);
                glowing.setItemMeta(glowing_meta);
                deffects.setItem(2, glowing);

                ItemMeta hunger_meta = hunger.getItemMeta();
                hunger_meta.setDisplayName(ChatColor.DARK_AQUA + "Hunger");
                ArrayList<String> hunger_lore = new ArrayList<>();
                hunger_lore.add(ChatColor.GOLD + "Click here for Hunger.");
                hunger_meta.setLore(hunger_lore);
                hunger.setItemMeta(hunger_meta);
                deffects.setItem(3, hunger);

                ItemMeta instantdamage_meta = instantdamage.getItemMeta();
                instantdamage_meta.setDisplayName(ChatColor.DARK_RED + "Instant Damage");
                ArrayList<String> instantdamage_lore = new ArrayList<>();
                instantdamage_lore.add(ChatColor.GOLD + "Click here for Instant Damage.");
                instantdamage_meta.setLore(instantdamage_lore);
                instantdamage.setItemMeta(instantdamage_meta);
                deffects.setItem(4, instantdamage);

                ItemMeta levitation_meta = levitation.getItemMeta();
                levitation_meta.setDisplayName(ChatColor.WHITE + "Levitation");
                ArrayList<String> levitation_lore = new ArrayList<>();
                levitation_lore.add(ChatColor.GOLD + "Click here for Levitation.");
                levitation_meta.setLore(levitation_lore);
                levitation.setItemMeta(levitation_meta);
                deffects.setItem(5, levitation);

                ItemMeta miningfatigue_meta = miningfatigue.getItemMeta();
                miningfatigue_meta.setDisplayName(ChatColor.DARK_GRAY + "Mining Fatigue");
                ArrayList<String> miningfatigue_lore = new ArrayList<>();
                miningfatigue_lore.add(ChatColor.GOLD + "Click here for Mining Fatigue.");
                miningfatigue_meta.setLore(miningfatigue_lore);
                miningfatigue.setItemMeta(miningfatigue_meta);
                deffects.setItem(6, miningfatigue);

                ItemMeta nausea_meta = nausea.getItemMeta();
                nausea_meta.setDisplayName(ChatColor.DARK_GREEN + "Nausea");
                ArrayList<String> nausea_lore = new ArrayList<>();
                nausea_lore.add(ChatColor.GOLD + "Click here for Nausea.");
                nausea_meta.setLore(nausea_lore);
                nausea.setItemMeta(nausea_meta);
                deffects.setItem(7, nausea);

                ItemMeta poison_meta = poison.getItemMeta();
                poison_meta.setDisplayName(ChatColor.GREEN + "Poison");
                ArrayList<String> poison_lore = new ArrayList<>();
                poison_lore.add(ChatColor.GOLD + "Click here for Poison.");
                poison_meta.setLore(poison_lore);
                poison.setItemMeta(poison_meta);
                deffects.setItem(8, poison);

                ItemMeta milk_meta = milk.getItemMeta();
                milk_meta.setDisplayName(ChatColor.WHITE + "" + ChatColor.BOLD + "MILK");
                ArrayList<String> milk_lore = new ArrayList<>();
                milk_lore.add(ChatColor.GOLD + "Click here to remove all potion effects.");
                milk_meta.setLore(milk_lore);
                milk.setItemMeta(milk_meta);
                // Controls sit on the bottom row, which starts at 5*9 = 45: milk at 48 is its
                // fourth column and close at 49 its fifth.
                deffects.setItem(48, milk);

                ItemMeta close_meta = close.getItemMeta();
                close_meta.setDisplayName(ChatColor.DARK_RED + "" + ChatColor.BOLD + "CLOSE");
                ArrayList<String> close_lore = new ArrayList<>();
                close_lore.add(ChatColor.GOLD + "Close the menu.");
                close_meta.setLore(close_lore);
                close.setItemMeta(close_meta);
                deffects.setItem(49, close);

                ItemMeta nextpage_meta = nextpage.getItemMeta();
                nextpage_meta.setDisplayName(ChatColor.GRAY + "" + ChatColor.BOLD + "Next Page");
                ArrayList<String> nextpage_lore = new ArrayList<>();
                nextpage_lore.add(ChatColor.GOLD + "Go to the second page.");
                nextpage_meta.setLore(nextpage_lore);
                nextpage.setItemMeta(nextpage_meta);
                // Slot 53 = 5*9 + 8 is the bottom-right corner; the second page puts its back
                // arrow in the bottom-left, slot 45.
                deffects.setItem(53, nextpage);

                // The inventory is not stored after opening, so each command call creates a
                // separate one.
                player.openInventory(deffects);
            }
            else
            {
                sender.sendMessage(ChatColor.DARK_RED + "You do not have permission to do that!");
            }
        }
        // Returning true in every path tells Bukkit the command was handled, so its usage text is
        // never printed.
        return true;
    }
}
