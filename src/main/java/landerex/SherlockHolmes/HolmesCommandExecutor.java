/*
 * Handles the /holmes command for players. The only subcommand is "/holmes inv <name>": a sender
 * holding holmes.command.inv, or an op, gets the named online player's inventory opened on screen.
 * The sender is then told whose inventory is shown, and the access is logged under the plugin
 * prefix. HolmesPlugin builds one instance, passing itself in, and hands /holmes to it when the
 * plugin is enabled.
 */
package landerex.SherlockHolmes;

import java.util.HashMap;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class HolmesCommandExecutor implements CommandExecutor {

	private final String PluginName = "SherlockHolmes";
	private static final Logger log = Logger.getLogger("Minecraft");

	public HolmesPlugin plugin;

	public HashMap<Player, Boolean> isWatching = new HashMap<Player, Boolean>();
	public HashMap<Player, Boolean> isBeingWatched = new HashMap<Player, Boolean>();
	public HashMap<Player, String> watcher = new HashMap<Player, String>();
	public HashMap<Player, Player> target = new HashMap<Player, Player>();
	public HashMap<Player, ItemStack[]> senderInv = new HashMap<Player, ItemStack[]>();
	public HashMap<Player, ItemStack[]> senderArm = new HashMap<Player, ItemStack[]>();
	public HashMap<Player, Integer> senderHunger = new HashMap<Player, Integer>();
	public HashMap<Player, Integer> senderHealth = new HashMap<Player, Integer>();
	public HashMap<Player, Location> origLocation = new HashMap<Player, Location>();
	public HashMap<Player, String> mode = new HashMap<Player, String>();
	public HashMap<Player, Integer> playerNumber = new HashMap<Player, Integer>();
	public HashMap<Player, Boolean> isClick = new HashMap<Player, Boolean>();
	
	public HolmesCommandExecutor(HolmesPlugin plugin) {
		super();
		this.plugin = plugin;
	}

	String cmdtarget;
	Player targetPlayer;

	/**
	 * Returns false when the command is not holmes, when a console sends it, or when no argument
	 * is given, which makes Bukkit print the command's usage text. Returns true in every other
	 * case.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		Player player = null;
		if (sender instanceof Player)
			player = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("holmes")) {
			// After this message, control falls through to the final return false.
			if (player == null) {
				sender.sendMessage("this command can only be run by a player!");
			} else if (args.length < 1) {
				return false;
			} else {
				// To access others inventories, use: "/holmes inv <playername>"
				if (args[0].equalsIgnoreCase("inv")) {
						if (!(sender instanceof Player)) {

							Player target;

							try {
								target = Bukkit.getServer().getPlayer(args[1]);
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
								// With no name argument, args[1] throws
								// ArrayIndexOutOfBoundsException, and this catch turns it into
								// return false, so usage is shown.
								target = Bukkit.getServer().getPlayer(args[1]);
							} catch (Exception ix) {
								return false;
							}
							// getPlayer yields null when no online player matches the given name.
							if (target == null) {
								player.sendMessage("Could not find player " + ChatColor.RED + args[1] + ChatColor.WHITE + ".");
								return true;
							}

							// The window shows the inventory object returned by the target's
							// getInventory.
							player.openInventory(target.getInventory());

							player.sendMessage("Showing " + ChatColor.RED + target.getDisplayName() + "'s " + ChatColor.WHITE + "inventory!");
							// getLogPrefix adds no trailing space, so this logs
							// "[SherlockHolmes]<viewer> accessed <target>'s inventory."
							log.info(getLogPrefix() + player.getName() + " accessed " + target.getName() + "'s inventory.");

						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do this.");
						}
				}
				// A first argument other than inv also lands here, so an unknown subcommand
				// returns true and prints nothing.
				return true;
			}
		}
		return false;
	}


	public String getLogPrefix() {
		return "[" + PluginName + "]";
	}
}
