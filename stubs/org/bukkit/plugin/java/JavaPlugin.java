// Stand-in for the Bukkit API (no registry serves it): only what Functionplus calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * Unlike Bukkit's, it may be created with new; only the server gives one its data folder.
 */
public abstract class JavaPlugin implements Plugin
{
  private File dataFolder;
  private FileConfiguration config;

  public final void initialize(File dataFolder)
  {
    this.dataFolder = dataFolder;
  }

  public void onEnable()
  {
  }

  public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
  {
    return false;
  }

  public Server getServer()
  {
    return Bukkit.getServer();
  }

  public PluginCommand getCommand(String name)
  {
    // Bukkit's lowercases the name and returns null for a command of another plugin; this passes
    // the name as given.
    return getServer().getPluginCommand(name);
  }

  public FileConfiguration getConfig()
  {
    if (config == null)
    {
      reloadConfig();
    }
    return config;
  }

  /**
   * Reads config.yml of the data folder, with the bundled config.yml as its defaults.
   */
  public void reloadConfig()
  {
    config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
    InputStream defaults = getClass().getResourceAsStream("/config.yml");
    if (defaults != null)
    {
      config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(defaults, StandardCharsets.UTF_8)));
    }
  }

  public void saveConfig()
  {
    try
    {
      getConfig().save(new File(dataFolder, "config.yml"));
    }
    catch (IOException e)
    {
      // Bukkit logs this through the plugin's logger instead of printing the trace.
      e.printStackTrace();
    }
  }
}
