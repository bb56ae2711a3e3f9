// Stand-in for the Bukkit API and server; the README lists its console lines.
package org.bukkit.plugin.java;

import java.io.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.*;
import lombok.*;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.enchantments.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.inventory.*;
import org.yaml.snakeyaml.*;

public abstract class JavaPlugin {
	Map<String, Object> desc, data;
	File file;
	List<Listener> listeners = new ArrayList<>();
	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender s, Command c, String l, String[] a);
	public Logger getLogger() { return Logger.getLogger("" + desc.get("name")); }
	public JavaPlugin getServer() { return this; }
	public JavaPlugin getPluginManager() { return this; }
	public void registerEvents(Listener l, JavaPlugin p) { listeners.add(l); }
	public Command getCommand(String n) { return ((Map) desc.get("commands")).containsKey(n) ? new Command() : null; }
	public JavaPlugin getConfig() { return this; }
	@SneakyThrows public void reloadConfig() { try (InputStream in = file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml")) { data = new Yaml().load(in); } }
	@SneakyThrows public void saveConfig() { file.getParentFile().mkdirs(); Files.write(file.toPath(), new Yaml().dumpAsMap(data).getBytes()); }

	public JavaPlugin options() { return this; }
	/**
	 * Ignores the flag, unlike Bukkit; defaults reach the file only because reloadConfig falls
	 * back to the bundled config.yml.
	 */
	public void copyDefaults(boolean b) {}
	Object get(String p, Object d) { Object o = data; for (String k : p.split("\\.")) o = o instanceof Map ? ((Map) o).get(k) : null; return o == null ? d : o; }
	public boolean isSet(String p) { return get(p, null) != null; }
	public String getString(String p) { return Objects.toString(get(p, null), null); }
	public int getInt(String p) { return (Integer) get(p, 0); }
	public List<String> getStringList(String p) { return (List<String>) get(p, new ArrayList<>()); }

	/**
	 * Calls handlers in reflection order and ignores their priority, unlike Bukkit, which sorts
	 * them by EventPriority.
	 */
	@SneakyThrows <T> T fire(T e) { for (Listener l : listeners) for (Method m : l.getClass().getMethods()) if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(e)) m.invoke(l, e); return e; }

	@SneakyThrows public static void main(String[] args) {
		Map<String, Object> d = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin p = (JavaPlugin) Class.forName("" + d.get("main")).newInstance();
		p.desc = d;
		p.file = new File("plugins/" + d.get("name") + "/config.yml");
		p.reloadConfig();
		p.onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) p.console(in.nextLine().split(" "));
		p.onDisable();
	}

	void console(String[] w) {
		if (w[0].equals("break")) {
			Player p = new Player(GameMode.valueOf(w[2]));
			if (w.length > 3) p.getItemInHand().getEnchantments().put(Enchantment.SILK_TOUCH, 1);
			Block b = new Block(Material.valueOf(w[1]));
			if (!fire(new BlockBreakEvent(b, p, w.length > 4)).isCancelled()) b.setType(Material.AIR);
			System.out.println(b);
		} else if (w[0].equals("kill")) {
			List<ItemStack> drops = new ArrayList<>();
			for (int i = 2; i < w.length; i++) drops.add(new ItemStack(Material.valueOf(w[i]), 1));
			System.out.println(fire(new EntityDeathEvent(new Entity(w[1]), drops)));
		} else {
			String l = w[0].replace("/", "");
			CommandSender s = l.equals(w[0]) ? new CommandSender() : new Player(GameMode.SURVIVAL);
			s.setOp(l.equals(w[0]));
			// Calls onCommand directly and ignores any executor set on the command, unlike Bukkit.
			onCommand(s, getCommand(l), l, Arrays.copyOfRange(w, 1, w.length));
		}
	}
}
