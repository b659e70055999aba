// Stand-in for Bukkit's plugin.yml.
package org.bukkit.plugin;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.*;

public class PluginDescriptionFile {

    public final Map<String, Object> yml;

    public PluginDescriptionFile(InputStream in) {
        yml = new Yaml().load(in);
    }

    public String getName() {
        // A missing name throws NullPointerException here, not Bukkit's
        // InvalidDescriptionException.
        return yml.get("name").toString();
    }

    public String getVersion() {
        return yml.get("version").toString();
    }
}
