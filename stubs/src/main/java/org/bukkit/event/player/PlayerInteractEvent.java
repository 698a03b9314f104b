// Minecraft server API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

/**
 * Carries no block, hand or cancel state.
 */
public record PlayerInteractEvent(Player getPlayer, Action getAction, ItemStack getItem) {}
