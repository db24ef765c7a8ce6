/*
 * Handles fcreload by reloading Functionplus's configuration through its static plugin reference,
 * for operators or holders of fc.reload.
 */
package main;

import java.io.File;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ReloadCommand extends JavaPlugin {
    public List<String> svety;
    /**
     * Read once when this object is built, from a path relative to the server's working directory.
     */
    YamlConfiguration config1 = YamlConfiguration.loadConfiguration(new File("plugins/Functionplus/config.yml"));


    public boolean onCommand(CommandSender player, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase("fcreload")) {
            if (player.isOp() || player.hasPermission("fc.reload")) {
                Functionplus.plugin.reloadConfig();
                player.sendMessage(ChatColor.BLUE +  "Configuration reloaded!");
            } else {
                player.sendMessage(ChatColor.RED + "You do not have permissions for this command!");
            }
            return true;
        }
        // False for any other command name lets Bukkit show its usage text.
        return false;
    }

}
