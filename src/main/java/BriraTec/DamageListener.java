package BriraTec;

import org.bukkit.ChatColor;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class DamageListener extends JavaPlugin implements Listener {

	
	@EventHandler 
	public void onDamage(EntityDamageByEntityEvent e){
		// Only player-on-player hits relabel the victim.
		final Entity damager = e.getDamager();
		if(damager instanceof Player) {
			final Entity entity = e.getEntity();
			if(entity instanceof Player) {
				final Player pv = (Player) entity;
				
				String msg = ChatColor.GOLD + pv.getName() + ChatColor.GRAY + "'s Life: "+ ChatColor.DARK_RED;
				
				// Health bar of 20 characters, each half heart adding half a block
				// The event comes before the damage is taken, so the health left after it is shown.
				for (int i = 0; i <= ((Damageable) pv).getHealth() - e.getDamage(); i++) {
					// Each pass overwrites msg, so only the last index counts: health 7.5 runs i
					// up to 7 and gives "███▌", health 20 the full bar. Health below zero skips the
					// loop and leaves the header text. Red is used below 6, yellow from 6 to 10 and
					// green above.
					switch (i) {
					case 0:
						msg = "                    ";
						break;
					case 1:
						msg = ChatColor.RED +  "▌                   ";
						break;
					case 2:
						msg = ChatColor.RED +  "█                  ";
						break;
					case 3:
						msg = ChatColor.RED + "█▌                 ";
						break;
					case 4:
						msg = ChatColor.RED +  "██                ";
						break;
					case 5:
						msg = ChatColor.RED +  "██▌               ";
						break;
					case 6:
						msg = ChatColor.YELLOW +  "███              ";
						break;
					case 7:
						msg = ChatColor.YELLOW +  "███▌             ";
						break;
					case 8:
						msg = ChatColor.YELLOW +  "████            ";
						break;
					case 9:
						msg = ChatColor.YELLOW +  "████▌           ";
						break;
					case 10:
						msg = ChatColor.YELLOW +  "█████          ";
						break;
					case 11:
						msg = ChatColor.GREEN +   "█████▌         ";
						break;
					case 12:
						msg = ChatColor.GREEN +  "██████        ";
						break;
					case 13:
						msg = ChatColor.GREEN +  "██████▌       ";
						break;
					case 14:
						msg = ChatColor.GREEN +  "███████      ";
						break;
					case 15:
						msg = ChatColor.GREEN +  "███████▌     ";
						break;
					case 16:
						msg = ChatColor.GREEN +  "████████    ";
						break;
					case 17:
						msg = ChatColor.GREEN +  "████████▌   ";
						break;
					case 18:
						msg = ChatColor.GREEN +  "█████████  ";
						break;
					case 19:
						msg = ChatColor.GREEN +  "█████████▌ ";
						break;
					case 20:
						msg = ChatColor.GREEN +  "██████████"; 
						break;
					}
				}
				String name = ChatColor.GOLD + pv.getName();
				// The victim's custom name becomes its gold name followed by the bar.
				pv.setCustomName(name + msg);
				
			}
		}
	}
	
	
}
