/*
 * Shows blood-like particles and a hit sound when one entity damages another. Fast arrows get
 * three potion-break bursts at the victim. A player's hit above 3 damage plays a sound to the
 * attacker, adds block-break particles that getBloodType picks from the victim's type, and repeats
 * the same three bursts.
 */
package BriraTec;

import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class BloodEffect implements Listener {
	
	/**
	 * HIGH runs after lower-priority listeners, and cancelled hits produce no effects.
	 */
	@EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
	public void onDamage(EntityDamageByEntityEvent e) {
		
		// Only ARROW damagers count, and an arrow whose velocity length is below 2 at impact shows
		// nothing here.
		if (e.getDamager().getType() == EntityType.ARROW && e.getDamager().getVelocity().length() >= 2) {
			e.getEntity().getWorld().playEffect(e.getEntity().getLocation(), Effect.POTION_BREAK, 16428);
			e.getEntity().getWorld().playEffect(e.getEntity().getLocation(), Effect.POTION_BREAK, 16421);
			e.getEntity().getWorld().playEffect(e.getEntity().getLocation(), Effect.POTION_BREAK, 16425);

		}
		
		if (e.getDamager() instanceof Player) {
			final Player p = (Player) e.getDamager();
			final Entity victim = e.getEntity();
			
			// A hit of exactly 3 damage or less gets neither sound nor particles, while 3.5 gets
			// both.
			if (e.getDamage() > 3) {
			p.playSound(p.getLocation(), Sound.HURT_FLESH, 200, 200);
			
			// STEP_SOUND takes a block id as its data and plays that block's break particles and
			// sound.
			e.getEntity().getWorld().playEffect(e.getEntity().getLocation(), Effect.STEP_SOUND, getBloodType(victim.getType()));
			e.getEntity().getWorld().playEffect(e.getEntity().getLocation(), Effect.POTION_BREAK, 16428);
			e.getEntity().getWorld().playEffect(e.getEntity().getLocation(), Effect.POTION_BREAK, 16421);
			e.getEntity().getWorld().playEffect(e.getEntity().getLocation(), Effect.POTION_BREAK, 16425);
			}
		}
	}
	
	// Block id whose break particles are shown as blood for the given entity type
	private int getBloodType(EntityType type) {
        // Types not named fall to default and return the same 55 as the grouped cases below.
        switch (type) {
         default: 
             return 55;
         case ENDER_DRAGON:
             return 133;
         case CAVE_SPIDER:
             return 99;
         case SPLASH_POTION:
             return 42;
         case SNOWBALL:
        	 return 41;
         case WITCH:
        	 return 49; 
         case ENDER_CRYSTAL:
         case SHEEP:
         case CHICKEN:
         case SLIME:
         case WITHER_SKULL:
         case IRON_GOLEM:
         case ENDERMAN:
         case MINECART_CHEST:
         case MINECART_FURNACE:
         case MINECART_TNT:
             return 55;
        }
    }

}
