// Bukkit API stand-in: chat colours, as the section sign and a code.
package org.bukkit;

public enum ChatColor {
    GRAY, LIGHT_PURPLE, RED;

    @Override
    public String toString() {
        return "\u00a7" + "7dc".charAt(ordinal());
    }
}
