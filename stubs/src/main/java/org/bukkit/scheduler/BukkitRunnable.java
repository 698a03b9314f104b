// Minecraft server API stand-in.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    private long wait, period; // ticks until the next run, and between runs (0: once)
    public void runTaskLater(JavaPlugin plugin, long delay) { runTaskTimer(plugin, delay, 0); }
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) { wait = Math.max(1, delay); this.period = period; Bukkit.tasks.add(this); }
    /**
     * Silent if never scheduled; Bukkit throws IllegalStateException.
     */
    public void cancel() { Bukkit.tasks.remove(this); }
    public void tick() { if (--wait > 0) return; wait = period; if (period == 0) cancel(); run(); }
}
