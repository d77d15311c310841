// Bukkit API stand-in: a player, who keeps in order what reaches them.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender {
    public final List<Object> received = new ArrayList<>();
    private final boolean op;
    private final PlayerInventory inventory = new PlayerInventory();

    public Player(boolean op) {
        this.op = op;
    }

    public void sendMessage(String message) {
        received.add(message);
    }

    /**
     * Any permission name gets the op flag here, where Bukkit checks the named permission.
     */
    public boolean hasPermission(String name) {
        return op;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public Location getLocation() {
        return new Location();
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        received.add(sound);
    }

    public boolean addPotionEffect(PotionEffect effect) {
        return received.add(effect);
    }
}
