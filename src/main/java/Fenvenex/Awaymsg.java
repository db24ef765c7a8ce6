/*
 * Toggles a sender's afk, brb or dnd status, announces each change to the whole server, and lists
 * the current statuses on request. Each status is a list of sender names held in this instance, so
 * the toggles and the list only see each other when they run through the same object. Every toggle
 * first checks its own permission, then removes the name if it is already present or adds it if
 * not.
 */
package Fenvenex;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Awaymsg
  implements CommandExecutor
{
  /**
   * Names are matched exactly as getName returns them; a name can sit in more than one list at
   * once.
   */
  private final ArrayList<String> afkPlayers = new ArrayList<String>();
  private final ArrayList<String> dndPlayers = new ArrayList<String>();
  private final ArrayList<String> brbPlayers = new ArrayList<String>();

  public boolean onCommand(CommandSender player, Command cmd, String commandLabel, String[] args) {
    // Unlike the other labels, "afk" is matched case-sensitively.
    if (commandLabel.contentEquals("afk"))
    {
      if (player.hasPermission("fc.Afk"))
      {
        if (this.afkPlayers.contains(player.getName()))
        {
          this.afkPlayers.remove(player.getName());
          player.getServer().broadcastMessage(ChatColor.DARK_GRAY + player.getName() + " is not " + ChatColor.DARK_GREEN + "afk" + ChatColor.DARK_GRAY + " anymore!");
        } else {
          this.afkPlayers.add(player.getName());
          player.getServer().broadcastMessage(ChatColor.DARK_GRAY + player.getName() + " is " + ChatColor.DARK_GREEN + "afk!");
        }
        // Returning true keeps Bukkit from also sending the command's usage text.
        return true;
      }player.sendMessage(ChatColor.DARK_RED + "You do not have permission!");
      // Returning false here makes Bukkit also send the command's usage text after the permission
      // message.
      return false;
    }

    // Same toggle pattern as afk, but against the brb list and its own permission.
    if (commandLabel.equalsIgnoreCase("Brb")) {
      if (player.hasPermission("fc.Brb"))
      {
        if (this.brbPlayers.contains(player.getName()))
        {
          this.brbPlayers.remove(player.getName());
          player.getServer().broadcastMessage(ChatColor.DARK_GRAY + player.getName() + " is " + ChatColor.DARK_GREEN + "Back!");
        }
        else
        {
          this.brbPlayers.add(player.getName());
          player.getServer().broadcastMessage(ChatColor.DARK_GRAY + player.getName() + " is " + ChatColor.DARK_GREEN + "brb!");
        }
        return true;
      }player.sendMessage(ChatColor.DARK_RED + "You do not have permission!");
      return false;
    }

    // Same toggle pattern again, for the dnd list.
    if (commandLabel.equalsIgnoreCase("Dnd")) {
      if (player.hasPermission("fc.Dnd"))
      {
        if (this.dndPlayers.contains(player.getName()))
        {
          this.dndPlayers.remove(player.getName());
          player.getServer().broadcastMessage(ChatColor.DARK_GRAY + player.getName() + " is no longer " + ChatColor.DARK_GREEN + "Dnd!");
        }
        else
        {
          this.dndPlayers.add(player.getName());
          player.getServer().broadcastMessage(ChatColor.DARK_GRAY + "Do not Disturb " + ChatColor.DARK_GREEN + player.getName());
        }
        return true;
      }player.sendMessage(ChatColor.DARK_RED + "You do not have permission!");
      return false;
    }

    // Without fc.List the condition fails and the method ends with false, sending no list.
    if ((commandLabel.equalsIgnoreCase("List")) && 
      (player.hasPermission("fc.List"))) {
      player.sendMessage(ChatColor.DARK_GRAY + "------" + ChatColor.GREEN + "Functionplus" + ChatColor.DARK_GRAY + "------");

      // Output is grouped: all afk names first, then brb, then dnd, each in the order the names
      // were added.
      for (int i = 0; i < this.afkPlayers.size(); i++)
        player.sendMessage(ChatColor.GREEN + "[Afk] " + ChatColor.DARK_GRAY + this.afkPlayers.get(i));
      for (int i = 0; i < this.brbPlayers.size(); i++) {
        player.sendMessage(ChatColor.GREEN + "[Brb] " + ChatColor.DARK_GRAY + this.brbPlayers.get(i));
      }
      for (int i = 0; i < this.dndPlayers.size(); i++)
        player.sendMessage(ChatColor.GREEN + "[Dnd] " + ChatColor.DARK_GRAY + this.dndPlayers.get(i));
      return true;
    }
    // Any other label is reported as not handled.
    return false;
  }
}
