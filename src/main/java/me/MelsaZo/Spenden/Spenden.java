/*
 * A Bukkit plugin that answers the spenden command with fixed blocks of chat lines read from
 * config.yml, plus a reload command that rereads that file. onEnable loads the config and writes
 * it to disk before any command runs. onCommand picks a block by its single argument: none, info,
 * raenge or regeln. It reads that block's lines by key on each call, turns their '&' colour codes
 * into '§' codes, and sends them one per chat message.
 */
package me.MelsaZo.Spenden;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Spenden extends JavaPlugin {

	/**
	 * Set once in onEnable; onCommand reads text through getConfig() on every call instead of
	 * through this field.
	 */
	FileConfiguration config;
	/**
	 * Points at config.yml inside the plugin's data folder, the same file that saveConfig writes
	 * in onEnable.
	 */
	File cfg;
	
	/**
	 * Written with '§' codes directly, so it is sent as is, unlike the config lines, which use '&'
	 * and are translated.
	 */
	String prefix = "§7[§3Spenden§7] ";
	
	public void onEnable() {
		config = getConfig();
		// With copyDefaults on, keys from the bundled default config are carried into the saved
		// file, so the first enable writes a complete config.yml.
		config.options().copyDefaults(true);
		saveConfig();
		
		this.cfg = new File(getDataFolder(), "config.yml");
	}
	
	public void onDisable() {
		
	}
	
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {

		if(cmd.getName().equalsIgnoreCase("spenden")) { // Spenden //
			
			// The main block needs the spenden.all permission; without it nothing is sent, yet the
			// command still returns true, so no usage text appears.
			if(args.length == 0 && sender.hasPermission("spenden.all")) {
				
				// Each of Zeile1 to Zeile6 must be set, because getString returns null for a
				// missing key and a null line cannot be colour-translated.
				String msg1 = getConfig().getString("Haupt.Zeile1");
				String msg2 = getConfig().getString("Haupt.Zeile2");
				String msg3 = getConfig().getString("Haupt.Zeile3");
				String msg4 = getConfig().getString("Haupt.Zeile4");
				String msg5 = getConfig().getString("Haupt.Zeile5");
				String msg6 = getConfig().getString("Haupt.Zeile6");

				// Example: "&6Hallo" becomes "§6Hallo", which the client shows in gold.
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg1));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg2));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg3));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg4));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg5));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg6));
				
			}
			
			// Needs exactly one argument, matched ignoring case, so "/spenden INFO" works; this
			// and the other subcommands check no permission.
			if(args.length == 1 && args[0].equalsIgnoreCase("info")) {
				String msg1 = getConfig().getString("Info.Zeile1");
				String msg2 = getConfig().getString("Info.Zeile2");
				String msg3 = getConfig().getString("Info.Zeile3");
				String msg4 = getConfig().getString("Info.Zeile4");
				String msg5 = getConfig().getString("Info.Zeile5");
				String msg6 = getConfig().getString("Info.Zeile6");
				String msg7 = getConfig().getString("Info.Zeile7");

				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg1));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg2));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg3));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg4));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg5));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg6));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg7));
			}
			
			if(args.length == 1 && args[0].equalsIgnoreCase("raenge")) {
				String msg1 = getConfig().getString("Raenge.Zeile1");
				String msg2 = getConfig().getString("Raenge.Zeile2");
				String msg3 = getConfig().getString("Raenge.Zeile3");
				String msg4 = getConfig().getString("Raenge.Zeile4");
				String msg5 = getConfig().getString("Raenge.Zeile5");
				String msg6 = getConfig().getString("Raenge.Zeile6");
				String msg7 = getConfig().getString("Raenge.Zeile7");

				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg1));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg2));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg3));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg4));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg5));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg6));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg7));
			}
			
			// The rules block is the longest, with twelve keys from Regeln.Zeile1 to
			// Regeln.Zeile12.
			if(args.length == 1 && args[0].equalsIgnoreCase("regeln")) {
				String msg1 = getConfig().getString("Regeln.Zeile1");
				String msg2 = getConfig().getString("Regeln.Zeile2");
				String msg3 = getConfig().getString("Regeln.Zeile3");
				String msg4 = getConfig().getString("Regeln.Zeile4");
				String msg5 = getConfig().getString("Regeln.Zeile5");
				String msg6 = getConfig().getString("Regeln.Zeile6");
				String msg7 = getConfig().getString("Regeln.Zeile7");
				String msg8 = getConfig().getString("Regeln.Zeile8");
				String msg9 = getConfig().getString("Regeln.Zeile9");
				String msg10 = getConfig().getString("Regeln.Zeile10");
				String msg11 = getConfig().getString("Regeln.Zeile11");
				String msg12 = getConfig().getString("Regeln.Zeile12");

				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg1));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg2));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg3));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg4));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg5));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg6));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg7));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg8));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg9));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg10));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg11));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg12));

			}
			
			// Returned for every spenden call, including an unknown word or extra arguments that
			// matched no block and sent nothing.
			return true;	
		}
		else if(cmd.getName().equalsIgnoreCase("spendenreload")) { // Spenden Reload //		
			// Needs no arguments and the spenden.admin permission; otherwise control falls through
			// to return false.
			if(args.length == 0 && sender.hasPermission("spenden.admin")) {
				
				// Rereads config.yml from disk. Because onCommand looks up each line through
				// getConfig() per call, edited text shows on the next spenden command.
				this.reloadConfig();
				// Example: the sender sees "[Spenden]" in grey and aqua, then "Config neugeladen."
				// in gold.
				sender.sendMessage(this.prefix + "§6Config neugeladen.");
				return true;
			}
		}
		
		// Returning false where spendenreload did not run makes Bukkit print the command's usage text.
		return false;
	}
}
