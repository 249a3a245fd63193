/*
 * Handles a game mode command for players. The first argument must be exactly 0, 1, 2 or 3, which
 * selects survival, creative, adventure or spectator. Each mode has its own melhub.gmN permission
 * and its own confirmation text in the config. All replies are read from the config on every call,
 * with & turned into the § color code before sending.
 */
package ru.Ralberix.MelHub.Commands;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.Ralberix.MelHub.Main;

public class Gm implements CommandExecutor {
	/**
	 * Used only to read message strings from the plugin's current config.
	 */
	private Main plugin;
	
	public Gm(Main plugin){
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		//Players only
		if(!(sender instanceof Player)) {
			String playersonly = plugin.getConfig().getString("PLAYERS-ONLY");
			// Lets config messages be written with & color codes, for example "&cPlayers only"
			// becomes red text.
			playersonly = playersonly.replace("&", "§");
			sender.sendMessage(playersonly);
			// Returning true stops Bukkit from also printing the command's usage text.
			return true;
		}
		
		//Empty
		if (args.length == 0) {
			sender.sendMessage(ChatColor.RED + "/gm (0, 1, 2, 3)");
			return true;
		}
		
		//0
		if(args[0].equalsIgnoreCase("0")) {
			if(!sender.hasPermission("melhub.gm0")) {
				String noperm = plugin.getConfig().getString("NOPERM");
				noperm = noperm.replace("&", "§");
				sender.sendMessage(noperm);
				return true;
			}
			// The confirmation is sent before the mode actually changes.
			String gm0set = plugin.getConfig().getString("GM0SET");
			gm0set = gm0set.replace("&", "§");
			sender.sendMessage(gm0set);
			// This cast cannot fail, because non-players were returned from at the top.
			Player p = ((Player) sender);
			p.setGameMode(GameMode.SURVIVAL);
			return true;
		}
		
		//1
		if(args[0].equalsIgnoreCase("1")) {
			if(!sender.hasPermission("melhub.gm1")) {
				String noperm = plugin.getConfig().getString("NOPERM");
				noperm = noperm.replace("&", "§");
				sender.sendMessage(noperm);
				return true;
			}
			String gm1set = plugin.getConfig().getString("GM1SET");
			gm1set = gm1set.replace("&", "§");
			sender.sendMessage(gm1set);
			Player p = ((Player) sender);
			p.setGameMode(GameMode.CREATIVE);
			return true;
		}
		
		//2
		if(args[0].equalsIgnoreCase("2")) {
			if(!sender.hasPermission("melhub.gm2")) {
				String noperm = plugin.getConfig().getString("NOPERM");
				noperm = noperm.replace("&", "§");
				sender.sendMessage(noperm);
				return true;
			}
			String gm2set = plugin.getConfig().getString("GM2SET");
			gm2set = gm2set.replace("&", "§");
			sender.sendMessage(gm2set);
			Player p = ((Player) sender);
			p.setGameMode(GameMode.ADVENTURE);
			return true;
		}
		
		//3
		if(args[0].equalsIgnoreCase("3")) {
			if(!sender.hasPermission("melhub.gm3")) {
				String noperm = plugin.getConfig().getString("NOPERM");
				noperm = noperm.replace("&", "§");
				sender.sendMessage(noperm);
				return true;
			}
			String gm3set = plugin.getConfig().getString("GM3SET");
			gm3set = gm3set.replace("&", "§");
			sender.sendMessage(gm3set);
			Player p = ((Player) sender);
			p.setGameMode(GameMode.SPECTATOR);
			return true;
		}
		// Returning false for any other first argument, such as "4", makes Bukkit show the usage
		// text registered for the command.
		return false;
	}
}
