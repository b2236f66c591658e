// Stand-in for Bukkit's Player: an online player of the server stand-in.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {

	private final String name;
	private final boolean op;
	private final Collection<String> permissions;
	private final Inventory inventory = new Inventory();

	public Player(String name, boolean op, Collection<String> permissions) {
		this.name = name;
		this.op = op;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public boolean hasPermission(String name) {
		return op || permissions.contains(name);
	}

	public Inventory getInventory() {
		return inventory;
	}

	/**
	 * Prints the contents instead of opening an inventory window on the client as Bukkit does.
	 */
	public void openInventory(Inventory inventory) {
		System.out.println("[" + name + "] sees " + Arrays.toString(inventory.getContents()));
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
