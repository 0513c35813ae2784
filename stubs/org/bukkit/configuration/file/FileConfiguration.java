// Stand-in for the Bukkit API: only the members that this plug-in and
// the stand-in JavaPlugin call. The YAML itself is read and written by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> defaults;
	private Map<String, Object> values = new LinkedHashMap<>();
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public FileConfiguration(InputStream defaults) {
		this.defaults = new Yaml().load(defaults);
	}

	public FileConfigurationOptions options() {
		return options;
	}

	// Reads a dotted path such as Info.Zeile3, from the defaults where the loaded file lacks it.
	public String getString(String path) {
		Object value = find(values, path);
		if(value == null) {
			value = find(defaults, path);
		}
		return value == null ? null : value.toString();
	}

	private static Object find(Object section, String path) {
		for(String key : path.split("\\.")) {
			if(!(section instanceof Map)) {
				return null;
			}
			section = ((Map<?, ?>) section).get(key);
		}
		return section;
	}

	// Rereads the file; a missing or empty file holds no values.
	public void load(File file) throws IOException {
		values = new LinkedHashMap<>();
		if(file.exists()) {
			try(InputStream in = new FileInputStream(file)) {
				Map<String, Object> loaded = new Yaml().load(in);
				if(loaded != null) {
					values = loaded;
				}
			}
		}
	}

	public void save(File file) throws IOException {
		if(options.copyDefaults) {
			copy(defaults, values);
		}
		file.getParentFile().mkdirs();
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(Writer out = new FileWriter(file, StandardCharsets.UTF_8)) {
			new Yaml(dumper).dump(values, out);
		}
	}

	// Adds each key of from that into lacks, and keeps into's own values.
	@SuppressWarnings("unchecked")
	private static void copy(Map<String, Object> from, Map<String, Object> into) {
		for(Map.Entry<String, Object> entry : from.entrySet()) {
			Object own = into.get(entry.getKey());
			if(own instanceof Map && entry.getValue() instanceof Map) {
				copy((Map<String, Object>) entry.getValue(), (Map<String, Object>) own);
			} else {
				into.putIfAbsent(entry.getKey(), entry.getValue());
			}
		}
	}
}
