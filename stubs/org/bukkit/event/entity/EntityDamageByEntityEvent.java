// Stand-in for the Bukkit API (no registry serves it): only what Functionplus calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Unlike Bukkit's, it is not cancellable and its damage cannot be set.
 */
public class EntityDamageByEntityEvent
{
  private final Entity damager;
  private final Entity entity;
  private final double damage;

  public EntityDamageByEntityEvent(Entity damager, Entity entity, double damage)
  {
    this.damager = damager;
    this.entity = entity;
    this.damage = damage;
  }

  public Entity getDamager()
  {
    return damager;
  }

  public Entity getEntity()
  {
    return entity;
  }

  public double getDamage()
  {
    return damage;
  }
}
