// Bukkit API stand-in: item materials.
package org.bukkit;

public enum Material {
    AIR, SUGAR, MUSIC_DISC_11, MUSIC_DISC_13, MUSIC_DISC_WARD
}
