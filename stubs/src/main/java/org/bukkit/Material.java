// Bukkit API stand-in
package org.bukkit;

public enum Material {
	AIR, STONE, DIAMOND_ORE, DIAMOND, DIAMOND_PICKAXE, EMERALD, BONE;
	/**
	 * Unknown names throw here; Bukkit returns null.
	 */
	public static Material getMaterial(String n) { return valueOf(n); }
}
