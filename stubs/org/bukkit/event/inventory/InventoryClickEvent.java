// Stand-in for the Bukkit API (no registry serves it): only what Functionplus calls.
package org.bukkit.event.inventory;

public class InventoryClickEvent
{
}
