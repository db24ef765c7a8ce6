// Stand-in for the Bukkit API (no registry serves it): only what Functionplus calls.
package org.bukkit;

import java.util.Set;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server
{
  Player[] getOnlinePlayers();

  Player getPlayerExact(String name);

  Set<OfflinePlayer> getOperators();

  int broadcastMessage(String message);

  PluginManager getPluginManager();

  PluginCommand getPluginCommand(String name);
}
