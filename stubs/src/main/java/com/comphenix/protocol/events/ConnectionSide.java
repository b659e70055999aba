// Stand-in for ProtocolLib's connection sides.
package com.comphenix.protocol.events;

public enum ConnectionSide {
    SERVER_SIDE
}
