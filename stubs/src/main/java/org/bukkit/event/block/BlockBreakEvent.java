// Bukkit API stand-in
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

@lombok.Data @lombok.AllArgsConstructor public class BlockBreakEvent {
	final Block block;
	final Player player;
	boolean cancelled;
}
