// Stand-in for the Bukkit API (no registry serves it): only what Functionplus calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends Damageable, CommandSender, OfflinePlayer
{
  String getDisplayName();

  PlayerInventory getInventory();

  void setFlySpeed(float value);

  void setWalkSpeed(float value);

  void playSound(Location location, Sound sound, float volume, float pitch);

  /**
   * The player who last hit this one, else null.
   */
  Player getKiller();
}
