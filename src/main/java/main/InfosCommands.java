/*
 * Answers a set of info commands by sending two configured texts, a prefix line then a message
 * line, read from plugins/Functionplus/config.yml, with & colour codes turned into section-sign
 * codes; /inf lists the available info commands. The file is loaded once when the object is
 * created, so later edits to it are not seen by this instance.
 */
package main;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class InfosCommands extends JavaPlugin
  implements CommandExecutor
{
  /**
   * The path is relative to the server's working directory, not to the plugin's data folder.
   */
  YamlConfiguration config1 = YamlConfiguration.loadConfiguration(new File("plugins/Functionplus/config.yml"));

  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
  {
    // Matching uses the registered command name ignoring case, so aliases from the plugin
    // description lead here too; the separate if blocks cannot overlap because each tests a
    // different name.
    if (cmd.getName().equalsIgnoreCase("skype")) {
      // Each command reads its own <Name>Config.messages and <Name>Config.praefix keys; facebook
      // uses FBConfig.
      String skype1 = this.config1.getString("SkypeConfig.messages");
      String skype2 = this.config1.getString("SkypeConfig.praefix");
      // With & as the alternate code, "&aVote here" becomes "Vote here" in green.
      String coloredMessage = ChatColor.translateAlternateColorCodes('&', skype1);
      String coloredMessage2 = ChatColor.translateAlternateColorCodes('&', skype2);
      sender.sendMessage(coloredMessage2);
      sender.sendMessage(coloredMessage);
    }
    if (cmd.getName().equalsIgnoreCase("ts")) {
      String ts1 = this.config1.getString("TsConfig.messages");
      String ts2 = this.config1.getString("TsConfig.praefix");
      String coloredMessage = ChatColor.translateAlternateColorCodes('&', ts1);
      String coloredMessage2 = ChatColor.translateAlternateColorCodes('&', ts2);
      sender.sendMessage(coloredMessage2);
      sender.sendMessage(coloredMessage);
    }
    if (cmd.getName().equalsIgnoreCase("homepage")) {
      String homepage1 = this.config1.getString("HomepageConfig.messages");
      String homepage2 = this.config1.getString("HomepageConfig.praefix");
      String coloredMessage = ChatColor.translateAlternateColorCodes('&', homepage1);
      String coloredMessage2 = ChatColor.translateAlternateColorCodes('&', homepage2);
      sender.sendMessage(coloredMessage2);
      sender.sendMessage(coloredMessage);
    }
    if (cmd.getName().equalsIgnoreCase("vip")) {
      String vip1 = this.config1.getString("VipConfig.messages");
      String vip2 = this.config1.getString("VipConfig.praefix");
      String coloredMessage = ChatColor.translateAlternateColorCodes('&', vip1);
      String coloredMessage2 = ChatColor.translateAlternateColorCodes('&', vip2);
      sender.sendMessage(coloredMessage2);
      sender.sendMessage(coloredMessage);
    }
    if (cmd.getName().equalsIgnoreCase("regeln")) {
      String regeln1 = this.config1.getString("RegelnConfig.messages");
      String regeln2 = this.config1.getString("RegelnConfig.praefix");
      String coloredMessage = ChatColor.translateAlternateColorCodes('&', regeln1);
      String coloredMessage2 = ChatColor.translateAlternateColorCodes('&', regeln2);
      sender.sendMessage(coloredMessage2);
      sender.sendMessage(coloredMessage);
    }
    if (cmd.getName().equalsIgnoreCase("vote")) {
      // Here the prefix is read before the message, unlike the other blocks, but the send order is
      // the same.
      String vote2 = this.config1.getString("VoteConfig.praefix");
      String vote1 = this.config1.getString("VoteConfig.messages");
      String coloredMessage = ChatColor.translateAlternateColorCodes('&', vote1);
      String coloredMessage2 = ChatColor.translateAlternateColorCodes('&', vote2);
      sender.sendMessage(coloredMessage2);
      sender.sendMessage(coloredMessage);
    }
    if (cmd.getName().equalsIgnoreCase("facebook")) {
      String fb1 = this.config1.getString("FBConfig.messages");
      String fb2 = this.config1.getString("FBConfig.praefix");
      String coloredMessage = ChatColor.translateAlternateColorCodes('&', fb1);
      String coloredMessage2 = ChatColor.translateAlternateColorCodes('&', fb2);
      sender.sendMessage(coloredMessage2);
      sender.sendMessage(coloredMessage);
    }
    // The list is fixed and does not read the config, so a new info command must be added here by
    // hand.
    if (cmd.getName().equalsIgnoreCase("inf")) {
      sender.sendMessage(ChatColor.GOLD + "Info Commands:");
      sender.sendMessage(ChatColor.BLUE + "/vote");
      sender.sendMessage(ChatColor.BLUE + "/skype");
      sender.sendMessage(ChatColor.BLUE + "/homepage");
      sender.sendMessage(ChatColor.BLUE + "/regeln");
      sender.sendMessage(ChatColor.BLUE + "/facebook");
      sender.sendMessage(ChatColor.BLUE + "/ts");
      sender.sendMessage(ChatColor.BLUE + "/vip");
    }
    // Every path returns true, so an unmatched name gets no reply and Bukkit never shows usage
    // text.
    return true;
  }
}
