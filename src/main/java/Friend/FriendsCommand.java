/*
 * Lists one player's mutual friends and outgoing requests by scanning the shared static
 * Functionplus.records list twice. onCommand decides whose lists may be shown and calls workOut,
 * which first normalises the name through the plugin's correctName and then compares it with each
 * record's guy1 and guy2.
 */
package Friend;

import java.util.Iterator;

import main.Functionplus;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FriendsCommand
  implements CommandExecutor
{
  private final Functionplus plugin;

  public FriendsCommand(Functionplus functionplus)
  {
    this.plugin = functionplus;
  }

  public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
  {
    if (args.length == 0) {
      if (!(sender instanceof Player))
      {
        sender.sendMessage("Only players can have friends. :(");
        return true;
      }
      workOut(sender, sender.getName());
      return true;
    }if (args.length == 1)
    {
      // The argument must equal the sender's own name, case included, so only one's own lists can
      // be seen this way.
      if (!sender.getName().equals(args[0]))
      {
        sender.sendMessage("You don't have permission to see other people's friends.");
        return true;
      }
      workOut(sender, args[0]);
      return true;
    }

    // Two or more arguments return false, which makes Bukkit show the command's usage text.
    return false;
  }

  public void workOut(CommandSender sender, String person) {
    person = this.plugin.correctName(person);
    sender.sendMessage("Friends of " + person + ":");
    Iterator<FriendRecord> iterator = Functionplus.records.iterator();
    String friendsList = "";
    boolean isFirst = true;
    while (iterator.hasNext()) {
      FriendRecord record = iterator.next();
      // A mutual record may name the player in either slot, so both slots are checked and the
      // other name is listed; ", " goes before every name but the first.
      if ((record.guy1.equals(person)) && (record.status == FriendRecord.Status.MUTUAL)) {
        if (isFirst) {
          isFirst = false;
        } else {
          friendsList = friendsList + ", ";
        }
        friendsList = friendsList + record.guy2;
      }
      else if ((record.guy2.equals(person)) && (record.status == FriendRecord.Status.MUTUAL)) {
        if (isFirst) {
          isFirst = false;
        } else {
          friendsList = friendsList + ", ";
        }
        friendsList = friendsList + record.guy1;
      }
    }
    sender.sendMessage(friendsList);

    sender.sendMessage("Requested of " + person + ":");
    friendsList = "";
    isFirst = true;
    iterator = Functionplus.records.iterator();
    while (iterator.hasNext()) {
      FriendRecord record = iterator.next();
      // Only records with the player as guy1 count here, unlike the mutual pass above, so a
      // request where they are guy2 is not listed.
      if ((record.guy1.equals(person)) && (record.status == FriendRecord.Status.REQUEST)) {
        if (isFirst) {
          isFirst = false;
        } else {
          friendsList = friendsList + ", ";
        }
        friendsList = friendsList + record.guy2;
      }
    }
    sender.sendMessage(friendsList);
  }
}
