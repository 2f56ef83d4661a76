// Stand-in for a Minecraft server (see README.md), not a real one: it loads the plugin from
// plugin.yml as a server loads one from its plugins folder, joins one player and takes typed
// commands and clicks, printing what a person would see in the game.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

/**
 * The server and its plugin manager: a command map of the commands that plugin.yml declares, and
 * the @EventHandler methods of the registered listeners.
 */
public class StandInServer implements Server, PluginManager {
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();
    // The console may run every command; it is not a player, so it has no inventory.
    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            print(message);
        }

        @Override
        public boolean hasPermission(String name) {
            return true;
        }
    };

    /**
     * Starts a server with the plugin that plugin.yml on the class path names: creates its main
     * class, declares its commands and enables it.
     */
    @SuppressWarnings("unchecked")
    public static StandInServer start() throws IOException, ReflectiveOperationException {
        StandInServer server = new StandInServer();
        Bukkit.setServer(server);
        Map<String, Object> description;
        try (InputStream in = StandInServer.class.getResourceAsStream("/plugin.yml")) {
            description = new Yaml().load(in);
        }
        Plugin plugin = (Plugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
            // Only the declared names are mapped; Bukkit registers plugin.yml aliases as well.
            server.commands.put(name.toLowerCase(Locale.ENGLISH), new PluginCommand(name));
        }
        plugin.onEnable();
        print(description.get("name") + " " + description.get("version") + " enabled");
        return server;
    }

    /**
     * Joins one player holding the permission nodes given as arguments, then runs each line of
     * standard input: "/command" as the player, "click N" on slot N of the player's open menu,
     * anything else from the console.
     */
    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        StandInServer server = start();
        StandInPlayer player = new StandInPlayer(server, args);
        print("A player joined with the permissions " + Arrays.toString(args));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            try {
                if (line.isEmpty()) {
                    continue;
                } else if (line.startsWith("/")) {
                    if (!server.dispatchCommand(player, line.substring(1))) {
                        print("Unknown command.");
                    }
                } else if (line.startsWith("click ")) {
                    if (player.getOpenInventory() == null) {
                        print("No menu is open.");
                        continue;
                    }
                    InventoryClickEvent event = server.click(player, Integer.parseInt(line.substring(6).trim()));
                    print("Click cancelled: " + event.isCancelled());
                    print("Active effects: " + player.getActivePotionEffects());
                    print("Health: " + player.getHealth());
                } else if (!server.dispatchCommand(server.console, line)) {
                    print("Unknown command.");
                }
            } catch (RuntimeException e) {
                print("An error occurred: " + e);
            }
        }
    }

    /**
     * Prints a line as a person reads it, without the colour codes.
     */
    static void print(String text) {
        System.out.println(text.replaceAll("\u00a7.", ""));
    }

    /**
     * Clicks a slot of the player's open menu, through the registered listeners.
     */
    public InventoryClickEvent click(StandInPlayer player, int slot) {
        InventoryClickEvent event = new InventoryClickEvent(player.getOpenInventory(), slot);
        callEvent(event);
        return event;
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        // Any size is accepted; Bukkit requires a multiple of 9 from 9 to 54.
        return new StandInInventory(size, title);
    }

    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        // The first word, in lower case, is the label; the words after it are the arguments.
        String[] words = commandLine.split(" ");
        String label = words[0].toLowerCase(Locale.ENGLISH);
        PluginCommand command = commands.get(label);
        if (command == null) {
            return false;
        }
        command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
        return true;
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase(Locale.ENGLISH));
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // Public methods only, with no priority order; Bukkit also registers a listener's private
        // handlers.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                handlers.add(Map.entry(listener, method));
            }
        }
    }

    @Override
    public void callEvent(Event event) {
        for (Map.Entry<Listener, Method> handler : handlers) {
            if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
                try {
                    // A handler's exception stops the rest and propagates; Bukkit logs it and
                    // calls the others.
                    handler.getValue().invoke(handler.getKey(), event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName() + " to " + handler.getKey(), e);
                }
            }
        }
    }
}
