// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

public class ItemStack {

	private final String type;
	private final int typeId;
	private final int amount;

	public ItemStack(String type, int typeId, int amount) {
		this.type = type;
		this.typeId = typeId;
		this.amount = amount;
	}

	public String getType() {
		return type;
	}

	public int getTypeId() {
		return typeId;
	}

	public int getAmount() {
		return amount;
	}

	/**
	 * Always 0 here; Bukkit returns the stack's damage value.
	 */
	public short getDurability() {
		return 0;
	}

	public String toString() {
		return type + " x " + amount;
	}
}
