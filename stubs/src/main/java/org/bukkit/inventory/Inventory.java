// Stand-in for the Bukkit API (see README.md): only the members this plugin and the stand-in server call.
package org.bukkit.inventory;

public interface Inventory {

    int getSize();

    /**
     * The item in the slot, or null for an empty slot.
     */
    ItemStack getItem(int index);

    void setItem(int index, ItemStack item);
}
