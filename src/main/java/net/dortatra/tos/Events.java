/*
 * Keeps players who have not accepted the terms frozen and silent. On join each configured term is
 * sent to them, and their move and chat events are cancelled while their UUID is missing from the
 * accepted list. Each check re-reads that list, so an accept takes effect on the next event.
 */
package net.dortatra.tos;

import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class Events implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        UUID id = p.getUniqueId();
        if(ToS.getPlayers() != null && !ToS.getPlayers().contains(id)) {
            for (String s : ToS.getTerms()) {
                Message.send(p, s);
            }
            ToS.hasReceived.put(p, true);
        }
        // Every joining player gets the flag, whether or not they have accepted; ToS's packet
        // listener only cancels packets for flagged players.
        ToS.hasReceived.put(p, true);
    }

    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        UUID id = p.getUniqueId();
        if(ToS.getPlayers() != null && !ToS.getPlayers().contains(id)) {
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();
        UUID id = p.getUniqueId();
        if(ToS.getPlayers() != null && !ToS.getPlayers().contains(id)) {
            e.setCancelled(true);
        }
    }

}
