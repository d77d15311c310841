// Bukkit API stand-in: a player's 36 slots, the first one held.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class PlayerInventory {
    private final ItemStack[] slots = new ItemStack[36];

    public void addItem(ItemStack item) {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] == null) {
                slots[i] = item.clone();
                return;
            }
        }
    }

    /**
     * Counts matching slots, not items, where Bukkit sums the amounts of similar stacks;
     * removeItem likewise empties one whole slot.
     */
    public boolean containsAtLeast(ItemStack item, int amount) {
        return Arrays.stream(slots).filter(slot -> item.toString().equals(String.valueOf(slot))).count() >= amount;
    }

    public void removeItem(ItemStack item) {
        for (int i = 0; i < slots.length; i++) {
            if (item.toString().equals(String.valueOf(slots[i]))) {
                slots[i] = null;
                return;
            }
        }
    }

    public ItemStack getItemInMainHand() {
        return slots[0] == null ? new ItemStack(Material.AIR) : slots[0];
    }

    @Override
    public String toString() {
        String filled = "";
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null) {
                filled += i + ": " + slots[i] + "\n";
            }
        }
        return filled;
    }
}
