/*
 * Toggles a server-wide chat mute held in the static flag Functionplus.Muted, which MuteListener
 * reads on every chat message; each permitted call flips the flag and broadcasts the new state to
 * all players.
 */
package main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Mute implements CommandExecutor
{
	
	Functionplus plugin;
	
	public Mute(Functionplus plugin) 
	{
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) 
	{
		// Senders without fc.globalmute get an error and the flag keeps its value.
		if(!cs.hasPermission("fc.globalmute"))
		{
			cs.sendMessage(ChatColor.RED + "You have not the Permissions to perform this Command.");
			return true;
		}
		
		if(Functionplus.Muted == false)
		{
			Functionplus.Muted = true; // mute enabled
			String enable = ChatColor.BOLD + "Enabled";			
			Bukkit.broadcastMessage(ChatColor.BOLD + "GlobalMute " + ChatColor.GOLD + enable);
			return true;
		}
		if(Functionplus.Muted == true)
		{
			Functionplus.Muted = false; // mute disabled
			String disable = ChatColor.BOLD + "Disabled";			
			Bukkit.broadcastMessage(ChatColor.BOLD + "GlobalMute " + ChatColor.GOLD + disable);
			return true;
		}	
		return true;
	}
	
}
