/*
 * Sends a fixed ten-line message from the config to whoever runs the spenden command with no
 * arguments. On enable, the config is prepared so that its default lines exist on disk. The
 * command handler then reads those lines and sends them in order.
 */
package me.MelsaZo.Spenden;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public void onEnable() {
		// Runs first so that the config file holds the default lines before any command reads
		// them.
		loadConfig();
		System.out.println("[Spenden] Plugin aktiviert");
	}
	
	public void onDisable() {
		System.out.println("[Spenden] Plugin deaktiviert");
	}
	
	
	
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args){
		
		// Any other command routed to this plugin falls through to return false, so Bukkit shows
		// its usage text.
		if(cmd.getName().equalsIgnoreCase("spenden")){
			// With one or more arguments nothing is sent, but the command still counts as handled.
			if(args.length == 0){
				
				// Config einlesen

				String msg1 = getConfig().getString("Config.Zeile1");
				String msg2 = getConfig().getString("Config.Zeile2");
				String msg3 = getConfig().getString("Config.Zeile3");
				String msg4 = getConfig().getString("Config.Zeile4");
				String msg5 = getConfig().getString("Config.Zeile5");
				String msg6 = getConfig().getString("Config.Zeile6");
				String msg7 = getConfig().getString("Config.Zeile7");
				String msg8 = getConfig().getString("Config.Zeile8");
				String msg9 = getConfig().getString("Config.Zeile9");
				String msg10 = getConfig().getString("Config.Zeile10");
				
				// Config ausgeben
				
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg1));
				// Each line turns & codes into colours, so "&aHi" arrives as green "Hi".
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg2));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg3));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg4));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg5));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg6));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg7));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg8));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg9));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg10));
				
				
			}
		return true;
		}
		return false;
	}
	
	// Config
	
	private void loadConfig() {
	   FileConfiguration cfg = this.getConfig();
	   // Fills in keys missing from the file with the plugin's bundled defaults, and saveConfig
	   // writes the merged result back.
	   cfg.options().copyDefaults(true);
	   saveConfig();
	}
}
