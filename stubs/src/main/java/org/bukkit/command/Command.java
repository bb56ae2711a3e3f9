// Bukkit API stand-in
package org.bukkit.command;

@lombok.Data public class Command {
	Object executor;
}
