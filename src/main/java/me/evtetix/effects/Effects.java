/*
 * Plugin main class: when the server enables it, each command name is bound to its own executor
 * instance and five listener objects are registered, so all later behavior runs through those
 * command and event callbacks.
 */
package me.evtetix.effects;

import me.evtetix.effects.commands.NegativeEffects;
import me.evtetix.effects.commands.NegativeEffects2;
import me.evtetix.effects.commands.PositiveEffects;
import me.evtetix.effects.commands.PositiveEffects2;
import me.evtetix.effects.commands.PositiveEffects3;
import me.evtetix.effects.events.ClickEvent;
import me.evtetix.effects.events.ClickEvent2;
import me.evtetix.effects.events.ClickEvent3;
import me.evtetix.effects.events.NegativeClickEvent;
import me.evtetix.effects.events.NegativeClickEvent2;

import org.bukkit.plugin.java.JavaPlugin;

public final class Effects extends JavaPlugin {

    @Override
    public void onEnable() {
        // Each name must be declared in the plugin's descriptor; getCommand returns null for an
        // undeclared one and setExecutor would then throw.
        getCommand("effects").setExecutor(new PositiveEffects());
        getCommand("effects2").setExecutor(new PositiveEffects2());
        getCommand("effects3").setExecutor(new PositiveEffects3());
        getCommand("deffects").setExecutor(new NegativeEffects());
        getCommand("deffects2").setExecutor(new NegativeEffects2());
        // Passing this as owner ties every registered listener to this plugin.
        getServer().getPluginManager().registerEvents(new ClickEvent(), this);
        getServer().getPluginManager().registerEvents(new ClickEvent2(), this);
        getServer().getPluginManager().registerEvents(new ClickEvent3(), this);
        getServer().getPluginManager().registerEvents(new NegativeClickEvent(), this);
        getServer().getPluginManager().registerEvents(new NegativeClickEvent2(), this);
    }
}
