// Stand-in for the Bukkit API (no registry serves it): only what Functionplus calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public interface Entity
{
  EntityType getType();

  World getWorld();

  Location getLocation();

  Vector getVelocity();

  boolean teleport(Location location);

  void setCustomName(String name);
}
