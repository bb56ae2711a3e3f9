/*
 * Replaces the items dropped by configured mobs and blocks with one custom item built from the
 * plugin config. Mob deaths look up "Mobs.<type>" and block breaks by survival or adventure
 * players look up "Blocks.<type>". Each builds an item from the Drops section: material, amount,
 * colour-coded name and lore. Block drops are made by turning the block to air, cancelling the
 * event and dropping the item by hand. The rd command rereads the config, and every reply starts
 * with the configured Prefix.
 */
package evvetia.net;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener{
	public main main;
	public main plugin;

	@Override
	public void onEnable()
	{
		// Merges the defaults shipped with the plugin into the loaded config so that the
		// saveConfig call below writes any missing keys to disk.
		this.getConfig().options().copyDefaults(true);
		// Registers this instance so onKill and onBlock receive events.
		getServer().getPluginManager().registerEvents(this, this);
		saveConfig();
		getLogger().info("ReplaceDrop has been Enabled");
		getLogger().info("Plugin was made by exampleauthor");
	}

	@Override
	public void onDisable()
	{
		getLogger().info("ReplaceDrop has been Disabled");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		getCommand("rd").setExecutor(this);

		if (label.equalsIgnoreCase("rd")) {
			// With no arguments the usage hint is sent, but a first argument other than reload
			// gets no reply at all.
			if (args.length >= 1) {
				if ((args[0].equalsIgnoreCase("Reload"))) {
					if(sender.hasPermission("rd.reload")) {
						reloadConfig();
						saveConfig();

						sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								this.getConfig().getString("Prefix") + "&f " + "&aReloaded"));
					} else {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								this.getConfig().getString("Prefix") + "&f " + "&aYou don't" + " have enough permissions to use this command"));
					}
				}
			} else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
						this.getConfig().getString("Prefix") + "&f " + "Use /rd reload to reload plugin"));
			}
		}

		// Returning true on every path means Bukkit never prints the plugin.yml usage text.
		return true;
	}

	@EventHandler
	public void onKill(EntityDeathEvent e){
		List<String> loreList = new ArrayList<String>();
		//Mob Drop
		if(getConfig().isSet("Mobs."+e.getEntity().getType().toString())) {
			Entity mob = e.getEntity();
			String m = mob.getType().toString();
			// The material name is upper-cased before lookup, so "diamond" in the config resolves
			// to DIAMOND.
			ItemStack mobdrop = new ItemStack(Material.getMaterial(getConfig().getString("Mobs." + m + ".Drops.Material").toUpperCase()), getConfig().getInt("Mobs." + m + ".Drops.Amount"));
			ItemMeta Im = mobdrop.getItemMeta();
			Im.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Mobs." + m +".Drops.Name")));
			for (String s : getConfig().getStringList("Mobs."+ m +".Drops.Lore")) {
				loreList.add(ChatColor.translateAlternateColorCodes('&', s));
			}
			Im.setLore(loreList);
			mobdrop.setItemMeta(Im);

			// Matching is by substring, and a Type that contains neither keyword builds the item
			// but drops nothing extra.
			if (getConfig().getString("Mobs." + m + ".Type").contains("OnlyChange")) {
				// Clearing the vanilla drops first leaves the custom item as the only drop.
				e.getDrops().clear();
				mob.getLocation().getWorld().dropItemNaturally(mob.getLocation(), mobdrop);
			}else if (getConfig().getString("Mobs." + m + ".Type").contains("NormalWithChange")) {
				mob.getLocation().getWorld().dropItemNaturally(mob.getLocation(), mobdrop);
			}
		}else{
			return;
		}

	}

	/**
	 * HIGH priority runs after lower-priority listeners, so the isCancelled check sees their
	 * cancellations.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void onBlock(BlockBreakEvent e){
		List<String> loreList = new ArrayList<String>();

		Block block = e.getBlock();
		String s = block.getType().toString();
		Player p = e.getPlayer();
		ItemStack hand = p.getItemInHand();

		//Blocks Drop
		if(!e.isCancelled() && (p.getGameMode().equals(GameMode.SURVIVAL) || p.getGameMode().equals(GameMode.ADVENTURE)) && getConfig().isSet("Blocks."+e.getBlock().getType().toString())){
			if (getConfig().getString("Blocks." + s + ".Silk.Enable").contains("true")) {
				if (hand.getEnchantments().containsKey(Enchantment.SILK_TOUCH)) {
					ItemStack bdrop = new ItemStack(Material.valueOf(getConfig().getString("Blocks." + s +".Drops.Material").toUpperCase()), getConfig().getInt("Blocks."+ s +".Drops.Amount"));
					ItemMeta Im = bdrop.getItemMeta();
					Im.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Blocks." + s +".Drops.Name")));
					for (String m : getConfig().getStringList("Blocks."+ s +".Drops.Lore")) {
						loreList.add(ChatColor.translateAlternateColorCodes('&', m));
					}
					Im.setLore(loreList);
					bdrop.setItemMeta(Im);

					Location blockLocation = block.getLocation();
					// The block is cleared before the event is cancelled, so the break still
					// happens but vanilla drops do not.
					block.setType(Material.AIR);

					e.setCancelled(true);
					blockLocation.getWorld().dropItemNaturally(blockLocation, bdrop);
				} else {
					// Without silk touch, NoneDrop removes the block with nothing dropped,
					// CantBreak keeps the block and warns the player, and any other Type lets the
					// vanilla break go ahead.
					if (getConfig().getString("Blocks." + s + ".Silk.Type").contains("NoneDrop")) {
						block.setType(Material.AIR);

						e.setCancelled(true);
					} else if (getConfig().getString("Blocks." + s + ".Silk.Type").contains("CantBreak")) {
						e.setCancelled(true);
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Blocks." + s + ".Silk.WarnMessage")));
					}
				}
			} else if (getConfig().getString("Blocks." + s + ".Silk.Enable").contains("false")){
				ItemStack bdrop = new ItemStack(Material.valueOf(getConfig().getString("Blocks." + s +".Drops.Material").toUpperCase()), getConfig().getInt("Blocks."+ s +".Drops.Amount"));
				ItemMeta Im = bdrop.getItemMeta();
				Im.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Blocks." + s +".Drops.Name")));
				for (String m : getConfig().getStringList("Blocks."+ s +".Drops.Lore")) {
					loreList.add(ChatColor.translateAlternateColorCodes('&', m));
				}
				Im.setLore(loreList);
				bdrop.setItemMeta(Im);

				Location blockLocation = block.getLocation();
				block.setType(Material.AIR);

				e.setCancelled(true);
				blockLocation.getWorld().dropItemNaturally(blockLocation, bdrop);
			}
		}
	}
}
