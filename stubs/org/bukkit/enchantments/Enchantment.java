// Stand-in for the Bukkit API (no registry serves it): only what Functionplus calls.
package org.bukkit.enchantments;

import java.lang.reflect.Field;

public abstract class Enchantment
{
  public static final Enchantment PROTECTION_ENVIRONMENTAL = new EnchantmentWrapper(0);
  public static final Enchantment PROTECTION_FIRE = new EnchantmentWrapper(1);
  public static final Enchantment PROTECTION_FALL = new EnchantmentWrapper(2);
  public static final Enchantment PROTECTION_EXPLOSIONS = new EnchantmentWrapper(3);
  public static final Enchantment PROTECTION_PROJECTILE = new EnchantmentWrapper(4);
  public static final Enchantment WATER_WORKER = new EnchantmentWrapper(6);
  public static final Enchantment THORNS = new EnchantmentWrapper(7);
  public static final Enchantment DAMAGE_ALL = new EnchantmentWrapper(16);
  public static final Enchantment DAMAGE_UNDEAD = new EnchantmentWrapper(17);
  public static final Enchantment DAMAGE_ARTHROPODS = new EnchantmentWrapper(18);
  public static final Enchantment KNOCKBACK = new EnchantmentWrapper(19);
  public static final Enchantment FIRE_ASPECT = new EnchantmentWrapper(20);
  public static final Enchantment LOOT_BONUS_MOBS = new EnchantmentWrapper(21);
  public static final Enchantment DURABILITY = new EnchantmentWrapper(34);
  public static final Enchantment ARROW_DAMAGE = new EnchantmentWrapper(48);
  public static final Enchantment ARROW_KNOCKBACK = new EnchantmentWrapper(49);
  public static final Enchantment ARROW_FIRE = new EnchantmentWrapper(50);
  public static final Enchantment ARROW_INFINITE = new EnchantmentWrapper(51);

  /**
   * equals and hashCode are left to Object here, while Bukkit's compare ids.
   */
  private final int id;

  public Enchantment(int id)
  {
    this.id = id;
  }

  /**
   * The name of the constant with this id, else the id.
   */
  @Override
  public String toString()
  {
    // Gives the bare constant name, where Bukkit's gives Enchantment[id, name].
    for (Field field : Enchantment.class.getFields())
    {
      try
      {
        if (((Enchantment) field.get(null)).id == id)
        {
          return field.getName();
        }
      }
      catch (IllegalAccessException e)
      {
      }
    }
    return String.valueOf(id);
  }
}
