// Stand-in for the Bukkit API (no registry serves it): only what Functionplus calls.
package org.bukkit.enchantments;

public class EnchantmentWrapper extends Enchantment
{
  public EnchantmentWrapper(int id)
  {
    super(id);
  }
}
