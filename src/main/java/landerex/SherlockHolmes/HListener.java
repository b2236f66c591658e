/*
 * Keeps the plugin, and updatePlayer overwrites every online player's entries in the isWatching
 * and isBeingWatched maps on plugin.CommandExecutor with false.
 */
package landerex.SherlockHolmes;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class HListener implements Listener {

	public HolmesPlugin plugin;

	public HListener(HolmesPlugin plugin) {
		super();
		this.plugin = plugin;
	}

	public void updatePlayer() {
		for (Player player : plugin.getServer().getOnlinePlayers()) {
			plugin.CommandExecutor.isWatching.put(player, false);
			plugin.CommandExecutor.isBeingWatched.put(player, false);
		}
	}
}
