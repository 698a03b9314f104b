/*
 * Drives the plugin through the stub server and checks the shared log and the player's items.
 * Before each test it starts the plugin and runs giveescaperope as both the console and the
 * player, so every test begins with the player holding one rope.
 */
package minetec.minetec;

import static org.bukkit.Bukkit.*;
import static org.junit.Assert.*;

import java.util.*;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class MinetecTest {

    private final Player player = new Player("Steve");

    @Before
    public void startAndGiveEscapeRope() throws Exception {
        start();
        dispatchCommand(getConsoleSender(), "giveescaperope");
        dispatchCommand(player, "giveescaperope");
    }

    @Test
    public void startAndStopAreLogged() throws Exception {
        start().onDisable();
        // This second start() clears the log and resets the tick to 0, so only the enable and
        // disable lines remain.
        assertEquals(List.of("tick 0: Your plugin has been enabled!", "tick 0: Your plugin has been disabled!"), shown);
    }

    @Test
    public void giveEscapeRopeGivesPlayersTheRopeAndRefusesTheConsole() {
        assertTrue(shown.containsAll(List.of("tick 0: [CONSOLE] Only players can use this command!",
                "tick 0: [Steve] You've received an Escape Rope!")));
        assertEquals("[ItemStack[type=LEAD, meta={lore=[Teleports you to safety.], model=123456, name=Escape Rope}]]",
                player.items().toString());
    }

    @Test
    public void onlyARightClickWithTheRopeSpinsThenRunsSpawnAndTakesAPlainLead() throws Exception {
        ItemStack rope = player.items().get(0);
        player.addItem(new ItemStack(Material.LEAD));
        shown.clear();
        // A plain lead and an empty hand must both do nothing: no log line and no scheduled task.
        rightClick(player, new ItemStack(Material.LEAD));
        rightClick(player, null);
        assertTrue(shown.isEmpty() && tasks.isEmpty());

        rightClick(player, rope);
        // Forty ticks is enough for the last expected line, at tick 31.
        tick(40);
        assertTrue(shown.containsAll(List.of("tick 0: [Steve] title: Using Escape Rope...",
                "tick 0: [Steve] effect: PotionEffect[type=BLINDNESS, duration=50, amplifier=1]",
                "tick 0: [Steve] You used the Escape Rope!",
                "tick 30: [Steve] teleported to yaw 280.0", "tick 31: CONSOLE runs /spawn Steve")));
        assertEquals(29, shown.stream().filter(line -> line.contains("teleported")).count());
        // The rope is kept and the plain lead added earlier is gone, since the stub's removeItem
        // drops only an equal stack.
        assertEquals(List.of(rope), player.items());
    }
}
