// Stand-in for Bukkit's move event.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class PlayerMoveEvent extends PlayerEvent {

    public PlayerMoveEvent(Player player) {
        super(player);
    }
}
