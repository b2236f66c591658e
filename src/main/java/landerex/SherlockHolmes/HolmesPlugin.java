/*
 * Plugin entry point that wires the pieces together on enable. It needs a Vault Economy provider
 * and disables itself when none is found. Otherwise it loads the Vault Permission provider,
 * registers HListener and routes /holmes to HolmesCommandExecutor. The listener, the executor and
 * Watch are built as fields during construction, each given this plugin. The class also has its
 * own /holmes handler with an extra permission gate.
 */
package landerex.SherlockHolmes;

import java.util.logging.Logger;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class HolmesPlugin extends JavaPlugin implements Listener {

	private static final Logger log = Logger.getLogger("Minecraft");
	private final String PluginName = "SherlockHolmes";
	private final String PluginVersion = "1.2";

	public void onEnable() {
		// This is logged before the Vault check, so it appears even when the plugin disables
		// itself right after.
		log.info(getLogPrefix() + " SherlockHolmes Plugin v" + PluginVersion + " has been enabled!");

		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(this, this);
		// The return makes every later step run only when an Economy provider was found.
		if (!setupEconomy()) {
			log.info(String.format("[%s] - Disabled due to no Vault dependency found!", getDescription().getName()));
			getServer().getPluginManager().disablePlugin(this);
			return;
		}
		setupPermissions();
		getServer().getPluginManager().registerEvents(Listener, this);
		// updatePlayer runs only after HListener has been registered with the plugin manager.
		Listener.updatePlayer();
		// Once set, Bukkit sends /holmes to HolmesCommandExecutor.onCommand instead of the
		// onCommand in this class.
		getCommand("holmes").setExecutor(CommandExecutor);
	}

	public void onDisable() {
		log.info(getLogPrefix() + "SherlockHolmes Plugin v" + PluginVersion + "has been disabled.");
	}

	public String getLogPrefix() {
		return "[" + PluginName + "]";
	}

	/**
	 * Static, so other classes read them as HolmesPlugin.econ and HolmesPlugin.perms. They stay
	 * null until the setup methods run.
	 */
	public static Economy econ = null;
	public static Permission perms = null;

	/**
	 * Field initializers run while the plugin object is constructed, before onEnable, and each
	 * receives this plugin.
	 */
	public HListener Listener = new HListener(this);
	public HolmesCommandExecutor CommandExecutor = new HolmesCommandExecutor(this);
	public Watch Watch = new Watch(this);

	/**
	 * Fails when the Vault plugin is absent or when no Economy service is registered. Otherwise it
	 * stores the provider in econ.
	 */
	private boolean setupEconomy() {
		if (getServer().getPluginManager().getPlugin("Vault") == null) {
			return false;
		}
		RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
		if (rsp == null) {
			return false;
		}
		econ = rsp.getProvider();
		return econ != null;
	}

	private boolean setupPermissions() {
		RegisteredServiceProvider<Permission> rsp = getServer().getServicesManager().getRegistration(Permission.class);
		perms = rsp.getProvider();
		return perms != null;
	}

	/*
	 * START COMMAND PROCCESSING
	 */

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		// Same flow as HolmesCommandExecutor.onCommand, except the inv branch first requires
		// holmes.command.inv on the sender.
		Player player = null;
		if (sender instanceof Player)
			player = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("holmes")) {
			if (player == null) {
				sender.sendMessage("this command can only be run by a player!");
			} else if (args.length < 1) {
				return false;
			} else {
				// To access others inventories, use: "/holmes inv <playername>"
				if (args[0].equalsIgnoreCase("inv")) {
					// A sender without the node gets no message, and the method returns true.
					if (sender.hasPermission("holmes.command.inv")) {
						if (!(sender instanceof Player)) {

							Player target;

							try {
								target = getServer().getPlayer(args[1]);
							} catch (Exception ix) {
								log.info("Couldn't find player " + args[1]);
								return true;
							}
							log.info("[SherlockHolmes] Inventory of " + target.getName() + ":");

							for (ItemStack item : target.getInventory().getContents()) {
								log.info(item.getType() + "(" + item.getTypeId() + ") x " + item.getAmount());
							}
							log.info("Armour:");
							for (ItemStack item : target.getInventory().getContents()) {
								log.info(item.getType() + "(" + item.getTypeId() + ") @ " + item.getDurability());
							}

						} else if ((player.hasPermission("holmes.command.inv")) || (player.isOp())) {
							Player target;
							try {
								target = getServer().getPlayer(args[1]);
							} catch (Exception ix) {
								// Here a missing or bad name gets a chat message and returns true,
								// whereas the executor returns false.
								player.sendMessage("Could not find player " + ChatColor.RED + args[1] + ChatColor.WHITE + ".");
								return true;
							}
							if (target == null) {
								player.sendMessage("Could not find player " + ChatColor.RED + args[1] + ChatColor.WHITE + ".");
								return true;
							}

							player.openInventory(target.getInventory());

							player.sendMessage("Showing " + ChatColor.RED + target.getDisplayName() + "'s " + ChatColor.WHITE + "inventory!");
							log.info(getLogPrefix() + player.getName() + " accessed " + target.getName() + "'s inventory.");

						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do this.");
						}
					}
				}
				// Any subcommand other than inv returns true, so Bukkit prints no usage text.
				return true;
			}
		}
		return false;
	}
}
