// Stand-in for Vault's Permission service: the plugin only asks whether one is provided.
package net.milkbowl.vault.permission;

public abstract class Permission {
}
