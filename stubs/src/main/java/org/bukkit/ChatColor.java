// Bukkit API stand-in
package org.bukkit;

public class ChatColor {
	/**
	 * Unlike Bukkit, which lowercases the code letter after the swapped character, this keeps its
	 * case.
	 */
	public static String translateAlternateColorCodes(char c, String s) { return s.replaceAll("(?i)\\Q" + c + "\\E(?=[0-9a-fk-or])", "\u00a7"); }
}
