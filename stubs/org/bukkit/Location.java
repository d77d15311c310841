// Bukkit API stand-in: a place, not modelled.
package org.bukkit;

public class Location {
}
