// Stand-in for the Bukkit API (see README.md): only the members this plugin and the stand-in server call.
package org.bukkit.command;

/**
 * A command declared in plugin.yml, run by the executor that the plugin sets on it.
 */
public final class PluginCommand extends Command {
    private CommandExecutor executor;

    public PluginCommand(String name) {
        super(name);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        // Bukkit also checks the permission and sends usage.
        return executor.onCommand(sender, this, commandLabel, args);
    }
}
