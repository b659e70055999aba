// Stand-in for Bukkit's YAML config.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.yaml.snakeyaml.*;

public class FileConfiguration {

    /**
     * Keys are looked up whole, so a dotted path does not reach nested sections, unlike Bukkit.
     */
    private final Map<String, Object> values;

    public FileConfiguration(File file) {
        try {
            values = new Yaml().load(Files.readString(file.toPath()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save(File file) {
        try {
            Files.writeString(file.toPath(), new Yaml().dump(values));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getString(String path) {
        return Objects.toString(values.get(path), null);
    }

    public List<String> getStringList(String path) {
        return new ArrayList<>((List<String>) Objects.requireNonNullElse(values.get(path), List.of()));
    }

    public void set(String path, Object value) {
        values.put(path, value);
    }
}
