/*
 * Handles tpop: a player with fc.tpop who gives no arguments pulls every online operator to their
 * own position, and all online players are told about it.
 */
package main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class TpOp extends JavaPlugin implements CommandExecutor, Listener
{

   
    private static Server server;
   

    private void Bukkit() {
    }
   
    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String commandLabel, String[] args) 
    {
    // Console and other non-player senders get false.
    if (!(cs instanceof Player)) {
        return false;
    }
    Player p = (Player) cs;
       
       
            if(commandLabel.equalsIgnoreCase("tpop"))
            {
                // Without the permission, or with any argument, nothing happens and true is
                // returned.
                if (p.hasPermission("fc.tpop") && (args.length == 0))
                {
               
                Player[] onlinePlayers = (Bukkit.getServer().getOnlinePlayers());
                for (int o=0; o < onlinePlayers.length; o++)
                {
                    Player onlinePlayer = onlinePlayers[o];
                    // Read on each pass, so every operator gets the caller's position at the
                    // moment of their own teleport.
                    Location targetLocation = p.getLocation();
                                   
                    if (onlinePlayer.isOp())
                    onlinePlayer.teleport(targetLocation);
            
                    // The if above covers only the teleport, so this notice goes to every online
                    // player, operators or not, including the caller.
                    onlinePlayer.sendMessage(ChatColor.GOLD + "Ein Operator hat alle Operatoren auf den Server zu sich geholt " + ChatColor.GOLD+p.getDisplayName());
                }
                p.sendMessage(ChatColor.GOLD + "du hast alle Operators auf den Server zu dir Teleportiert" );
              
                   
                return true;
            }
            }
            return true;
      
    }

   

   

}
