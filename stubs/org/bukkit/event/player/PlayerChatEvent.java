// Stand-in for the Bukkit API (no registry serves it): only what Functionplus calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's, it is not cancellable.
 */
public class PlayerChatEvent extends PlayerEvent
{
  private String message;

  public PlayerChatEvent(Player player, String message)
  {
    super(player);
    this.message = message;
  }

  public String getMessage()
  {
    return message;
  }

  public void setMessage(String message)
  {
    this.message = message;
  }
}
