// Bukkit API stand-in
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

@lombok.Data public class Player extends CommandSender {
	final GameMode gameMode;
	/**
	 * Fixed to one diamond pickaxe, unlike Bukkit.
	 */
	final ItemStack itemInHand = new ItemStack(Material.DIAMOND_PICKAXE, 1);
}
