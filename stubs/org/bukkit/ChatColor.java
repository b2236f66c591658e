// Stand-in for Bukkit's chat colours, as Minecraft's colour codes.
package org.bukkit;

public enum ChatColor {
	RED('c'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}
