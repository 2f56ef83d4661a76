// Stand-in for a Minecraft server (see README.md): the one player who joins it.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * A player holding only the permission nodes it was given, with its messages, active effects,
 * health and open menu.
 */
public class StandInPlayer implements Player {
    private final Server server;
    private final Set<String> permissions;
    private final List<String> messages = new ArrayList<>();
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    private double health = 20;
    private InventoryView view;

    public StandInPlayer(Server server, String... permissions) {
        this.server = server;
        this.permissions = Set.copyOf(Arrays.asList(permissions));
    }

    public List<String> getMessages() {
        return messages;
    }

    public double getHealth() {
        return health;
    }

    /**
     * The open menu, or null when none is open.
     */
    public InventoryView getOpenInventory() {
        return view;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        StandInServer.print("Message: " + message);
    }

    @Override
    public boolean hasPermission(String name) {
        // Only the nodes given to the constructor count; Bukkit also grants a node through op
        // status or its default in plugin.yml.
        return permissions.contains(name);
    }

    @Override
    public boolean performCommand(String command) {
        return server.dispatchCommand(this, command);
    }

    @Override
    public InventoryView openInventory(Inventory inventory) {
        StandInInventory top = (StandInInventory) inventory;
        // No InventoryCloseEvent fires when a view is replaced here or closed below, unlike
        // Bukkit.
        view = new InventoryView() {
            @Override
            public Inventory getTopInventory() {
                return top;
            }

            @Override
            public HumanEntity getPlayer() {
                return StandInPlayer.this;
            }

            @Override
            public String getTitle() {
                return top.title;
            }
        };
        StandInServer.print("Menu opened: " + top.title);
        for (int slot = 0; slot < top.getSize(); slot++) {
            ItemStack item = top.getItem(slot);
            if (item != null) {
                StandInServer.print("  slot " + slot + ": " + item.getType() + " \"" + item.getItemMeta().getDisplayName() + "\"");
            }
        }
        return view;
    }

    @Override
    public void closeInventory() {
        if (view != null) {
            view = null;
            StandInServer.print("Menu closed.");
        }
    }

    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        return true;
    }

    @Override
    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
    }

    @Override
    public Collection<PotionEffect> getActivePotionEffects() {
        return new ArrayList<>(effects.values());
    }

    @Override
    public void setHealth(double health) {
        // Any value is stored, unlike Bukkit, which throws IllegalArgumentException for health
        // below zero or above the maximum.
        this.health = health;
    }
}
