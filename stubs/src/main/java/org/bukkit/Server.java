// Stand-in for a Bukkit server, run from the console.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;

public class Server {

    public final Map<String, Player> online = new LinkedHashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final JavaPlugin plugin;

    public Server(File pluginsFolder) throws ReflectiveOperationException {
        PluginDescriptionFile pdf = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) pdf.yml.get("main")).getConstructor().newInstance();
        plugin.init(this, pdf, new File(pluginsFolder, pdf.getName()));
        plugin.onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public void run(String line) throws ReflectiveOperationException {
        String[] w = line.split(" ", 2);
        // Any line puts its player online without a join event, unlike a Bukkit login, which fires
        // one.
        Player p = online.computeIfAbsent(w[0], name -> new Player(name, this));
        if (w[1].equals("join")) {
            pluginManager.callEvent(new PlayerJoinEvent(p));
        } else if (w[1].equals("move")) {
            System.out.println(w[0] + (pluginManager.callEvent(new PlayerMoveEvent(p)).isCancelled() ? " cannot move" : " moves"));
        } else if (w[1].startsWith("/")) {
            plugin.getCommand(w[1].substring(1)).execute(p, w[1].substring(1), new String[0]);
        } else if (!pluginManager.callEvent(new AsyncPlayerChatEvent(p)).isCancelled()) {
            for (Player to : online.values()) {
                to.sendMessage("<" + w[0] + "> " + w[1]);
            }
        }
    }

    public void stop() {
        plugin.onDisable();
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Server server = new Server(new File("plugins"));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            server.run(in.nextLine());
        }
        server.stop();
    }
}
