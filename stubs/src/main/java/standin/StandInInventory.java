// Stand-in for a Minecraft server (see README.md): the chest inventory that Bukkit.createInventory
// makes.
package standin;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * A chest of a given size and title; its slots start empty.
 */
class StandInInventory implements Inventory {
    final String title;
    private final ItemStack[] items;

    StandInInventory(int size, String title) {
        this.title = title;
        items = new ItemStack[size];
    }

    @Override
    public int getSize() {
        return items.length;
    }

    @Override
    public ItemStack getItem(int index) {
        return items[index];
    }

    @Override
    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }
}
