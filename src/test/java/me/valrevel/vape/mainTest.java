/*
 * Drives the vape plugin through the stub server. Each test loads the plugin from plugin.yml, runs
 * givevape or fires clicks, and checks what the player received, in order, along with the
 * inventory's text. JUnit builds a fresh instance for each test, so every test starts with an
 * empty player. Only the restart test swaps the server and plugin while keeping that player.
 */
package me.valrevel.vape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.Before;
import org.junit.Test;

public class mainTest {
    private Server server = new Server();
    private final Player player = new Player(true);
    private Command givevape;

    @Before
    public void load() throws Exception {
        givevape = JavaPlugin.load(server).getCommand("givevape");
    }

    /**
     * The returned list is the player's own, so the next give or click clears it; check it before
     * calling again.
     */
    private List<Object> give(Player p, String... args) {
        p.received.clear();
        givevape.execute(p, "givevape", args);
        return p.received;
    }

    private List<Object> click(Action action) throws Exception {
        player.received.clear();
        server.getPluginManager().callEvent(new PlayerInteractEvent(player, action));
        return player.received;
    }

    @Test
    public void givevapeGivesEachVapeAndTheSalt() {
        for (String type : new String[] {"slowfall", "levitation", "speed", "salt"}) {
            assertEquals(Sound.ENTITY_EXPERIENCE_ORB_PICKUP, give(player, type).get(1));
        }
        String vape = "\u00a77Vape [\u00a77Right-Click to \u00a7dVape]\n";
        assertEquals("0: MUSIC_DISC_WARD \u00a7dSlow Falling " + vape + "1: MUSIC_DISC_11 \u00a7dLevitation " + vape
                + "2: MUSIC_DISC_13 \u00a7dSpeed " + vape + "3: SUGAR \u00a7dNicotine Salt\n", player.getInventory().toString());
    }

    @Test
    public void givevapeRejectsMissingAndUnknownTypesAndPlayersWithoutPermission() {
        for (String[] args : new String[][] {{}, {"mint"}}) {
            List<Object> received = give(player, args);
            // Both the empty and the unknown argument yield three received entries, and the first
            // is the error line.
            assertEquals(3, received.size());
            assertEquals(ChatColor.RED + "Arguments error!", received.get(0));
        }
        Player guest = new Player(false);
        assertEquals(List.of(), give(guest, "speed"));
        // Neither inventory gains an item, so both print nothing.
        assertEquals("", guest.getInventory().toString() + player.getInventory());
    }

    @Test
    public void completionOffersTheTypesForTheFirstArgumentOnly() {
        // Matches keep vapeTab's array order, with slowfall before salt, and a second argument
        // gets no suggestions.
        assertEquals(List.of("slowfall", "salt", "speed"), givevape.tabComplete(player, "givevape", new String[] {"s"}));
        assertEquals(List.of(), givevape.tabComplete(player, "givevape", new String[] {"speed", "s"}));
    }

    @Test
    public void vapingUsesOneSaltGivenBeforeARestartForTheEffectAndTheClickAfterTenPuffsGivesNausea() throws Exception {
        give(player, "speed");
        give(player, "salt");
        give(player, "salt");
        // Assigning the new server inside the call makes later clicks reach only the reloaded
        // plugin's listener, while the player keeps the items given before.
        givevape = JavaPlugin.load(server = new Server()).getCommand("givevape");
        assertEquals(List.of(Sound.ENTITY_PHANTOM_HURT, new PotionEffect(PotionEffectType.SPEED, 30, 2)), click(Action.RIGHT_CLICK_AIR));
        // The puff took the salt from slot 1, the first matching slot, and left the one in slot 2.
        assertTrue(player.getInventory().toString().endsWith("Vape]\n2: SUGAR \u00a7dNicotine Salt\n"));
        // Each new salt fills the freed slot 1; with the first puff this makes ten puffs, so the
        // next click is the eleventh.
        for (int i = 0; i < 9; i++) {
            give(player, "salt");
            click(Action.RIGHT_CLICK_AIR);
        }
        assertEquals(new PotionEffect(PotionEffectType.CONFUSION, 10, 2), click(Action.RIGHT_CLICK_AIR).get(0));
    }

    @Test
    public void vapingNeedsSaltAClickIntoTheAirAndTheVapesName() throws Exception {
        give(player, "speed");
        assertEquals(List.of(ChatColor.RED + "You need Nicotine Salt to use this!"), click(Action.RIGHT_CLICK_AIR));
        give(player, "salt");
        // A click on a block yields nothing, even with salt in the inventory.
        assertEquals(List.of(), click(Action.RIGHT_CLICK_BLOCK));
        // getItemMeta gives a copy, so the rename on the speed vape in slot 0 takes effect only
        // through setItemMeta.
        var meta = player.getInventory().getItemInMainHand().getItemMeta();
        meta.setDisplayName("Vape");
        player.getInventory().getItemInMainHand().setItemMeta(meta);
        assertEquals(List.of(), click(Action.RIGHT_CLICK_AIR));
    }
}
