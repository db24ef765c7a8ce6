package main;

import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class LebensBalken extends JavaPlugin implements Listener
{
	@EventHandler public void onDamage(EntityDamageByEntityEvent e)
	{
		if(e.getDamager() instanceof Player)
		{
			if(e.getEntity() instanceof Monster)
			{
				Monster m = (Monster) e.getEntity();
				
				// the bar of the last step up to the health left is kept
				String hp = "§6" + m.getType(); 
				// The health left after the hit counts. It is a double, so 7.5 runs i from 0 to 7
				// and shows the bar for step 7; above 20 no case past 20 matches and the full bar stays.
				for(int i = 0 ; i <= ((Damageable) m).getHealth() - e.getDamage() ; i++)
				{
					switch(i)
					{
					// Each step adds half a block; the colour is red up to 5, yellow from 6 and
					// green from 11.
					case 0: hp = "                    "; break;
					case 1: hp = "§c▌                   "; break;
					case 2: hp = "§c█                  "; break;
					case 3: hp = "§c█▌                 "; break;
					case 4: hp = "§c██                "; break;
					case 5: hp = "§c██▌               "; break;
					case 6: hp = "§e███              "; break;
					case 7: hp = "§e███▌             "; break;
					case 8: hp = "§e████            "; break;
					case 9: hp = "§e████▌           "; break;
					case 10: hp = "§e█████          "; break;
					case 11: hp = "§a█████▌         "; break;
					case 12: hp = "§a██████        "; break;
					case 13: hp = "§a██████▌       "; break;
					case 14: hp = "§a███████      "; break;
					case 15: hp = "§a███████▌     "; break;
					case 16: hp = "§a████████    "; break;
					case 17: hp = "§a████████▌   "; break;
					case 18: hp = "§a█████████  "; break;
					case 19: hp = "§a█████████▌ "; break;
					case 20: hp = "§a██████████"; break;				
					}
				}
				
				String pre = "§4" + m.getType() + ": ";
				// At zero health the loop never runs, so the name shows the type twice.
				m.setCustomName(pre + hp);
			}
		}
	}
}
