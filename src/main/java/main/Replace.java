/*
 * Rewrites chat text by replacing every occurrence of the string at Commands.JoinCommand in the
 * plugin config with "/".
 */
package main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class Replace implements Listener
 {
	
	public Functionplus plugin;
	
	public Replace(Functionplus instance)
	{
		this.plugin = instance;
	}
	
    /**
     * HIGHEST runs after lower priorities, so their edits are already in the message.
     */
    @EventHandler (priority = EventPriority.HIGHEST)
    public void chat(final PlayerChatEvent event)
    {	
    	String message = event.getMessage();
    	
    	// swap the configured join command for "/"
    	message = message.replace(plugin.getConfig().getString("Commands.JoinCommand"), "/");
    	event.setMessage(message);
    }
}
