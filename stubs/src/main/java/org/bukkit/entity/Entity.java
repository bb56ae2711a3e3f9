// Bukkit API stand-in
package org.bukkit.entity;

import org.bukkit.Location;

@lombok.Data public class Entity {
	/**
	 * A plain string here; Bukkit returns an EntityType.
	 */
	final String type;
	final Location location = new Location();
}
