// Bukkit API stand-in: the host; its main loads the plugin and plays an operator's typed lines.
package org.bukkit;

import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Bukkit's Server is an interface without main; here stdin lines run slash commands, print tab
     * completions or fire named click Actions.
     */
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        JavaPlugin plugin = JavaPlugin.load(server);
        Player player = new Player(true);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            String[] words = line.split(" ");
            if (line.startsWith("/")) {
                String label = words[0].substring(1);
                plugin.getCommand(label).execute(player, label, Arrays.copyOfRange(words, 1, words.length));
            } else if (words[0].equals("tab")) {
                System.out.println(plugin.getCommand(words[1]).tabComplete(player, words[1], Arrays.copyOfRange(words, 2, words.length)));
            } else {
                server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.valueOf(line.toUpperCase())));
            }
            player.received.forEach(System.out::println);
            player.received.clear();
            System.out.print(player.getInventory());
        }
    }
}
