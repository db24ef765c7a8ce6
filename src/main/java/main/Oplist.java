/*
 * Answers the oplist command by listing the names from Bukkit.getOperators() in one message to the
 * sender.
 */
package main;

import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Oplist extends JavaPlugin implements Listener
{
    @Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
    {
       
        if(cmd.getName().equalsIgnoreCase("oplist"))
        {
            Set<OfflinePlayer> opSet = Bukkit.getOperators();
 
            // With an empty set the sender only gets the "no operators" line.
            if (!opSet.isEmpty()) 
            {
                OfflinePlayer[] operators = opSet.toArray(new OfflinePlayer[0]);
 
                if (operators.length != 0)
                {
                    // The first name starts the text so the loop can put ", " before each later
                    // one; operators A, B and C give "A, B, C." after the lead-in.
                    String returnString = "§6The only Operators on the server are: " + ChatColor.DARK_RED + operators[0].getName();
                    
                    for (int i = 1; i < operators.length; i++)
                    {
                        returnString = returnString + ", " + operators[i].getName();
                    }
                    sender.sendMessage(returnString + ".");
                    
                    return true;
                } 
                else 
                {
                	sender.sendMessage("§6The only Operators on the server are: " + ChatColor.DARK_RED + operators[0].getName() + ".");
                }
            }
            else
            {
            	sender.sendMessage("§4There are no operators on this server!");
            }
        }
    	// True is returned for every command name, so Bukkit never shows this command's usage
    	// text.
    	return true;
     }
    }
