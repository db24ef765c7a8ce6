/*
 * Blocks chat while Functionplus.Muted is true: the sender is told the chat is muted and the
 * message is cancelled, except for holders of fc.mutebypass.
 */
package main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class MuteListener implements Listener
{
	@EventHandler
	public void onMute(AsyncPlayerChatEvent e) 
	{
		if (Functionplus.Muted == false) return;
		Player p = e.getPlayer();
		if (p.hasPermission("fc.mutebypass")) return;
		p.sendMessage(ChatColor.BOLD + "GlobalMute " + ChatColor.GOLD + "Muted.");
	    e.setCancelled(true);
	}
}
