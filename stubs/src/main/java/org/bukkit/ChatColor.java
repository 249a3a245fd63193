//Stand-in for the Bukkit API
package org.bukkit;

public enum ChatColor {
	RED('c'), GOLD('6');
	
	private char code;
	
	ChatColor(char code) {
		this.code = code;
	}
	
	@Override
	public String toString() {
		return "§" + code;
	}
}
