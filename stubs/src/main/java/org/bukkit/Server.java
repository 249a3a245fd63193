//Stand-in for a Minecraft server: loads the plugin and reads console lines
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private Map<String, Command> commands = new HashMap<>();
	private Map<String, CommandSender> senders = new HashMap<>();
	private List<Listener> listeners = new ArrayList<>();
	
	public Server(File pluginsFolder) throws Exception {
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		for(Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) name, new Command());
		}
		senders.put("console", new CommandSender("console", true));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
	}
	
	/**
	 * Returns the server itself, where Bukkit returns a separate PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}
	
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}
	
	public Command getCommand(String name) {
		return commands.get(name);
	}
	
	//join NAME, op NAME, or NAME COMMAND ARGS...
	public void dispatch(String line) throws Exception {
		String[] words = line.trim().split(" +");
		if(words[0].equals("join")) {
			Player player = new Player(words[1]);
			senders.put(words[1], player);
			PlayerJoinEvent event = new PlayerJoinEvent(player);
			for(Listener listener : listeners) {
				for(Method method : listener.getClass().getMethods()) {
					if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
						method.invoke(listener, event);
					}
				}
			}
		} else if(words[0].equals("op")) {
			senders.get(words[1]).setOp(true);
		} else {
			// Calls the executor directly, while Bukkit's dispatch first checks any permission set
			// for the command and replies to unknown commands.
			commands.get(words[1]).execute(senders.get(words[0]), words[1], Arrays.copyOfRange(words, 2, words.length));
		}
	}
	
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			server.dispatch(in.nextLine());
		}
	}
}
