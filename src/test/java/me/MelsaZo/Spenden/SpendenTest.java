/*
 * Tests the Spenden plug-in end to end by starting a StandInServer over a fresh temporary plugins
 * folder, typing commands as a player or the console and comparing the chat lines captured in out.
 * Each test starts its own server with the permissions it grants the player. Config tests read and
 * write plugins/Spenden/config.yml directly and compare it with the bundled /config.yml.
 */
package me.MelsaZo.Spenden;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.java.StandInServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

class SpendenTest {

	@TempDir
	File plugins;
	ByteArrayOutputStream out = new ByteArrayOutputStream();

	StandInServer start(String... permissions) throws Exception {
		return new StandInServer(plugins, List.of(permissions), new PrintStream(out, true, StandardCharsets.UTF_8));
	}

	// What the player saw since the last call.
	List<String> typed(StandInServer server, String line) {
		// Enabling and earlier commands print into the same buffer, so it is cleared first to
		// compare only this command's lines.
		out.reset();
		server.dispatch(line);
		return out.toString(StandardCharsets.UTF_8).lines().toList();
	}

	@Test
	void enableWritesEveryDefaultKeyAndKeepsOwnValues() throws Exception {
		File cfg = new File(plugins, "Spenden/config.yml");
		cfg.getParentFile().mkdirs();
		// Written before start, so enabling must add the missing defaults to this file while
		// Zeile1 keeps its own text.
		Files.writeString(cfg.toPath(), "Haupt:\n  Zeile1: Eigene Zeile\n");
		start();
		Map<String, Map<String, Object>> saved = new Yaml().load(Files.readString(cfg.toPath()));
		Map<String, Map<String, Object>> defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		assertEquals(defaults.keySet(), saved.keySet());
		// Only keys are compared per section, since Haupt.Zeile1 differs from its default.
		defaults.forEach((section, lines) -> assertEquals(lines.keySet(), saved.get(section).keySet()));
		assertEquals("Eigene Zeile", saved.get("Haupt").get("Zeile1"));
	}

	@Test
	void spendenShowsHauptOnlyWithPermission() throws Exception {
		List<String> lines = typed(start("spenden.all"), "/spenden");
		assertEquals(6, lines.size());
		assertEquals("§7-------- §3Spenden §7--------", lines.get(0));
		assertEquals(List.of(), typed(start(), "/spenden"));
	}

	@Test
	void subcommandsShowTheirLinesWithoutPermission() throws Exception {
		StandInServer server = start();
		assertEquals(7, typed(server, "/spenden info").size());
		assertEquals(7, typed(server, "/spenden raenge").size());
		assertEquals(12, typed(server, "/spenden regeln").size());
	}

	@Test
	void reloadShowsChangedTextOnlyWithAdminPermission() throws Exception {
		StandInServer server = start("spenden.admin");
		// Written after start, so the new text shows only once /spendenreload rereads the file;
		// keys it lacks fall back to the defaults.
		Files.writeString(new File(plugins, "Spenden/config.yml").toPath(), "Info:\n  Zeile1: '&aNeu'\n");
		assertEquals(List.of("§7[§3Spenden§7] §6Config neugeladen."), typed(server, "/spendenreload"));
		assertEquals("§aNeu", typed(server, "/spenden info").get(0));
		// Without spenden.admin, onCommand answers false and dispatch prints the command's usage
		// from plugin.yml.
		assertEquals(List.of("/spendenreload"), typed(start(), "/spendenreload"));
		// Without a leading slash the console is the sender, and it holds every permission.
		assertEquals(List.of("§7[§3Spenden§7] §6Config neugeladen."), typed(start(), "spendenreload"));
	}

	@Test
	void unknownArgumentSendsNothingAndNoUsage() throws Exception {
		// An empty list means onCommand answered true, since dispatch would otherwise have printed
		// the usage.
		assertEquals(List.of(), typed(start("spenden.all"), "/spenden spende"));
	}
}
