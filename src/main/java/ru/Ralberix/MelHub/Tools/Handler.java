/*
 * Greets each joining player with a configured chat message, then shows a configured title and
 * subtitle, all with & color codes converted.
 */
package ru.Ralberix.MelHub.Tools;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import ru.Ralberix.MelHub.Main;

public class Handler implements Listener{
	private Main plugin;
	
	public Handler(Main plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		String joinmessage = plugin.getConfig().getString("JOIN-MESSAGE");
		joinmessage = joinmessage.replace("&", "§");
		p.sendMessage(joinmessage);
		
		String joinsubtitle = plugin.getConfig().getString("JOIN-SUBTITLE");
		joinsubtitle = joinsubtitle.replace("&", "§");
		String jointitle = plugin.getConfig().getString("JOIN-TITLE");
		jointitle = jointitle.replace("&", "§");
		
		// Times are in ticks: 20 fade-in, 40 stay and 20 fade-out, which is about 1s, 2s and 1s at
		// 20 ticks per second.
		p.sendTitle(jointitle, joinsubtitle, 20, 40, 20);
		}
}
