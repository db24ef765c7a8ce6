/*
 * Broadcasts text typed by a sender in three forms: an action line led by the sender's name, a
 * message in a fixed colour, and a message under a prefix read from the plugin's config file. The
 * config is loaded once, when the object is created, so later edits to the file are not seen by
 * this instance.
 */
package Fenvenex;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Broadcastmsg extends JavaPlugin
  implements CommandExecutor
{
  /**
   * The path is relative to the server's working directory.
   */
  YamlConfiguration config = YamlConfiguration.loadConfiguration(new File("plugins/Functionplus/config.yml"));

  public boolean onCommand(CommandSender player, Command cmd, String commandLabel, String[] args) {

    if (commandLabel.equalsIgnoreCase("Me"))
    {
      if (player.hasPermission("fc.Me"))
      {
        // Empty arguments are skipped, so "/me waves  hi" gives "*Name waves hi".
        String message = "*" + player.getName();

        for (int n = 0; n < args.length; n++) {
          if (args[n].length() > 0) {
            String arg = args[n];
            message = message + " " + arg;
          }
        }
        player.getServer().broadcastMessage(message);
        return true;
      }
      player.sendMessage(ChatColor.DARK_RED + "You do not have permission!");

    }
    else if (commandLabel.equalsIgnoreCase("mc"))
    {
      if (player.hasPermission("fc.mc"))
      {
        // The message starts with a colour code, so every word after it is coloured unless an &
        // code in the text changes it.
        String message = "§4";
        for (int n = 0; n < args.length; n++) {
          if (args[n].length() > 0) {
            String arg = args[n];
            message = message + " " + arg;
            // turn &-color codes into section-sign color codes
            message = message.replaceAll("&([0-9a-fA-F])", "§$1");
          }
        }
        player.getServer().broadcastMessage(message);
        return true;
      }
      player.sendMessage(ChatColor.DARK_RED + "You do not have permission!");

    }
    else if (commandLabel.equalsIgnoreCase("Server"))
    {
      if (player.hasPermission("fc.Server"))
      {
        // The prefix text comes straight from the config and gets the typed words appended with
        // the same & code conversion as the mc branch.
        String message = config.getString("Functionplus.ServerMessagePräfix");
        for (int n = 0; n < args.length; n++) {
          if (args[n].length() > 0) {
            String arg = args[n];
            message = message + " " + arg;
            message = message.replaceAll("&([0-9a-fA-F])", "§$1");
          }
        }
        player.getServer().broadcastMessage(message);
        return true;
      }
      player.sendMessage(ChatColor.DARK_RED + "You do not have permission!");
    }

    // A refused permission also ends here, and returning true keeps Bukkit from adding its usage
    // text.
    return true;
  }
}
