// Stand-in for the Bukkit API (no registry serves it): only what Functionplus calls.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public class PluginCommand extends Command
{
  private final Plugin owner;
  private CommandExecutor executor;

  public PluginCommand(String name, String usage, Plugin owner)
  {
    super(name, usage);
    this.owner = owner;
  }

  /**
   * The executor that was set, else the plug-in that owns the command.
   */
  public CommandExecutor getExecutor()
  {
    return executor != null ? executor : owner;
  }

  public void setExecutor(CommandExecutor executor)
  {
    this.executor = executor;
  }
}
