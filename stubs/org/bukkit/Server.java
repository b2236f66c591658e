// Stand-in for the Minecraft server: loads the plugin that plugin.yml names and runs the lines typed on standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();

	/**
	 * Only an exact name, in any case, finds a player here, while Bukkit's getPlayer also accepts
	 * the start of a name.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.setServer(server);
		if (!Arrays.asList(args).contains("--no-vault")) {
			server.pluginManager.plugins.put("Vault", new JavaPlugin());
			server.servicesManager.register(Economy.class, new Economy() {
			});
			server.servicesManager.register(Permission.class, new Permission() {
			});
		}

		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.server = server;
		plugin.description = new PluginDescriptionFile((String) yml.get("name"));
		Map<String, Map<String, String>> commands = (Map<String, Map<String, String>>) yml.get("commands");
		for (String name : commands.keySet()) {
			// Only usage is read from each command entry; Bukkit also applies a declared
			// permission and aliases before running the executor.
			plugin.commands.put(name, new Command(name, commands.get(name).get("usage"), plugin));
		}
		plugin.setEnabled(true);

		CommandSender console = new CommandSender() {
			public void sendMessage(String message) {
				System.out.println("[console] " + message);
			}

			public boolean hasPermission(String name) {
				return true;
			}
		};
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line;
		while ((line = in.readLine()) != null) {
			String[] words = line.trim().split("\\s+");
			if (words.length < 2) {
				continue;
			}
			if (words[0].equals("join")) {
				List<String> permissions = new ArrayList<String>(Arrays.asList(words).subList(2, words.length));
				server.players.put(words[1].toLowerCase(), new Player(words[1], permissions.remove("op"), permissions));
			} else if (words[0].equals("give")) {
				server.getPlayer(words[1]).getInventory().items.add(new ItemStack(words[2], Integer.parseInt(words[3]), Integer.parseInt(words[4])));
			} else {
				CommandSender sender = words[0].equals("console") ? console : server.getPlayer(words[0]);
				String label = words[1].replaceFirst("^/", "");
				Command cmd = plugin.getCommand(label.toLowerCase());
				if (cmd == null) {
					sender.sendMessage("Unknown command.");
				} else if (!plugin.isEnabled()) {
					sender.sendMessage("Cannot execute command '" + label + "': plugin is disabled.");
				} else {
					try {
						if (!cmd.executor.onCommand(sender, cmd, label, Arrays.copyOfRange(words, 2, words.length))) {
							sender.sendMessage(cmd.usage.replace("<command>", label));
						}
					} catch (RuntimeException ex) {
						sender.sendMessage("An internal error occurred while attempting to perform this command.");
					}
				}
			}
		}
		server.pluginManager.disablePlugin(plugin);
	}
}
