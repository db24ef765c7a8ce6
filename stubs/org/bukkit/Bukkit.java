// Stand-in for the Bukkit API (no registry serves it): only what Functionplus calls.
package org.bukkit;

import java.util.Set;

public final class Bukkit
{
  private static Server server;

  public static Server getServer()
  {
    return server;
  }

  /**
   * Overwrites any server already set here, whereas Bukkit throws once one is set.
   */
  public static void setServer(Server server)
  {
    Bukkit.server = server;
  }

  public static Set<OfflinePlayer> getOperators()
  {
    return server.getOperators();
  }

  public static int broadcastMessage(String message)
  {
    return server.broadcastMessage(message);
  }
}
