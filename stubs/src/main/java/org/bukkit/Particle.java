// Minecraft server API stand-in.
package org.bukkit;

public enum Particle { PORTAL }
