/*
 * Prints a fixed, gold-coloured list of the friend commands to whoever runs the help command,
 * player or console alike; the stored plugin reference is never read.
 */
package Friend;

import main.Functionplus;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class FriendHelpCommand implements CommandExecutor
{
    private final Functionplus plugin;

    public FriendHelpCommand(Functionplus functionplus) {
        this.plugin = functionplus;
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    	sender.sendMessage("§6Friends commands:");
    	sender.sendMessage("§6/friend <Player> - Send a friend request to a player, or accept a friend request from that player");
    	sender.sendMessage("§6/unfriend <Player> - Remove your friend status with that player, or cancel you friend request to that player.");
    	sender.sendMessage("§6/friends - Get a list of your own friends, and sent requests");
    	sender.sendMessage("§6/friends <Player> - Get a list of friends and sent requests for the specified player.");
        // Returning true tells Bukkit the command was handled, so the usage text from the plugin
        // description is never shown.
        return true;
    }
}
