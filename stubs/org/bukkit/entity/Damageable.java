// Stand-in for the Bukkit API (no registry serves it): only what Functionplus calls.
package org.bukkit.entity;

public interface Damageable extends Entity
{
  double getHealth();
}
