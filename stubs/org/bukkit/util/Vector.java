// Stand-in for the Bukkit API (no registry serves it): only what Functionplus calls.
package org.bukkit.util;

public class Vector
{
  private final double x, y, z;

  public Vector(double x, double y, double z)
  {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public double length()
  {
    return Math.sqrt(x * x + y * y + z * z);
  }
}
