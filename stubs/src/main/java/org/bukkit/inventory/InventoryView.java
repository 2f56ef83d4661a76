// Stand-in for the Bukkit API (see README.md): only the members this plugin and the stand-in server call.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

/**
 * An inventory as one player sees it open, under a title.
 */
public abstract class InventoryView {

    public abstract Inventory getTopInventory();

    public abstract HumanEntity getPlayer();

    public abstract String getTitle();
}
