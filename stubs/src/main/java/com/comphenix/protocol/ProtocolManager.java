// Stand-in for ProtocolLib's manager.
package com.comphenix.protocol;

import com.comphenix.protocol.events.*;
import java.util.*;

public class ProtocolManager {

    private final List<PacketAdapter> listeners = new ArrayList<>();

    public void addPacketListener(PacketAdapter listener) {
        listeners.add(listener);
    }

    public boolean isSent(PacketEvent event) {
        // Unlike ProtocolLib, every listener sees every packet.
        for (PacketAdapter listener : listeners) {
            listener.onPacketSending(event);
        }
        return !event.isCancelled();
    }
}
