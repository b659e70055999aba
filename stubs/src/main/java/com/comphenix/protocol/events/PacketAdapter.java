// Stand-in for ProtocolLib's packet adapter; every packet sent is a chat packet.
package com.comphenix.protocol.events;

import org.bukkit.plugin.java.*;

public abstract class PacketAdapter {

    /**
     * Ignores all its arguments, unlike ProtocolLib, which keeps them.
     */
    public PacketAdapter(JavaPlugin plugin, ConnectionSide side, Integer... packets) {
    }

    public abstract void onPacketSending(PacketEvent event);
}
