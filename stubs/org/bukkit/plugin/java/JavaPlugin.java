// Stand-in for the Bukkit API: only the members that this plug-in and the stand-in server call.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {

	// plugins/<name from plugin.yml>, set by the server before onEnable.
	File dataFolder;
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	// On its first call loads <data folder>/config.yml, with the bundled config.yml as its defaults.
	public FileConfiguration getConfig() {
		if(config == null) {
			config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"));
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		try {
			getConfig().load(new File(dataFolder, "config.yml"));
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
