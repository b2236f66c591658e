// Stand-in for Vault's Economy service: the plugin only asks whether one is provided.
package net.milkbowl.vault.economy;

public interface Economy {
}
