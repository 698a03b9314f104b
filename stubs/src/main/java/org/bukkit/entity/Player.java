// Minecraft server API stand-in: a player and inventory, never moved.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

public record Player(String getName, List<ItemStack> items) implements CommandSender {
    public Player(String name) { this(name, new ArrayList<>()); }
    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) { sendMessage("title: " + title); }
    public void addPotionEffect(PotionEffect effect) { sendMessage("effect: " + effect); }
    public Location getLocation() { return new Location(); }
    public void teleport(Location to) { sendMessage("teleported to " + to); }
    public Bukkit getWorld() { return new Bukkit(); }
    public Player getInventory() { return this; }
    public void addItem(ItemStack item) { items.add(item); }
    /**
     * Removes the first equal stack, whole; the real inventory removes by amount and returns
     * leftovers.
     */
    public void removeItem(ItemStack item) { items.remove(item); }
}
