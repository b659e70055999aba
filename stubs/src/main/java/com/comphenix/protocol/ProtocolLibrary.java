// Stand-in for ProtocolLib's entry point.
package com.comphenix.protocol;

public class ProtocolLibrary {

    public static ProtocolManager manager;

    public static ProtocolManager getProtocolManager() {
        return manager;
    }
}
