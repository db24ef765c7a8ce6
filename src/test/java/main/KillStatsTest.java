/*
 * Checks the kill and death counts reported by /kd and kept in plugins/Functionplus/KD.yml, for a
 * player with kills and deaths and for one with neither.
 */
package main;

import static main.ServerConsole.assertHas;
import static org.junit.Assert.assertEquals;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Test;

public class KillStatsTest
{
  @Test
  public void deathByAPlayerCountsForBoth() throws Exception
  {
    // Two deaths from three hits can only be the zombie's hit and Alex's 20-point hit. Only the
    // death dealt by Alex counts as his kill; the zombie's kill is recorded only as Sam's death.
    String out = new ServerConsole().type("join Alex", "join Sam", "spawn zed ZOMBIE 20", "hit Alex Sam 15", "hit zed Sam 10",
      "hit Alex Sam 20", "Alex /kd", "Sam /kd");
    assertHas(out, "[Alex] §a--- [Kills And Deaths] ---\n[Alex] §n§2§aKills: 1\n[Alex] §n§2§cDeaths: 0",
      "[Sam] §n§2§aKills: 0\n[Sam] §n§2§cDeaths: 2");
    // The counts must also be stored on disk, under each player's name.
    YamlConfiguration kd = YamlConfiguration.loadConfiguration(new File("plugins/Functionplus/KD.yml"));
    assertEquals(1, kd.getInt("Alex.kills"));
    assertEquals(2, kd.getInt("Sam.deaths"));
  }

  @Test
  public void kdOfAPlayerWhoNeitherKilledNorDied() throws Exception
  {
    // The console also gets zero counts instead of an error.
    assertHas(new ServerConsole().type("join Kim", "Kim /kd", "console /kd"), "[Kim] §n§2§aKills: 0\n[Kim] §n§2§cDeaths: 0",
      "[console] §n§2§aKills: 0\n[console] §n§2§cDeaths: 0");
  }
}
