/*
 * Reads the messagePlayers flag from the plugin's main config into a static field when init is
 * called, writing true back when the key is missing or not a boolean.
 */
package main;

import org.bukkit.configuration.file.YamlConfiguration;

public class GiveallConfig {
	private static YamlConfiguration config = new YamlConfiguration();
	public static boolean messagePlayers;

	public static void init(Functionplus instance) {
		config = (YamlConfiguration) instance.getConfig();
		config.options().copyDefaults(true);
		Functionplus.logger.info(Functionplus.PREFIX +
		  "Loading configuration file...");
		if (config.isBoolean("messagePlayers")) {
			messagePlayers = config.getBoolean("messagePlayers", true);
		} else {
			config.set("messagePlayers", true);
			messagePlayers = true;
		}
		instance.saveConfig();
	}
}
