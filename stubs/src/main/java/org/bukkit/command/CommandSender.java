// Bukkit API stand-in
package org.bukkit.command;

@lombok.Data public class CommandSender {
	boolean op;
	/**
	 * Ignores the permission name; Bukkit checks it.
	 */
	public boolean hasPermission(String p) { return op; }
	public void sendMessage(String m) { System.out.println(m); }
}
