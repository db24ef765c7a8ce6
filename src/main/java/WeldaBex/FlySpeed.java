/*
 * Lets a player with the fc.flyspeed permission set their own fly speed, and as a listener resets
 * it to 0.1 whenever a player quits, so a changed speed lasts only for one session.
 */
package WeldaBex;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class FlySpeed extends JavaPlugin implements Listener {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label,
			String[] args) {
		// Console senders get false, so Bukkit shows the command's usage text.
		if (!(cs instanceof Player)){
			return false;
		}
		else
		{
			Player player = (Player) cs;
			if (cmd.getName().equalsIgnoreCase("flyspeed") && player.hasPermission("fc.flyspeed"))
			{
				if (args.length == 0)
				{
					cs.sendMessage("§4pls use /flyspeed 0.1 to 1 or /flyspeed normal");
					return true;
				}
				else if (args.length == 1)
				{
					if (args[0].equalsIgnoreCase("normal"))
					{
						// "normal", in any letter case, restores the default fly speed of 0.1.
						player.setFlySpeed((float) 0.1);
						player.sendMessage("§6Your flyspeed is set to default");
						return true;
					}
					else
					{
					try{
					// Any parseable float from -1 to 1 is accepted as given; "0.5" sets 0.5.
					float speed =  Float.valueOf(args[0]);
					if (Math.abs(speed) > 1)
					{
						player.sendMessage("§4Too high speed. Maximum 1.0");
						return true;
					}
					player.setFlySpeed(speed);
					player.sendMessage("§6Your flyspeed is set to " + speed);
					}
					catch(NumberFormatException ex)
					{
						// Text such as "fast" lands here and leaves the speed unchanged.
						player.sendMessage("§4Unknown Numberformat. Use 1.0, 0.3 ...");
					}
					}
				}
				// Two or more arguments fall through to here and are silently ignored.
				return true;
			}
			// Reached when the player lacks fc.flyspeed or the command name is not flyspeed.
			player.sendMessage("§4You do not have the permission for this command!");
		}
		return true;
	}
	@EventHandler
	public void onPlayerQuitEvent(PlayerQuitEvent event)
	{
		Player player = event.getPlayer();
		// On quit the fly speed goes back to the default 0.1, as with "normal".
		player.setFlySpeed((float) 0.1);
	}
	
}
