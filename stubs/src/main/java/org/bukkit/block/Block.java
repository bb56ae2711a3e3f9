// Bukkit API stand-in
package org.bukkit.block;

import lombok.*;
import org.bukkit.*;

@Data public class Block {
	@NonNull Material type;
	/**
	 * Same object on each call, unlike Bukkit's fresh copy.
	 */
	final Location location = new Location();
}
