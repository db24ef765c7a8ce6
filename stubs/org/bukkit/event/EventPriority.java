// Stand-in for the Bukkit API (no registry serves it): only what Functionplus calls.
package org.bukkit.event;

/**
 * Handlers run from the lowest priority to the highest.
 */
public enum EventPriority
{
  /**
   * Bukkit also has LOW and MONITOR.
   */
  LOWEST, NORMAL, HIGH, HIGHEST
}
