// Stand-in for the Bukkit API (see README.md): only the members this plugin and the stand-in server call.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public interface Player extends HumanEntity, CommandSender {

    /**
     * Runs a command line, without its slash, as this player.
     */
    boolean performCommand(String command);

    /**
     * Adds the effect, replacing an active one of the same type.
     */
    boolean addPotionEffect(PotionEffect effect);

    void removePotionEffect(PotionEffectType type);

    /**
     * A copy of the active effects, one per type.
     */
    Collection<PotionEffect> getActivePotionEffects();

    void setHealth(double health);
}
