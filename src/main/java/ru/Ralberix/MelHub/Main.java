/*
 * On enable, copies the default config if none exists, attaches executors to the gm and mh
 * commands, and registers a Handler for events.
 */
package ru.Ralberix.MelHub;

import org.bukkit.plugin.java.JavaPlugin;

import ru.Ralberix.MelHub.Commands.Gm;
import ru.Ralberix.MelHub.Commands.Mh;
import ru.Ralberix.MelHub.Tools.Handler;

public class Main extends JavaPlugin {
	
	@Override
	public void onEnable() {
		//Config
		saveDefaultConfig();
		
		//Commands
		getCommand("gm").setExecutor(new Gm(this));
		getCommand("mh").setExecutor(new Mh(this));
		
		//Events
		getServer().getPluginManager().registerEvents(new Handler(this), this);
	}
}
