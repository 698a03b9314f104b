// Minecraft server API stand-in.
package org.bukkit.inventory.meta;

import java.util.*;

/**
 * A sorted map here, not an interface as in Bukkit.
 */
public class ItemMeta extends TreeMap<String, Object> {
    public void setDisplayName(String name) { put("name", name); }
    public boolean hasCustomModelData() { return containsKey("model"); }
    public int getCustomModelData() { return (Integer) get("model"); }
    public void setCustomModelData(Integer data) { put("model", data); }
    public void setLore(List<String> lore) { put("lore", lore); }
}
