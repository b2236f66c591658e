// Stand-in for Bukkit's PluginManager: the plugins present and the listeners registered.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	public Map<String, JavaPlugin> plugins = new HashMap<String, JavaPlugin>();
	public List<Listener> listeners = new ArrayList<Listener>();

	/**
	 * Only stores the listener; Bukkit also wires its event handlers so events reach them.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void disablePlugin(JavaPlugin plugin) {
		plugin.setEnabled(false);
	}
}
