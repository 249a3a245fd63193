/*
 * Handles the plugin's admin command with two subcommands, reload and help, each behind its own
 * permission. It uses the same NOPERM config message as the game mode command.
 */
package ru.Ralberix.MelHub.Commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import ru.Ralberix.MelHub.Main;

public class Mh implements CommandExecutor {
	private Main plugin;
	
	public Mh(Main plugin) {
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		//Empty
		if (args.length == 0) {
			sender.sendMessage(ChatColor.GOLD + "Используйте /mh help для помощи");
			return true;
		}
		
		//Reload
		if(args[0].equalsIgnoreCase("reload")) {
			if(!sender.hasPermission("melhub.reload")) {
				String noperm = plugin.getConfig().getString("NOPERM");
				noperm = noperm.replace("&", "§");
				sender.sendMessage(noperm);
				return true;
			}
			// The config is reloaded before CONFIG-RELOAD is read, so the confirmation already
			// comes from the reloaded file.
			plugin.reloadConfig();
			String configreload = plugin.getConfig().getString("CONFIG-RELOAD");
			configreload = configreload.replace("&", "§");
			sender.sendMessage(configreload);
			return true;
		}
		
		//Help
		if(args[0].equalsIgnoreCase("help")) {
			if(!sender.hasPermission("melhub.help")) {
				String noperm = plugin.getConfig().getString("NOPERM");
				noperm = noperm.replace("&", "§");
				sender.sendMessage(noperm);
				return true;
			}
			sender.sendMessage(ChatColor.GOLD + "Help of plugin MelHub");
			sender.sendMessage(ChatColor.GOLD + "/mh reload - Reload config");
			sender.sendMessage(ChatColor.GOLD + "/gm - Set gamemode");
			return true;
		}
		// Unknown subcommands return false, which makes Bukkit print the registered usage text.
		return false;
	}
}
