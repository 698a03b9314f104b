package minetec.minetec;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Runs the Escape Rope sequence: title, blindness, spin, then a console /spawn after 30 ticks.
 */
public class MinetecHandler {

    private final JavaPlugin plugin;

    public MinetecHandler(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    /**
     * Handles the use of the Escape Rope.
     *
     * @param player the player using the Escape Rope
     */
    public void useMineTec(Player player) {
        // Show "Using Escape Rope..." title on the player's screen and apply blindness effect
        player.sendTitle("Using Escape Rope...", "", 5, 40, 5);
        // Blindness lasts 50 ticks, which covers the 30-tick delay before teleporting and a little
        // after it.
        player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 50, 1));

        // Schedule a task after 1.5 sec to remove a lead, spawn particles, play teleport sound, and execute /spawn
        new BukkitRunnable() {
            @Override
            public void run() {
                // This fires 30 ticks after the outer task starts, and the spin lasts 29 ticks (0
                // to 280 in steps of 10), so the spin ends one tick before /spawn runs.
                Bukkit.getScheduler().runTaskLater(plugin, () -> {
                    String playerName = player.getName();

                    // Run the spawn command from the console
                    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "spawn " + playerName);

                    // Remove a plain lead from the player's inventory
                    player.getInventory().removeItem(new ItemStack(Material.LEAD));

                    // Spawn teleport particles at the player's location after the spin animation
                    player.getWorld().spawnParticle(Particle.PORTAL, player.getLocation(), 100);
                    player.getWorld().playSound(player.getLocation(), Sound.ENTITY_ENDERMAN_TELEPORT, 1.0f, 1.0f);
                }, 30L);  // 1.5 seconds = 30 ticks

                // Start the spin animation right away
                startSpinAnimation(player);
            }
        }.runTaskLater(plugin, 0);

        // Player feedback
        player.getWorld().spawnParticle(Particle.PORTAL, player.getLocation(), 100);
        player.getWorld().playSound(player.getLocation(), Sound.ENTITY_ENDERMAN_TELEPORT, 1.0f, 1.0f);
        player.sendMessage("You used the Escape Rope!");
    }

    /**
     * Starts the spin animation for the player.
     *
     * @param player the player performing the animation
     */
    private void startSpinAnimation(Player player) {
        new BukkitRunnable() {
            private int angle = 0;
            // The location is captured once, so each tick resets position and only the yaw
            // changes.
            private final Location startLocation = player.getLocation();

            @Override
            public void run() {
                // After 29 steps the yaw reaches 280, so the spin stops short of a full turn.
                if (angle >= 290) {
                    cancel();
                    return;
                }

                // Set player's yaw for the spin effect
                Location currentLocation = startLocation.clone();
                currentLocation.setYaw(angle);

                // Teleporting to the fixed start location also keeps the player from moving during
                // the spin.
                player.teleport(currentLocation);  // Spin the player

                // Add particle effects during the spin
                player.getWorld().spawnParticle(Particle.PORTAL, player.getLocation(), 10);

                angle += 10;
            }
        }.runTaskTimer(plugin, 0L, 1L);  // Run the task every tick (1 tick = 50ms)
    }
}
