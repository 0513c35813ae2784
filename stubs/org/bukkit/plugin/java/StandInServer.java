// Stand-in for the Minecraft server, which can't be had here: it does the server's part for this
// plug-in and no more. It loads the plug-in that plugin.yml names, hands it the commands that one
// player or the console types and prints each message sent to them on a line of its own.
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	private final Map<String, Map<String, Object>> commands;
	private final JavaPlugin plugin;
	private final Player player;
	private final CommandSender console;
	private final PrintStream out;

	// Creates the main class of plugin.yml with its data folder <pluginsFolder>/<name> and enables it.
	public StandInServer(File pluginsFolder, Collection<String> permissions, PrintStream out) throws Exception {
		Map<String, Object> description;
		try(InputStream in = StandInServer.class.getResourceAsStream("/plugin.yml")) {
			description = new Yaml().load(in);
		}
		@SuppressWarnings("unchecked")
		Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
		this.commands = commands;
		this.out = out;
		this.player = new Player() {
			public void sendMessage(String message) {
				out.println(message);
			}

			public boolean hasPermission(String name) {
				return permissions.contains(name);
			}
		};
		// The console holds every permission.
		this.console = new CommandSender() {
			public void sendMessage(String message) {
				out.println(message);
			}

			public boolean hasPermission(String name) {
				return true;
			}
		};
		this.plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
		plugin.onEnable();
	}

	// A line such as "/spenden info" typed by the player, or "spenden info" by the console; prints
	// the command's usage where onCommand answers false.
	public void dispatch(String line) {
		CommandSender sender = line.trim().startsWith("/") ? player : console;
		String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
		String name = words[0].toLowerCase();
		Map<String, Object> command = commands.get(name);
		if(command == null) {
			out.println("Unbekannter Befehl: " + line);
		} else if(!plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length))) {
			out.println(command.get("usage"));
		}
	}

	public void stop() {
		plugin.onDisable();
	}

	// Arguments: the player's name, then the permissions granted to that player. Reads typed lines
	// until the end of input.
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File("plugins"), Arrays.asList(args).subList(1, args.length), System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line; (line = in.readLine()) != null;) {
			server.dispatch(line);
		}
		server.stop();
	}
}
