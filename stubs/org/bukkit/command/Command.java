// Stand-in for the Bukkit API: only the members that this plug-in calls.
package org.bukkit.command;

public class Command {

	private final String name;

	public Command(String name) {
		this.name = name;
	}

	// The command's name as plugin.yml registers it, not the label typed.
	public String getName() {
		return name;
	}
}
