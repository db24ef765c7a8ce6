// Stand-in for the Bukkit API (no registry serves it): only what Functionplus calls.
package org.bukkit;

public interface World
{
  void playEffect(Location location, Effect effect, int data);
}
