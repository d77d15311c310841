/*
 * Gives players custom vape items and Nicotine Salt through the givevape command, and applies a
 * potion effect when a held vape is right-clicked in the air. Each item is a shared template stack
 * that a get method names before adding it to the inventory. The click handler recognises vapes by
 * their material and exact coloured display name. Every use consumes one salt matched against the
 * salt template, and one counter shared by all players triggers nausea after every tenth use.
 */
package me.valrevel.vape;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Serves as both the plugin entry point and its own listener, so the command and the click handler
 * read the same template stacks.
 */
public class main extends JavaPlugin implements Listener {

    /**
     * Runs after the field initializers below have already built the template stacks and read
     * their metas.
     */
    public void onEnable() {

        // Registering this instance is what lets onclick receive interaction events.
        getServer().getPluginManager().registerEvents(this, this);
        getCommand("givevape").setTabCompleter(new vapeTab());
        // containsAtLeast and removeItem in onclick compare against nicsalt including its meta.
        // Naming it here means that check expects named salt from the start, not only after the
        // first getSalt call.
        saltMeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Nicotine Salt");
        nicsalt.setItemMeta(saltMeta);
    }
    /**
     * Each vape type pairs a distinct music disc with its own meta object, and onclick tells them
     * apart by that pairing.
     */
    ItemStack speedVape = new ItemStack(Material.MUSIC_DISC_13);
    ItemMeta speedVapeMeta = speedVape.getItemMeta();

    ItemStack slowFallVape = new ItemStack(Material.MUSIC_DISC_WARD);
    ItemMeta slowFallVapeMeta = slowFallVape.getItemMeta();

    ItemStack levitationVape = new ItemStack(Material.MUSIC_DISC_11);
    ItemMeta levitationVapeMeta = levitationVape.getItemMeta();

    /**
     * Its amount of 1 is what removeItem takes away per use.
     */
    ItemStack nicsalt = new ItemStack(Material.SUGAR);
    ItemMeta saltMeta = nicsalt.getItemMeta();

    /**
     * Counts successful uses across every player and vape type, not per player.
     */
    int count = 0;

    /**
     * Rewrites the name and lore on the shared template on each call, then adds it. The levitation
     * and speed methods follow the same steps.
     */
    public void getSlowFallVape(Player player) {
        slowFallVapeMeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Slow Falling " + ChatColor.GRAY + "Vape");
        ArrayList<String> lore = new ArrayList<>();
        lore.add(ChatColor.GRAY + "Right-Click to " + ChatColor.LIGHT_PURPLE + "Vape");
        slowFallVapeMeta.setLore(lore);
        slowFallVape.setItemMeta(slowFallVapeMeta);
        player.getInventory().addItem(slowFallVape);
    }

    public void getLevitationVape(Player player) {
        levitationVapeMeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Levitation " + ChatColor.GRAY + "Vape");
        ArrayList<String> lore = new ArrayList<>();
        lore.add(ChatColor.GRAY + "Right-Click to " + ChatColor.LIGHT_PURPLE + "Vape");
        levitationVapeMeta.setLore(lore);
        levitationVape.setItemMeta(levitationVapeMeta);
        player.getInventory().addItem(levitationVape);
    }

    /**
     * Sets only the name, with no lore, so the salt stays similar to the template that onclick
     * checks for.
     */
    public void getSalt(Player player) {
        saltMeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Nicotine Salt");
        nicsalt.setItemMeta(saltMeta);
        player.getInventory().addItem(nicsalt);
    }

    public void getSpeedVape(Player player) {
        speedVapeMeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Speed " + ChatColor.GRAY + "Vape");
        ArrayList<String> lore = new ArrayList<>();
        lore.add(ChatColor.GRAY + "Right-Click to " + ChatColor.LIGHT_PURPLE + "Vape");
        speedVapeMeta.setLore(lore);
        speedVape.setItemMeta(speedVapeMeta);
        player.getInventory().addItem(speedVape);
    }

    /**
     * Always returns true, so Bukkit never prints usage text, and a sender lacking vape.give gets
     * no reply at all.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("givevape") && sender.hasPermission("vape.give")) {
            // Only players have an inventory to receive items
            if (!(sender instanceof Player)) {
                return true;
            }
            Player p = (Player) sender;
            // Only the first argument is matched, case-insensitively, and extra arguments are
            // ignored. For example, "givevape Speed 5" gives one speed vape.
            if (args.length == 0) {
                p.sendMessage(ChatColor.RED + "Arguments error!");
                p.sendMessage(ChatColor.RED + "Please define a vape type");
                p.sendMessage(ChatColor.RED + "Types: slowfall, levitation, salt");
            } else if (args[0].equalsIgnoreCase("slowfall") ) {
                getSlowFallVape(p);
                p.sendMessage(ChatColor.GRAY + "You've received the " + ChatColor.LIGHT_PURPLE + "slowfall" + ChatColor.GRAY + " vape!");
                p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
            } else if (args[0].equalsIgnoreCase("levitation") ) {
                getLevitationVape(p);
                p.sendMessage(ChatColor.GRAY + "You've received the " + ChatColor.LIGHT_PURPLE + "levitation" + ChatColor.GRAY + " vape!");
                p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
            } else if (args[0].equalsIgnoreCase("salt") ) {
                getSalt(p);
                p.sendMessage(ChatColor.GRAY + "You've received " + ChatColor.LIGHT_PURPLE + "Nicotine Salt" + ChatColor.GRAY +"!");
                p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
            }  else if (args[0].equalsIgnoreCase("speed") ) {
                getSpeedVape(p);
                p.sendMessage(ChatColor.GRAY + "You've received " + ChatColor.LIGHT_PURPLE + "speed" + ChatColor.GRAY + " vape!");
                p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);

            } else {
                p.sendMessage(ChatColor.RED + "Arguments error!");
                p.sendMessage(ChatColor.RED + "Please define a valid vape type");
                p.sendMessage(ChatColor.RED + "Types: slowfall, levitation, salt");
            }
        }
        return true;
    }

    /**
     * Fires for every interaction, including left clicks and block clicks, so each vape block
     * below checks the action.
     */
    @EventHandler
    public void onclick(PlayerInteractEvent e) {
        Action a = e.getAction();
        Player p = e.getPlayer();
        ItemStack inhand = e.getPlayer().getInventory().getItemInMainHand();

        // This runs before the held item is inspected, so the nausea lands on whoever triggers the
        // next interaction. For example, one player's tenth puff brings count to 10, and another
        // player's later click resets it and receives the effect.
        if (count == 10) {
            count = 0;
            // Durations are in ticks, so 10 ticks is half a second; amplifier 2 means level III.
            p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 10, 2));
        }

        // The name must equal the coloured string built in getSlowFallVape exactly. A renamed disc
        // is ignored.
        if (inhand.getType().equals(Material.MUSIC_DISC_WARD) && inhand.hasItemMeta() && inhand.getItemMeta().getDisplayName().equals(ChatColor.LIGHT_PURPLE + "Slow Falling " + ChatColor.GRAY + "Vape")) {
            if (a == Action.RIGHT_CLICK_AIR) {
                // Only a stack similar to the named salt template matches, so plain sugar does not
                // count.
                if (p.getInventory().containsAtLeast(nicsalt, 1)) {
                    p.playSound(p.getLocation(), Sound.ENTITY_PHANTOM_HURT, 1, 1);
                    // 30 ticks gives one and a half seconds of the effect.
                    p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_FALLING, 30, 2));
                    p.getInventory().removeItem(nicsalt);
                    count++;
                } else {
                    p.sendMessage(ChatColor.RED + "You need Nicotine Salt to use this!");
                }

            }
        }

        // Same flow as slow falling, keyed to disc 11 and the name from getLevitationVape.
        if (inhand.getType().equals(Material.MUSIC_DISC_11) && inhand.hasItemMeta() && inhand.getItemMeta().getDisplayName().equals(ChatColor.LIGHT_PURPLE + "Levitation " + ChatColor.GRAY + "Vape")) {
            if (a == Action.RIGHT_CLICK_AIR) {
                if (p.getInventory().containsAtLeast(nicsalt, 1)) {
                    p.playSound(p.getLocation(), Sound.ENTITY_PHANTOM_HURT, 1, 1);
                    p.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, 30, 2));
                    p.getInventory().removeItem(nicsalt);
                    count++;
                } else {
                    p.sendMessage(ChatColor.RED + "You need Nicotine Salt to use this!");
                }
            }
        }

        // Same flow for disc 13 and the name from getSpeedVape. Each block requires a different
        // material, so at most one effect applies per event.
        if (inhand.getType().equals(Material.MUSIC_DISC_13) && inhand.hasItemMeta() && inhand.getItemMeta().getDisplayName().equals(ChatColor.LIGHT_PURPLE + "Speed " + ChatColor.GRAY + "Vape")) {
            if (a == Action.RIGHT_CLICK_AIR) {
                if (p.getInventory().containsAtLeast(nicsalt, 1)) {
                    p.playSound(p.getLocation(), Sound.ENTITY_PHANTOM_HURT, 1, 1);
                    p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 30, 2));
                    p.getInventory().removeItem(nicsalt);
                    count++;
                } else {
                    p.sendMessage(ChatColor.RED + "You need Nicotine Salt to use this!");
                }
            }
        }

    }
}
