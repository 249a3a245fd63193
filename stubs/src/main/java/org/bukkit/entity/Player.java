//Stand-in for the Bukkit API
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	
	public Player(String name) {
		super(name, false);
	}
	
	/**
	 * Prints only, unlike Bukkit, which changes mode.
	 */
	public void setGameMode(GameMode mode) {
		sendMessage("game mode: " + mode);
	}
	
	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		sendMessage("title: " + title + " / " + subtitle + " (" + fadeIn + ", " + stay + ", " + fadeOut + ")");
	}
}
