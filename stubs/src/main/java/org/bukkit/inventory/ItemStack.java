// Bukkit API stand-in
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

@lombok.Data public class ItemStack {
	final Material material;
	final int amount;
	/**
	 * Shared, not copied as in Bukkit.
	 */
	ItemMeta itemMeta = new ItemMeta();
	final Map<Enchantment, Integer> enchantments = new HashMap<>();
}
