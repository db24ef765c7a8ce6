// Stand-in for the Bukkit API (no registry serves it): only what Functionplus calls.
package org.bukkit.inventory;

import java.util.HashMap;

public interface PlayerInventory extends Inventory
{
  /**
   * Returns the items that did not fit, by their index in the arguments.
   */
  HashMap<Integer, ItemStack> addItem(ItemStack... items);
}
