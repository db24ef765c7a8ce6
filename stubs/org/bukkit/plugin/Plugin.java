// Stand-in for the Bukkit API (no registry serves it): only what Functionplus calls.
package org.bukkit.plugin;

import org.bukkit.command.CommandExecutor;

public interface Plugin extends CommandExecutor
{
}
