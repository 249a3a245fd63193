/*
 * Runs the plugin end to end in the stub Server: each test dispatches command lines and compares
 * all messages, which the stub prints to standard output, with exact expected text. Each test gets
 * a fresh server and temporary folder, so the default config is copied anew and no player or op
 * flag carries over.
 */
package ru.Ralberix.MelHub;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;
	
	@Before
	public void start() throws Exception {
		server = new Server(folder.getRoot());
		// Captures output as UTF-8 so the section-sign colour codes and the non-ASCII message
		// compare exactly.
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}
	
	private String run(String... lines) throws Exception {
		for(String line : lines) {
			server.dispatch(line);
		}
		String printed = out.toString("UTF-8");
		// Clearing the buffer makes each call return only the output of its own lines.
		out.reset();
		return printed;
	}
	
	@Test
	public void join() throws Exception {
		assertEquals("[Steve] §6Welcome!\n[Steve] title: §6MelHub / §eHave fun (20, 40, 20)\n", run("join Steve"));
	}
	
	@Test
	public void gm() throws Exception {
		run("join Steve");
		// A joined player starts without op, and the stub grants permissions only to ops.
		assertEquals("[Steve] §cNo permission\n", run("Steve gm 1"));
		assertEquals("[Steve] §6Survival\n[Steve] game mode: SURVIVAL\n[Steve] §6Creative\n[Steve] game mode: CREATIVE\n"
				+ "[Steve] §6Adventure\n[Steve] game mode: ADVENTURE\n[Steve] §6Spectator\n[Steve] game mode: SPECTATOR\n",
				run("op Steve", "Steve gm 0", "Steve gm 1", "Steve gm 2", "Steve gm 3"));
		assertEquals("[Steve] §c/gm (0, 1, 2, 3)\n", run("Steve gm"));
		assertEquals("[console] §cPlayers only\n", run("console gm 1"));
	}
	
	@Test
	public void mh() throws Exception {
		run("join Steve");
		assertEquals("[Steve] §cNo permission\n[Steve] §cNo permission\n", run("Steve mh help", "Steve mh reload"));
		assertEquals("[console] §6Используйте /mh help для помощи\n", run("console mh"));
		assertEquals("[console] §6Help of plugin MelHub\n[console] §6/mh reload - Reload config\n[console] §6/gm - Set gamemode\n", run("console mh help"));
		run("console gm 1");
		// Edits the config copied into the plugin's data folder, so the expected reply shows that
		// reload reads the file again.
		Files.writeString(folder.getRoot().toPath().resolve("MelHub/config.yml"), "CONFIG-RELOAD: '&6Edited'\n");
		assertEquals("[console] §6Edited\n", run("console mh reload"));
	}
}
