// Stand-in for the Bukkit API (see README.md): only the members this plugin and the stand-in server call.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public interface Server {

    PluginManager getPluginManager();

    Inventory createInventory(InventoryHolder owner, int size, String title);

    /**
     * Runs a command line, without its slash, for the sender; false when no command has that
     * label.
     */
    boolean dispatchCommand(CommandSender sender, String commandLine);

    /**
     * The command that a plugin declared under this name, or null.
     */
    PluginCommand getPluginCommand(String name);
}
