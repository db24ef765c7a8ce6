// Stand-in for the Bukkit API (no registry serves it): only what Functionplus calls.
package org.bukkit;

public enum GameMode
{
}
