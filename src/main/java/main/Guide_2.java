/*
 * Declares a listener and command executor whose methods all do nothing: the command returns
 * false, so Bukkit shows its usage text, and createItem returns null.
 */
package main;

import Guide.IconMenu;

import org.bukkit.DyeColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class Guide_2 implements Listener, CommandExecutor
{
  public Inventory inv;
  IconMenu menu;

  public Guide_2()
  {
  }

  /**
   * This is a plain void method taking a Plugin, not a constructor; its body is empty.
   */
  public void Functionplus(Plugin plugin)
  {
  }

  private ItemStack createItem(DyeColor color, String name)
  {
    return null;
  }

  public void show(Player player)
  {
  }

  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    return false;
  }

  @EventHandler
  public void onInventoryClick(InventoryClickEvent event)
  {
  }
}
