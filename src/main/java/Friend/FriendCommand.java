/*
 * Handles /friend and /unfriend by walking the shared Functionplus.records list, in which each
 * FriendRecord holds an asker (guy1), an asked player (guy2) and a status. onCommand first makes
 * both names match the case of online players through correctName. It then picks friend or
 * unfriend by the command's name, so one executor serves both commands. Each loop returns at its
 * first matching record, so a call changes at most one record.
 */
package Friend;

import java.util.Iterator;

import main.Functionplus;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Answers /friend and /unfriend.
 */
public class FriendCommand
  implements CommandExecutor
{
  private final Functionplus plugin;

  public FriendCommand(Functionplus functionplus)
  {
    this.plugin = functionplus;
  }

  /**
   * No name returns false, so Bukkit shows usage. Names are normalised as FriendsCommand matches them.
   */
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
  {
    // This is checked before the sender type, so a bare /friend from the console also gets the
    // usage line rather than the players-only message.
    if (args.length == 0) {
      return false;
    }
    if (!(sender instanceof Player))
    {
      sender.sendMessage("Only players can have friends. :(");
      return true;
    }
    // Only args[0] is read and extra words are ignored. If Sam is online, "Alex /friend sam"
    // stores and prints "Sam", so later equals() comparisons between records still match.
    String person = this.plugin.correctName(sender.getName());
    String other = this.plugin.correctName(args[0]);
    // Any command name other than unfriend, in any case, goes to friend.
    if (command.getName().equalsIgnoreCase("unfriend")) {
      unfriend(sender, person, other);
    } else {
      friend(sender, person, other);
    }
    return true;
  }

  /**
   * Accepts the request that the other player sent, else sends the person's own request.
   */
  public void friend(CommandSender sender, String person, String other) {
    Iterator<FriendRecord> iterator = Functionplus.records.iterator();
    while (iterator.hasNext()) {
      FriendRecord record = iterator.next();
      // This test has to come before the general match below. Otherwise the other player's pending
      // request would be reported as already sent instead of being accepted. For example, Alex
      // asked Sam (guy1 Alex, guy2 Sam); Sam's /friend Alex has other = Alex and person = Sam, so
      // the record becomes MUTUAL.
      if ((record.guy1.equals(other)) && (record.guy2.equals(person)) && (record.status == FriendRecord.Status.REQUEST)) {
        record.status = FriendRecord.Status.MUTUAL;
        sender.sendMessage("You and " + other + " are friends now.");
        return;
      }
      // This matches any remaining record of the pair in either direction: a MUTUAL one, or the
      // person's own REQUEST, since a REQUEST from the other player was caught above.
      if (((record.guy1.equals(other)) && (record.guy2.equals(person))) || ((record.guy1.equals(person)) && (record.guy2.equals(other)))) {
        if (record.status == FriendRecord.Status.MUTUAL) {
          sender.sendMessage("You and " + other + " are friends already.");
        } else {
          sender.sendMessage("You have already sent a friend request to " + other + ".");
        }
        return;
      }
    }
    // A record is added only when no record links the pair in either direction, so each pair has
    // at most one record.
    Functionplus.records.add(new FriendRecord(person, other, FriendRecord.Status.REQUEST));
    sender.sendMessage("Friend request sent to " + other + ".");
  }

  /**
   * Removes the friendship of the two, whichever side asked, or else the person's own request.
   */
  public void unfriend(CommandSender sender, String person, String other) {
    Iterator<FriendRecord> iterator = Functionplus.records.iterator();
    while (iterator.hasNext()) {
      FriendRecord record = iterator.next();
      // The person is the asker of this record.
      boolean mine = (record.guy1.equals(person)) && (record.guy2.equals(other));
      if ((mine || ((record.guy1.equals(other)) && (record.guy2.equals(person)))) && (record.status == FriendRecord.Status.MUTUAL)) {
        // Removing through the iterator keeps the loop valid; calling records.remove here would
        // make the next iterator.next() throw ConcurrentModificationException.
        iterator.remove();
        sender.sendMessage("You and " + other + " are no longer friends.");
        return;
      }
      // Reaching this point means the record is the person's own and not MUTUAL, so it is a
      // pending request. A request sent by the other player is left in place and falls through to
      // the message below.
      if (mine) {
        iterator.remove();
        sender.sendMessage("Your friend request to " + other + " is cancelled.");
        return;
      }
    }
    sender.sendMessage("You are not friends with " + other + ", and you have no request to them.");
  }
}
