// Stand-in for Bukkit's chat colours.
package org.bukkit;

import java.util.regex.*;

public class ChatColor {

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return Pattern.compile("(?i)\\Q" + altColorChar + "\\E([0-9a-fk-or])").matcher(text).replaceAll(m -> "\u00A7" + m.group(1).toLowerCase());
    }
}
