/*
 * On every join, tells the player how to ask for help with /hilfe and, for fc.help holders, names
 * any player still waiting in the last-requested slot of Functionplus.config2.
 */
package main;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class HelpListener
  implements Listener
{
  private Functionplus plugin;

  public HelpListener()
  {
    this.plugin = plugin;
  }

  /**
   * LOWEST priority makes this handler run before join handlers registered at higher priorities.
   */
  @EventHandler(priority=EventPriority.LOWEST)
  public void onPlayerJoin(PlayerJoinEvent event) {
    event.getPlayer().sendMessage(ChatColor.GREEN + "wen du Hilfe brauchst " + ChatColor.WHITE + "/hilfe" + ChatColor.GREEN + " Um einen Admin um Hilfe zu fragen.");
    String targetName = Functionplus.config2.getString("last-requested");
    if ((Functionplus.config2.getString("last-requested") != null) && 
      (event.getPlayer().hasPermission("fc.help")))
      event.getPlayer().sendMessage(new StringBuilder().append(ChatColor.WHITE)
        .append(targetName).append(ChatColor.GOLD).append(" hat um Hilfe gebeten während du Offline warst,")
        .append(" wenn er wieder online ist dan Helfe ihn bitte aus.").toString());
  }
}
