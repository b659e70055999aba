// Stand-in for Bukkit's player events.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class PlayerEvent {

    private final Player player;
    private boolean cancelled;

    public PlayerEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * Unlike Bukkit, even join events here are cancellable.
     */
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
