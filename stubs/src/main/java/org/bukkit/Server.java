/*
 * Reads plugin.yml for the commands, permissions and main class, creates and enables that plug-in,
 * and routes command lines to it; main reads them from the console.
 */
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

// Stand-in for a Bukkit server and its console (main); see the README.
public class Server {
	private final Map<String, Player> players = new HashMap<>();
	private final Map<String, Object> commands;
	private final JavaPlugin plugin;

	public Server(File pluginsFolder, String... names) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Object>) description.get("commands");
		for (String name : names) {
			players.put(name.toLowerCase(), new Player(name, (Map) description.get("permissions")));
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
	}

	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	// A false from the plug-in sends the command's usage.
	public void dispatchCommand(Player player, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		String name = words[0].toLowerCase();
		if (!commands.containsKey(name)) {
			player.sendMessage("Unknown command: /" + words[0]);
		} else if (!plugin.onCommand(player, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length))) {
			// Unlike Bukkit, which sends the command's usage text from plugin.yml, this stub sends
			// only a slash and the command name.
			player.sendMessage("/" + name);
		}
	}

	public void shutdown() {
		plugin.onDisable();
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server(new File("plugins"), args);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" +", 2);
			boolean op = words[0].equals("op");
			Player player = words.length < 2 ? null : server.getPlayer(op ? words[1] : words[0]);
			if (player == null) {
				System.out.println("Expected: <player> /<command> or op <player>");
			} else if (op) {
				player.setOp(true);
			} else {
				server.dispatchCommand(player, words[1].replaceFirst("^/", ""));
			}
		}
		server.shutdown();
	}
}
