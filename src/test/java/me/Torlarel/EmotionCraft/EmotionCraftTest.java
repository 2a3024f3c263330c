/*
 * Boots the server with Alice and Bob over a fresh temporary plugins folder, runs command lines as
 * a player and checks the exact messages each one got. It also checks the config written on first
 * start, reload, a non-player sender and the shutdown log.
 */
package me.Torlarel.EmotionCraft;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EmotionCraftTest {
	/**
	 * Each test gets its own empty folder, so no config.yml exists unless the test writes one.
	 */
	@TempDir
	File plugins;

	Path config() {
		return plugins.toPath().resolve("EmotionCraft/config.yml");
	}

	// Runs a command as the player; gives what Alice and Bob got.
	static List<List<String>> run(Server server, String player, String commandLine) {
		Player alice = server.getPlayer("Alice"), bob = server.getPlayer("Bob");
		// Clearing first leaves only this command's messages, and the copies keep the result fixed
		// when a later run clears again.
		alice.messages.clear();
		bob.messages.clear();
		server.dispatchCommand(server.getPlayer(player), commandLine);
		return List.of(List.copyOf(alice.messages), List.copyOf(bob.messages));
	}

	@Test
	void emotesSendTheConfiguredTextsToTargetAndSender() throws Exception {
		Server server = new Server(plugins, "Alice", "Bob");
		String[][] cases = {
			{"hug Bob", "§6Bob§c huged", "§cYou have been huged by: §6Alice§c!"},
			{"Kiss bob", "§6Bob§c kissed", "§cYou have been kissed by: §6Alice§c!"},
			{"sorry Bob", "§6Bob§c apologized!", "§6Alice§c is sorry!"},
			{"makeout Bob", "§cYou made out with §6Bob!", "§6Alice§c tried to make out with you!"},
			{"comfort Bob", "§6Bob§c must be happy now :)", "§6Alice§c trying to comfort you!"},
			{"slap Bob", "§6Bob§c slaped!", "§6Alice§c slaped you!"}};
		for (String[] c : cases) {
			// Each case expects one message per player; "Kiss bob" passes because the server
			// lowercases both the command word and the player name.
			assertEquals(List.of(List.of(c[1]), List.of(c[2])), run(server, "Alice", c[0]), c[0]);
		}
	}

	@Test
	void onlyOneKnownPlayerIsActedOn() throws Exception {
		Server server = new Server(plugins, "Alice", "Bob");
		// A false return would make dispatchCommand add a "/slap" line, so the single usage line
		// comes from the plug-in itself.
		assertEquals(List.of(List.of("§dUsage: /Slap <Player>"), List.of()), run(server, "Alice", "slap"));
		// An unknown name and an extra argument are each expected to send nothing to either
		// player.
		assertEquals(List.of(List.of(), List.of()), run(server, "Alice", "hug Carol"));
		assertEquals(List.of(List.of(), List.of()), run(server, "Alice", "hug Bob Alice"));
		List<String> console = new ArrayList<>();
		// Calls the plug-in directly with a sender that is not a Player and collects its replies
		// in console.
		new EmotionCraft().onCommand(new CommandSender() {
			public String getName() {
				return "CONSOLE";
			}

			public void sendMessage(String message) {
				console.add(message);
			}
		}, new Command("hug"), "hug", new String[] {"Bob"});
		assertEquals(List.of("Only players can use this command."), console);
	}

	@Test
	void emotionCraftAndEtcListTheCommands() throws Exception {
		Server server = new Server(plugins, "Alice", "Bob");
		// Index 1 is Bob's list: nine lines ending with the reload command.
		List<String> list = run(server, "Bob", "emotioncraft").get(1);
		assertEquals(9, list.size());
		assertEquals("§b/ETCReload", list.get(8));
		assertEquals(list, run(server, "Bob", "etc").get(1));
	}

	@Test
	void firstStartWritesTheDefaultsAndReloadReadsEdits() throws Exception {
		Server server = new Server(plugins, "Alice", "Bob");
		List<String> lines = Files.readAllLines(config());
		assertEquals(12, lines.size());
		assertEquals("HugSender: ' huged'", lines.get(1));
		Files.writeString(config(), String.join("\n", lines).replace("' huged'", "' squeezed'"));
		// Bob is no op, so etcreload must send nothing; op Alice then gets the confirmation and
		// the edited hug text.
		assertEquals(List.of(List.of(), List.of()), run(server, "Bob", "etcreload"));
		server.getPlayer("Alice").setOp(true);
		assertEquals(List.of(List.of("§eEmotionCraft Reload Complete."), List.of()), run(server, "Alice", "etcreload"));
		assertEquals(List.of("§6Bob§c squeezed"), run(server, "Alice", "hug Bob").get(0));
	}

	@Test
	void anExistingConfigIsReadAsItStands() throws Exception {
		// Startup must leave an existing config exactly as written.
		String text = "HugSender: \" squeezed\"\n";
		Files.createDirectories(config().getParent());
		Files.writeString(config(), text);
		Server server = new Server(plugins, "Alice", "Bob");
		assertEquals(List.of("§6Bob§c squeezed"), run(server, "Alice", "hug Bob").get(0));
		assertEquals(text, Files.readString(config()));
	}

	@Test
	void shutdownDisablesThePlugin() throws Exception {
		Server server = new Server(plugins);
		List<String> logged = new ArrayList<>();
		// JavaPlugin.getLogger names the logger after the data folder, which is the plug-in's
		// name.
		Logger logger = Logger.getLogger("EmotionCraft");
		logger.addHandler(new Handler() {
			public void publish(LogRecord record) {
				logged.add(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
		server.shutdown();
		assertEquals(List.of("EmotionCraft has been disabled!"), logged);
	}
}
