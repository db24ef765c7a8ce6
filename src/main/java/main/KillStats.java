/*
 * Keeps per-player kill and death counts in plugins/Functionplus/KD.yml under <name>.kills and
 * <name>.deaths: a join seeds zeros, a death increments them, and /kd shows the sender's counts
 * through message templates from config.yml. Both files are loaded when the object is built, and
 * the counts file is rewritten in full after each change.
 */
package main;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class KillStats
  implements CommandExecutor, Listener
{
  YamlConfiguration config = YamlConfiguration.loadConfiguration(new File("plugins/Functionplus/KD.yml"));

  /**
   * The templates are loaded once here, so later edits to config.yml are not picked up by this
   * object.
   */
  YamlConfiguration config2 = YamlConfiguration.loadConfiguration(new File("plugins/Functionplus/config.yml"));
  Functionplus plugin;

  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    Functionplus.plugin.konfigurace();
    if (label.equalsIgnoreCase("kd")) {
      Functionplus.plugin.konfigurace();
      String deaths = this.config2.getString("KD.Death-KD-Command-Message");
      String kills = this.config2.getString("KD.Kill-KD-Command-Message");
      sender.sendMessage(ChatColor.GREEN + "--- [Kills And Deaths] ---");
      // The %deaths% and %kills% placeholders are replaced with that player's stored counts, 0
      // where none is stored.
      deaths = deaths.replace("%deaths%", String.valueOf(this.config.getInt(sender.getName() + ".deaths")));
      kills = kills.replace("%kills%", String.valueOf(this.config.getInt(sender.getName() + ".kills")));
      // Only & followed by a hex digit is converted: "&aKills: 3" becomes "§aKills: 3", while "&l"
      // stays as typed.
      deaths = deaths.replaceAll("&([0-9a-fA-F])", "§$1");
      kills = kills.replaceAll("&([0-9a-fA-F])", "§$1");
      // Kills are shown before deaths; a colour code at the start of a template overrides the §2
      // green.
      sender.sendMessage(ChatColor.UNDERLINE + "§2" + kills);
      sender.sendMessage(ChatColor.UNDERLINE + "§2" + deaths);
      return true; }
    // Any other label also returns true with no reply.
    return true;
  }

  /**
   * A player who joins with no entry starts at 0 kills and 0 deaths.
   */
  @EventHandler
  public void onJoin(PlayerJoinEvent event)
  {
    String name = event.getPlayer().getName();
    if (!this.config.contains(name)) {
      this.config.set(name + ".kills", 0);
      this.config.set(name + ".deaths", 0);
      save();
    }
  }

  /**
   * The dead player's deaths and, where a player killed them, the killer's kills go up by one.
   */
  @EventHandler
  public void onDeath(PlayerDeathEvent event)
  {
    Player dead = event.getEntity();
    this.config.set(dead.getName() + ".deaths", this.config.getInt(dead.getName() + ".deaths") + 1);
    Player killer = dead.getKiller();
    if (killer != null) {
      this.config.set(killer.getName() + ".kills", this.config.getInt(killer.getName() + ".kills") + 1);
    }
    save();
  }

  /**
   * Write failures are printed and otherwise ignored; the in-memory counts stay updated.
   */
  private void save()
  {
    try {
      this.config.save(new File("plugins/Functionplus/KD.yml"));
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
