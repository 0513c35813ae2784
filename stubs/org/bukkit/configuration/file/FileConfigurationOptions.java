// Stand-in for the Bukkit API: only the members that this plug-in calls.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {

	boolean copyDefaults;

	// When true, saving writes each default key that the file lacks.
	public FileConfigurationOptions copyDefaults(boolean value) {
		this.copyDefaults = value;
		return this;
	}
}
