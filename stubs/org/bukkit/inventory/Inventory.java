// Stand-in for Bukkit's Inventory: the items a player holds.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class Inventory {

	public List<ItemStack> items = new ArrayList<ItemStack>();

	/**
	 * Bukkit also gives null for empty slots.
	 */
	public ItemStack[] getContents() {
		return items.toArray(new ItemStack[0]);
	}
}
