/*
 * Only stores the plugin passed to its constructor in a public field.
 */
package landerex.SherlockHolmes;

public class Watch {

	public HolmesPlugin plugin;

	public Watch(HolmesPlugin plugin) {
		super();
		this.plugin = plugin;
	}
}
