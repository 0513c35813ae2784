// Stand-in for the Bukkit API: only the member that this plug-in calls.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {

	// The given character becomes '§' where it stands right before a colour or format code.
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return textToTranslate.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-orA-FK-OR])", "§");
	}
}
