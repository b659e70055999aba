/*
 * Sends a chat message to one player, led by the configured, colour-translated prefix and a space.
 */
package net.dortatra.tos;

import org.bukkit.entity.Player;

public class Message {

    public static void send(Player p, String m) {
        String prefix = ToS.getPrefix();
        p.sendMessage(prefix + " " + m);
    }
}
