// Stand-in for the Bukkit API (see README.md): only the members this plugin and the stand-in server call.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {

    /**
     * Registers each of the listener's @EventHandler methods for the event type it takes.
     */
    void registerEvents(Listener listener, Plugin plugin);

    /**
     * Hands the event to every registered method whose event type fits it.
     */
    void callEvent(Event event);
}
