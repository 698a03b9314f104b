// Minecraft server API stand-in.
package org.bukkit;

/**
 * Holds only yaw, unlike a real Location with world, coordinates and pitch.
 */
public class Location {
    private float yaw;
    public void setYaw(float yaw) { this.yaw = yaw; }
    @Override public Location clone() { var copy = new Location(); copy.yaw = yaw; return copy; }
    @Override public String toString() { return "yaw " + yaw; }
}
