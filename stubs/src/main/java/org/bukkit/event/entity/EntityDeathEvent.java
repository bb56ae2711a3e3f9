// Bukkit API stand-in
package org.bukkit.event.entity;

import java.util.List;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

/**
 * Carries no dropped experience, unlike Bukkit.
 */
@lombok.Data public class EntityDeathEvent {
	final Entity entity;
	final List<ItemStack> drops;
}
