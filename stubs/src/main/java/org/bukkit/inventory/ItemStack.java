// Minecraft server API stand-in: equal stacks are similar, as removeItem needs.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Has no amount, unlike Bukkit's.
 */
public record ItemStack(Material type, ItemMeta meta) {
    public ItemStack(Material type) { this(type, new ItemMeta()); }
    public ItemMeta getItemMeta() { return (ItemMeta) meta.clone(); }
    public void setItemMeta(ItemMeta given) { meta.clear(); meta.putAll(given); }
}
