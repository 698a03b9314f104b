// Minecraft server API stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    /**
     * Only info messages reach the shared log here.
     */
    public Logger getLogger() { return new Logger(null, null) { public void info(String message) { Bukkit.show(message); } }; }
    public Bukkit getServer() { return new Bukkit(); }
    public Command getCommand(String name) { return Bukkit.commands.get(name); }
    public void onEnable() {}
    public void onDisable() {}
}
