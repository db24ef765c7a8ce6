// Stand-in for the Bukkit API (no registry serves it): only what Functionplus calls.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager
{
  /**
   * Registers each @EventHandler method of the listener.
   */
  void registerEvents(Listener listener, Plugin plugin);
}
