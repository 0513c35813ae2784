// Stand-in for the Bukkit API: only the members that this plug-in calls.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	boolean hasPermission(String name);
}
