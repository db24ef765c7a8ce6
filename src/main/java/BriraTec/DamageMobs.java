/*
 * Tells a player who hits a monster how much health it will have left, as a line with the
 * monster's type name followed by a bar of marks.
 */
package BriraTec;

import org.bukkit.ChatColor;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class DamageMobs extends JavaPlugin implements Listener {
	
	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e){
		Entity damager = e.getDamager();
		if(damager instanceof Player){
			Entity entity = e.getEntity();
			
			if(entity instanceof Monster){
				Player p = (Player) damager;
				Monster m = (Monster) entity;
				
				String msg = ChatColor.GOLD + m.getType().toString() + ChatColor.GRAY + "'s Life: "+ ChatColor.DARK_RED;
				
				// Adds one bar per started health point left after the hit, so 4.5 gives five bars.
				for (int i = 0; i < ((Damageable) m).getHealth() - e.getDamage(); i++) {
					msg += "|";
				}
				
				// Only the attacker sees the line, and a hit that brings health to zero or below
				// sends the header with no bars.
				p.sendMessage(msg);
			}
		}
	}

}
