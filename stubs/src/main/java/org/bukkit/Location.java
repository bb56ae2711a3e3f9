// Bukkit API stand-in
package org.bukkit;

import java.util.*;
import org.bukkit.inventory.ItemStack;

@lombok.Data public class Location {
	final List<ItemStack> drops = new ArrayList<>();
	public Location getWorld() { return this; }
	/**
	 * Only records the stack; Bukkit spawns an item entity.
	 */
	public void dropItemNaturally(Location l, ItemStack i) { l.drops.add(i); }
}
