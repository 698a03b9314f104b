// Minecraft server API stand-in.
package org.bukkit.command;

import org.bukkit.Bukkit;

public interface CommandSender {
    String getName();
    /**
     * Messages go to the shared log, not to a client.
     */
    default void sendMessage(String message) { Bukkit.show("[" + getName() + "] " + message); }
}
