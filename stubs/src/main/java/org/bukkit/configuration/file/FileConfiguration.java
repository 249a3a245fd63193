//Stand-in for the Bukkit API
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private Map<String, Object> values;
	
	public FileConfiguration(File file) {
		try(InputStream in = new FileInputStream(file)) {
			values = new Yaml().load(in);
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	
	public String getString(String key) {
		// Casts the raw value, unlike Bukkit, which returns its toString.
		return (String) values.get(key);
	}
}
