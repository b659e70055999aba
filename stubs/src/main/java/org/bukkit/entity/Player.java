// Stand-in for a Bukkit player.
package org.bukkit.entity;

import com.comphenix.protocol.*;
import com.comphenix.protocol.events.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;

public class Player implements CommandSender {

    private final String name;
    private final Server server;

    public Player(String name, Server server) {
        this.name = name;
        this.server = server;
    }

    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
    }

    public void sendMessage(String message) {
        if (ProtocolLibrary.getProtocolManager().isSent(new PacketEvent(this))) {
            System.out.println("[" + name + "] " + message);
        }
    }

    /**
     * Kicking fires no kick or quit event, unlike Bukkit.
     */
    public void kickPlayer(String message) {
        System.out.println(name + " was kicked: " + message);
        server.online.remove(name);
    }
}
