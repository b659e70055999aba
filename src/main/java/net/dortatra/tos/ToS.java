/*
 * Plugin entry point and config-backed store. On enable it binds the accept and deny commands,
 * registers the join/move/chat listener and adds an outgoing-packet listener that blocks server
 * packets to flagged players who have not accepted. The accepted players live as UUID strings
 * under "accepted-players" in the config. The static helpers read and write that list and turn the
 * '&'-coded texts into chat colours. All of them go through the static plugin field.
 */
package net.dortatra.tos;

import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.ConnectionSide;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class ToS extends JavaPlugin {

    public ToS instance;

    public ToS getInstance() {
        return instance;
    }

    public final Logger logger = Logger.getLogger("Minecraft");
    /**
     * Set in onEnable; every static helper dereferences it, so none may run before the plugin is
     * enabled.
     */
    public static ToS plugin;

    /**
     * Player to "terms already sent" flag, filled by Events.onJoin. It is a concurrent map because
     * the packet listener may read it off the main thread.
     */
    public static ConcurrentHashMap<Player, Boolean> hasReceived = new ConcurrentHashMap<Player, Boolean>();

    public void onDisable() {
        PluginDescriptionFile pdfFile = this.getDescription();
        logger.info(pdfFile.getName() +" has been disabled!");
        instance = null;

    }

    public void onEnable() {
        instance = this;
        plugin = this;
        this.getCommand("accept").setExecutor(new Commands());
        this.getCommand("deny").setExecutor(new Commands());

        getServer().getPluginManager().registerEvents(new Events(), this);
        // Writes the bundled config.yml only when none exists yet, so edited settings are kept.
        this.saveDefaultConfig();

        PluginDescriptionFile pdfFile = this.getDescription();
        logger.info(pdfFile.getName() + " Version " + pdfFile.getVersion() + " has been enabled!");

        ProtocolLibrary.getProtocolManager().addPacketListener(new PacketAdapter(this, ConnectionSide.SERVER_SIDE, 3) {
            @Override
            public void onPacketSending(PacketEvent event) {
                // Cancels a packet only if the list exists, lacks this UUID, and the join handler
                // has set the flag to true; a missing flag leaves the packet alone.
                if (ToS.getPlayers() != null && !ToS.getPlayers().contains(event.getPlayer().getUniqueId()) && ToS.hasReceived.get(event.getPlayer()) != null && ToS.hasReceived.get(event.getPlayer())) {
                    event.setCancelled(true);
                }
            }
        });
    }

    /**
     * Builds a fresh list on every call by parsing each stored string with UUID.fromString, which
     * throws on a malformed entry. Static synchronized shares the class lock with addPlayer,
     * because async chat events also call this.
     */
    public static synchronized ArrayList<UUID> getPlayers() {
        ArrayList<UUID> players = new ArrayList<UUID>();
        if(plugin.getConfig().getStringList("accepted-players") != null) {
            for(String s : plugin.getConfig().getStringList("accepted-players")) {
                UUID id = UUID.fromString(s);
                players.add(id);
            }
            return players;
        }
        else {
            return null;
        }
    }

    /**
     * Appends without a duplicate check; the accept command only calls it when the UUID is absent.
     * It saves the file and then reloads it, so later reads see the new entry.
     */
    public static synchronized void addPlayer(UUID id) {
        List<String> players = plugin.getConfig().getStringList("accepted-players");
        players.add(id.toString());
        plugin.getConfig().set("accepted-players", players);
        plugin.saveConfig();
        plugin.reloadConfig();
    }

    public static String getPrefix() {
        String text = plugin.getConfig().getString("prefix");
        // '&' codes become colour codes, e.g. "&cRules" becomes red "Rules".
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    public static String getInvalidText() {
        String text = plugin.getConfig().getString("invalid-message");
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    public static String getAcceptText() {
        String text = plugin.getConfig().getString("accept-message");
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    public static void kickPlayer(Player p) {
        String reason = plugin.getConfig().getString("kick-message");
        String msg = ChatColor.translateAlternateColorCodes('&', reason);
        p.kickPlayer(msg);
    }

    /**
     * Colour-translates each configured line in order; an empty "terms" list yields an empty list,
     * so nothing is sent on join.
     */
    public static List<String> getTerms() {
        List<String> terms = plugin.getConfig().getStringList("terms");
        List<String> tos = new ArrayList<String>();
        for(String s: terms) {
            String term = ChatColor.translateAlternateColorCodes('&', s);
            tos.add(term);
        }
        return tos;
    }
}
