// Stand-in for the Bukkit API (no registry serves it): only what Functionplus calls.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemStack
{
  private final Material type;
  private final int amount;
  private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<Enchantment, Integer>();

  public ItemStack(Material type, int amount)
  {
    this.type = type;
    this.amount = amount;
  }

  /**
   * Adds the enchantment at any level, whatever the item.
   */
  public void addUnsafeEnchantment(Enchantment enchantment, int level)
  {
    enchantments.put(enchantment, level);
  }

  @Override
  public String toString()
  {
    // Bukkit's form is ItemStack{TYPE x amount, meta}; this one prints amount, type and
    // enchantments.
    return amount + " " + type + " " + enchantments;
  }
}
