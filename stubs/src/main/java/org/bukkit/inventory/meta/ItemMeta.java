// Stand-in for the Bukkit API (see README.md): only the members this plugin and the stand-in server call.
package org.bukkit.inventory.meta;

import java.util.List;

public interface ItemMeta {

    /**
     * The display name, or null when none is set.
     */
    String getDisplayName();

    void setDisplayName(String name);

    void setLore(List<String> lore);
}
