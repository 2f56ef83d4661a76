// Stand-in for the Bukkit API (see README.md): only the members this plugin and the stand-in server call.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;

public interface HumanEntity extends InventoryHolder {

    /**
     * Opens the inventory in a new view, which replaces the one open.
     */
    InventoryView openInventory(Inventory inventory);

    void closeInventory();
}
