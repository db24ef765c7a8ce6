/*
 * Handles tpr by moving a player to a random spot in their current world, with x and z from 1 to
 * 3000 and y from 70 to 100.
 */
package main;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Teleport implements CommandExecutor {

	public static GameMode GOD ;
	public static GameMode SURVIVAL ; 
	
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String commandLabel, String[] args) 
	{
		// Non-player senders get false; players lacking fc.tp get true and no message.
		if (!(cs instanceof Player)) {
			return false;
		}
		Player p = (Player) cs; 
		
			if(commandLabel.equalsIgnoreCase("tpr"))
			{
				if(!p.hasPermission(("fc.tp")))
				{
					return true;
				}
				if(args.length == 0)
				{
		
				}
			    Location locationToTeleport = new Location(p.getLocation().getWorld(), getRandom(1, 3000), getRandom(70, 100), getRandom(1, 3000));
			    p.teleport(locationToTeleport);
			    p.sendMessage(ChatColor.GOLD+ "§2[§aMCTopia§2] Hat dich weit weg teleportiert ");
			return true;
			}
		return true;
	}
	public int getRandom(int lower, int upper)
	{
		Random random = new Random();
		// Both bounds are inclusive: for 1 and 3000, nextInt(3000) gives 0 to 2999 and adding 1
		// gives 1 to 3000.
		return random.nextInt(upper - lower + 1) + lower;
	}
}
