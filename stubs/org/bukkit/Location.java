// Stand-in for Bukkit's Location: the plugin only names the type.
package org.bukkit;

public class Location {
}
