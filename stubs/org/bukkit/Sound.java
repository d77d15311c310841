// Bukkit API stand-in: sounds.
package org.bukkit;

public enum Sound {
    ENTITY_EXPERIENCE_ORB_PICKUP, ENTITY_PHANTOM_HURT
}
