// Stand-in for Bukkit's ServicesManager: one provider a service.
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

public class ServicesManager {

	private final Map<Class<?>, RegisteredServiceProvider<?>> providers = new HashMap<Class<?>, RegisteredServiceProvider<?>>();

	/**
	 * A second register replaces the first; Bukkit keeps every provider, ordered by priority.
	 */
	public <T> void register(Class<T> service, T provider) {
		providers.put(service, new RegisteredServiceProvider<T>(provider));
	}

	@SuppressWarnings("unchecked")
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		return (RegisteredServiceProvider<T>) providers.get(service);
	}
}
