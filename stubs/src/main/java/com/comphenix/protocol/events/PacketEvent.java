// Stand-in for ProtocolLib's packet event.
package com.comphenix.protocol.events;

import org.bukkit.entity.*;
import org.bukkit.event.player.*;

public class PacketEvent extends PlayerEvent {

    public PacketEvent(Player player) {
        super(player);
    }
}
