// Minecraft server API stand-in: server, plugin manager, scheduler and world in one.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    public static final List<String> shown = new ArrayList<>();
    public static final List<BukkitRunnable> tasks = new ArrayList<>();
    public static final Map<String, Command> commands = new HashMap<>();
    private static final List<Listener> listeners = new ArrayList<>();
    private static int now;

    // The start example.
    public static void main(String[] args) throws ReflectiveOperationException {
        Player player = new Player("Steve");
        JavaPlugin plugin = start();
        dispatchCommand(getConsoleSender(), "giveescaperope");
        dispatchCommand(player, "giveescaperope");
        rightClick(player, new ItemStack(Material.LEAD));
        rightClick(player, player.items().get(0));
        tick(40);
        plugin.onDisable();
    }

    public static JavaPlugin start() throws ReflectiveOperationException {
        shown.clear();
        listeners.clear();
        now = 0;
        Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) commands.put((String) name, new Command());
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        return plugin;
    }

    public static Bukkit getScheduler() { return new Bukkit(); }
    public static CommandSender getConsoleSender() { return () -> "CONSOLE"; }
    public static void show(String line) { shown.add(line = "tick " + now + ": " + line); System.out.println(line); }

    /**
     * Unlike the server, which splits arguments off the label, this stub looks up the whole line
     * as a command name and logs each dispatch.
     */
    public static void dispatchCommand(CommandSender sender, String line) {
        show(sender.getName() + " runs /" + line);
        Command command = commands.get(line);
        if (command != null) command.executor.onCommand(sender, command, line, new String[0]);
    }

    public static void rightClick(Player player, ItemStack item) throws ReflectiveOperationException {
        var event = new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, item);
        for (var listener : listeners) for (var method : listener.getClass().getMethods())
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
    }

    public static void tick(int ticks) {
        while (ticks-- > 0) {
            now++;
            for (var task : new ArrayList<>(tasks)) task.tick();
        }
    }

    public Bukkit getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin owner) { listeners.add(listener); }
    public void runTaskLater(JavaPlugin owner, Runnable task, long delay) { new BukkitRunnable() { public void run() { task.run(); } }.runTaskLater(owner, delay); }
    public void spawnParticle(Particle particle, Location at, int count) { show(count + " " + particle); }
    /**
     * The location, volume and pitch are ignored here; a real world plays the sound at that
     * location.
     */
    public void playSound(Location at, Sound sound, float volume, float pitch) { show(sound.name()); }
}
