/*
 * Handles three labels that share one pending help slot, the last-requested key in
 * Functionplus.config2: /hilfe lets a player without fc.help claim it and alerts online fc.help
 * holders, /tptp teleports a player to the claimant and clears it, and /h prints a help page in
 * German or English depending on Functionplus.config3. Only one request is held at a time, so a
 * new request replaces an older unanswered one.
 */
package main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class HelfenCommand extends JavaPlugin implements CommandExecutor, Listener
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    // Labels are matched exactly as typed, case included, so an alias or "H" reaches none of these
    // branches and ends with false.
    if (label.equals("h"))
    {
      // A missing key counts as German.
      if (Functionplus.config3.getBoolean("Functionplus.german", true))
      {
        sender.sendMessage(ChatColor.GREEN + "---------- [ " + ChatColor.WHITE + 
          "Hilfe-Funktion" + ChatColor.GREEN + " ]" + " ----------");
        sender.sendMessage(ChatColor.GREEN + "/h " + ChatColor.WHITE + "- zeigt diese Informations Seite.");
        sender.sendMessage(ChatColor.GREEN + "/help " + ChatColor.WHITE + "- Sended eine Hilfe Nachricht zu den Admins.");
      }
      else
      {
        sender.sendMessage(ChatColor.GREEN + "---------- [ " + ChatColor.WHITE + 
          "Help-Function" + ChatColor.GREEN + " ]" + " ----------");
        sender.sendMessage(ChatColor.GREEN + "/h " + ChatColor.WHITE + "- show the information site.");
        sender.sendMessage(ChatColor.GREEN + "/help " + ChatColor.WHITE + "- send a messages to the admins.");
      }
      if (sender.hasPermission("fc.tptp"))
      {
        if (Functionplus.config3.getBoolean("Functionplus.german", true))
        {
          sender.sendMessage(ChatColor.GREEN + "/tptp " + ChatColor.WHITE + 
            "- Teleportiert zu den Spieler der Hilfe benötigt.");
        }
        else
        {
          sender.sendMessage(ChatColor.GREEN + "/tptp " + ChatColor.WHITE + 
            "- teleport to the player.");
        }
      }
      return true;
    }
    if (label.equals("hilfe"))
    {
      // Holding fc.help marks a helper, who cannot ask for help.
      if ((sender.hasPermission("fc.help")) && (sender instanceof Player))
      {
        sender.sendMessage("§4Du bist ein Admin du musst keine Hilfe anfordern");
        return true;
      }
      if ((!sender.hasPermission("fc.help")) && (sender instanceof Player))
      {
        // A player who is already the pending requester cannot send again; if A asks and then B
        // asks, B replaces A in the slot, and A may ask again.
        if (!sender.getName().equals(Functionplus.config2.getString("last-requested")))
        {
          sender.sendMessage(ChatColor.GOLD + "Du hast Hilfe von einen Admin angefordert warte bitte bis einer kommt.");
          sender.sendMessage(ChatColor.GOLD + "Wenn gerade keiner da ist versuch es dan später nochmal.");
          Functionplus.config2.set("last-requested", sender.getName());
          Player[] targets = Bukkit.getServer().getOnlinePlayers();
          for (int o = 0; o < targets.length; o++)
          {
            Player onlinePlayer = targets[o];
            if (onlinePlayer.hasPermission("fc.help"))
            {
              onlinePlayer.sendMessage(ChatColor.GOLD + ((Player)sender).getDisplayName() + " Braucht Hilfe schreibe " + ChatColor.GREEN + "/tptp " + ChatColor.GOLD + "Teleportiert zu den Spieler der Hilfe benötigt.");
            }
          }
          return true;
        }
        sender.sendMessage(ChatColor.RED + "Du hast bereits zu einem Admin Hilfe gerufen, bitte habe etwas geduld.");
        return true;
      }
      // Console senders get a console line and false, so Bukkit also shows the usage text.
      System.out.println("Du musst ein Spieler dafür sein.");
      return false;
    }
    if (label.equals("tptp"))
    {
      if (!(sender instanceof Player)) {
        System.out.println("Du musst ein Spieler sein.");
        return false;
      }
      if (Functionplus.config2.getString("last-requested") == null)
      {
        sender.sendMessage(ChatColor.RED + "Keiner brauchte Hilfe!");
        return true;
      }
      // getPlayerExact needs the exact stored name, so the requester must be online under that
      // name.
      Player target = Bukkit.getServer().getPlayerExact(Functionplus.config2.getString("last-requested"));
      if (target != null)
      {
        ((Player)sender).teleport(target.getLocation());
        sender.sendMessage(ChatColor.DARK_AQUA + "Du wurdest teleportiert zum Spieler: " + target.getDisplayName());
        // Clearing the slot after the teleport means a second helper gets the not-online message,
        // and the requester may ask again.
        Functionplus.config2.set("last-requested", null);
        return true;
      }
      // Reached when the requester is offline; the slot is kept, so /tptp works once they return.
      if (target == null) {
        sender.sendMessage(ChatColor.RED + "Entweder der Spieler ist nicht Online oder ihn wird bereits geholfen.");
        return true;
      }
    }
    return false;
  }
}
