/*
 * Runs each feature end to end. Every test builds a ServerConsole, types join, quit, chat,
 * command, spawn and hit lines, and checks the printed text with assertHas. Lines starting with
 * "[name] " are messages sent to that player or to the console. Lines starting with "* " report
 * world actions such as items given, speeds, teleports, sounds and effects. Each ServerConsole
 * clears plugins/ first, so tests that read or edit plugins/Functionplus/config.yml see only what
 * this run wrote.
 */
package main;

import static main.ServerConsole.assertHas;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The jobs of the plug-in, typed into the stand-in server with the real plugin.yml and config.yml.
 */
public class FunctionplusTest
{
  @Test
  public void enableWritesEveryDefaultKey() throws Exception
  {
    new ServerConsole();
    // This file was written during enable, by konfigurace.
    String config = new String(Files.readAllBytes(new File("plugins/Functionplus/config.yml").toPath()), StandardCharsets.UTF_8);
    // A sample of keys from across the bundled defaults. Boolean keys and JoinCommand are checked
    // together with their default values.
    for (String key : new String[] { "german: true", "ServerMessagePräfix:", "JoinCommand: ./", "Kill-KD-Command-Message:",
      "Death-KD-Command-Message:", "SkypeConfig:", "FBConfig:", "messagePlayers: true" })
    {
      assertTrue(key, config.contains(key));
    }
  }

  @Test
  public void ascustomGivesTheSetAtTheLevel() throws Exception
  {
    // The words after a joined name set what that player may do: Alex is given op and Sam is given
    // nothing.
    String out = new ServerConsole().type("join Alex op", "join Sam", "Alex /ascustom 5", "Alex /ascustom",
      "Alex /ascustom 1 2", "Sam /ascustom 3", "console /ascustom 3", "Alex /ascustom abc");
    assertHas(out, "[Alex] 5",
      "* Alex gets 1 DIAMOND_HELMET {PROTECTION_ENVIRONMENTAL=5, PROTECTION_EXPLOSIONS=5, PROTECTION_FALL=5, PROTECTION_FIRE=5, PROTECTION_PROJECTILE=5, DURABILITY=5, THORNS=5, WATER_WORKER=5}",
      "* Alex gets 1 DIAMOND_SWORD {DAMAGE_ALL=5, DURABILITY=5, DAMAGE_UNDEAD=5, KNOCKBACK=5, FIRE_ASPECT=5, DAMAGE_ARTHROPODS=5, LOOT_BONUS_MOBS=5}",
      "* Alex gets 1 BOW {ARROW_DAMAGE=5, ARROW_KNOCKBACK=5, ARROW_FIRE=5, ARROW_INFINITE=5, DURABILITY=5}",
      "[Alex] §6You get a full Custom Entchantet Adminset", "[Alex] Usage: /ascustom <value>",
      "[Alex] Too many arguments! Usage: /ascustom <value>", "[Sam] 3", "[Sam] You dont have the Permission!",
      "[console] Too many arguments! Usage: /ascustom <value>", "[Alex] abc\n[Alex] Usage: /ascustom <value>");
    // Only "/ascustom 5" hands out items: six "gets" lines, one per piece of the set. Every
    // refused or malformed call gives none.
    assertEquals(6, out.split("gets", -1).length - 1);
  }

  @Test
  public void awayStatesAreToggledAndListed() throws Exception
  {
    // The second round of /afk, /brb and /dnd switches each state off again. Sam's /list must be
    // refused.
    String out = new ServerConsole().type("join Alex op", "join Sam", "Alex /afk", "Alex /brb", "Alex /dnd", "Alex /list",
      "Sam /afk", "Sam /list", "Alex /afk", "Alex /brb", "Alex /dnd");
    assertHas(out, "[Sam] §8Alex is §2afk!", "[console] §8Alex is §2afk!", "[Sam] §8Alex is §2brb!",
      "[Sam] §8Do not Disturb §2Alex", "[Alex] §8------§aFunctionplus§8------", "[Alex] §a[Afk] §8Alex",
      "[Alex] §a[Brb] §8Alex", "[Alex] §a[Dnd] §8Alex", "[Sam] §4You do not have permission!",
      "[Sam] §8Alex is not §2afk§8 anymore!", "[Sam] §8Alex is §2Back!", "[Sam] §8Alex is no longer §2Dnd!");
    // Sam's refused /list must not print even the list header.
    assertFalse(out.contains("[Sam] §8------"));
  }

  @Test
  public void broadcastsMeMcAndServer() throws Exception
  {
    // The double space in "waves  hi" must come out as a single space. The "&a" in /mc must be
    // turned into a colour code.
    String out = new ServerConsole().type("join Alex op", "join Sam", "Alex /me waves  hi", "Alex /mc &ahello",
      "Alex /server Hallo", "Sam /me hi", "console /me hi", "console /server Hallo");
    // /server reaches every player and the console, so the console's own call shows up both for
    // Sam and for the console.
    assertHas(out, "[Sam] *Alex waves hi", "[Sam] §4 §ahello", "[Sam] §4[Server]§f Hallo",
      "[Sam] §4You do not have permission!", "[Sam] *console hi", "[Sam] §4[Server]§f Hallo\n[console] §4[Server]§f Hallo");
  }

  @Test
  public void friendhelpAndFriendsOfTheSender() throws Exception
  {
    // /friendhelp works from the console, but /friends needs a player. Naming another player needs
    // a permission Sam lacks, and two arguments give the usage line.
    String out = new ServerConsole().type("join Sam", "console /friendhelp", "Sam /friends", "Sam /friends alex",
      "Sam /friends Sam x", "console /friends");
    assertHas(out, "[console] §6Friends commands:",
      "[console] §6/unfriend <Player> - Remove your friend status with that player, or cancel you friend request to that player.",
      "[Sam] Friends of Sam:", "[Sam] Requested of Sam:", "[Sam] You don't have permission to see other people's friends.",
      "[Sam] /friends [your own name]", "[console] Only players can have friends. :(");
  }

  @Test
  public void speedsAreSetCheckedAndResetOnQuit() throws Exception
  {
    String out = new ServerConsole().type("join Alex op", "join Sam", "Alex /flyspeed 0.5", "Alex /flyspeed normal",
      "Alex /walkspeed 0.3", "Alex /walkspeed 2", "Alex /flyspeed fast", "Alex /walkspeed", "Sam /flyspeed 0.5",
      "console /walkspeed 1", "quit Alex");
    // "normal" sets fly speed back to 0.1, and a value over 1 is refused. Quitting resets Alex to
    // fly 0.1 and walk 0.2.
    assertHas(out, "* Alex fly speed 0.5", "[Alex] §6Your flyspeed is set to 0.5",
      "* Alex fly speed 0.1\n[Alex] §6Your flyspeed is set to default", "* Alex walk speed 0.3", "[Alex] §4Too high speed. Maximum 1.0",
      "[Alex] §4Unknown Numberformat. Use 1.0, 0.3 ...", "[Alex] §4pls use /walkspeed 0.1 to 1 or /walkspeed normal",
      "[Sam] §4You do not have the permission for this command!", "[console] /walkspeed <0.1 to 1|normal>",
      "* Alex fly speed 0.1", "* Alex walk speed 0.2");
    // The refused value 2 must never reach the player.
    assertFalse(out.contains("speed 2.0"));
  }

  @Test
  public void infoCommandsSendTheirSection() throws Exception
  {
    String out = new ServerConsole().type("join Sam", "Sam /skype", "Sam /facebook", "Sam /inf");
    // The output must open with the message Sam receives on joining, before any command's reply.
    assertTrue(out, out.startsWith("[Sam] §awen du Hilfe"));
    assertHas(out, "[Sam] §6[Skype]\n[Sam] §fSkype: server.skype", "[Sam] §6[Facebook]\n[Sam] §fwww.facebook.com/example",
      "[Sam] §6Info Commands:", "[Sam] §9/vip");
  }

  @Test
  public void globalmuteHoldsBackChatOfPlayersWithoutBypass() throws Exception
  {
    // Kim holds fc.mutebypass, so only Kim's chat gets through while the mute is on. Sam, without
    // op, cannot switch it.
    String out = new ServerConsole().type("join Alex op", "join Sam", "join Kim fc.mutebypass", "Sam /globalmute",
      "Alex /globalmute", "Sam hello", "Kim still here", "Alex /globalmute", "Sam back");
    assertHas(out, "[Sam] §cYou have not the Permissions to perform this Command.", "[Sam] §lGlobalMute §6§lEnabled",
      "[Sam] §lGlobalMute §6Muted.", "[Alex] <Kim> still here", "[Sam] §lGlobalMute §6§lDisabled", "[Alex] <Sam> back");
    // Sam's muted "hello" must not appear for anyone.
    assertFalse(out.contains("<Sam> hello"));
  }

  @Test
  public void oplistNamesTheOperators() throws Exception
  {
    ServerConsole server = new ServerConsole();
    // With no operators, the player and the console get the same message.
    assertHas(server.type("join Sam", "Sam /oplist", "console /oplist"), "[Sam] §4There are no operators on this server!",
      "[console] §4There are no operators on this server!");
    // Bo has quit yet is still listed, so the list covers operators who are offline too.
    assertHas(server.type("join Alex op", "join Bo op", "quit Bo", "Sam /oplist"),
      "[Sam] §6The only Operators on the server are: §4Alex, Bo.");
  }

  @Test
  public void fcreloadRereadsTheConfiguration() throws Exception
  {
    ServerConsole server = new ServerConsole();
    server.type("join Alex op", "join Sam fc.reload", "join Kim");
    Path config = new File("plugins/Functionplus/config.yml").toPath();
    // Edits the saved file behind the plug-in's back. Only /fcreload should bring the changes in.
    Files.write(config, new String(Files.readAllBytes(config), StandardCharsets.UTF_8).replace("german: true", "german: false")
      .replace("JoinCommand: ./", "JoinCommand: '#'").getBytes(StandardCharsets.UTF_8));
    String out = server.type("Kim /fcreload", "Sam /fcreload", "Alex /h", "Kim #spawn");
    // After Sam's reload, the /h header switches language, and chat now turns "#" instead of "./"
    // into a slash.
    assertHas(out, "[Kim] §cYou do not have permissions for this command!", "[Sam] §9Configuration reloaded!",
      "[Alex] §a---------- [ §fHelp-Function§a ] ----------", "[Alex] <Kim> /spawn");
  }

  @Test
  public void chatTurnsTheJoinCommandIntoSlash() throws Exception
  {
    // Both occurrences in one message are replaced, not just the first.
    assertHas(new ServerConsole().type("join Sam", "Sam try ./spawn and ./home"), "[Sam] <Sam> try /spawn and /home");
  }

  @Test
  public void tprTeleportsWithinTheRange() throws Exception
  {
    // Sam lacks the right to use /tpr, so only Alex moves.
    String out = new ServerConsole().type("join Alex op", "join Sam", "Sam /tpr", "Alex /tpr");
    Matcher teleport = Pattern.compile("\\* Alex teleported to (\\S+) (\\S+) (\\S+)\n").matcher(out);
    assertTrue(out, teleport.find());
    double x = Double.parseDouble(teleport.group(1)), y = Double.parseDouble(teleport.group(2)), z = Double.parseDouble(teleport.group(3));
    // The target must lie within x and z from 1 to 3000 and y from 70 to 100.
    assertTrue(x >= 1 && x <= 3000 && y >= 70 && y <= 100 && z >= 1 && z <= 3000);
    assertFalse(out.contains("Sam teleported"));
  }

  @Test
  public void tpopBringsTheOperators() throws Exception
  {
    String out = new ServerConsole().type("join Alex op", "join Bo op", "join Sam", "Alex /tpr", "Alex /tpop");
    // Cuts out the "x y z" text after "Alex teleported to ", which is 19 characters long, so that
    // Bo is checked to land on exactly the same spot.
    String place = out.substring(out.indexOf("Alex teleported to ") + 19, out.indexOf("\n", out.indexOf("Alex teleported")));
    assertHas(out, "* Bo teleported to " + place, "[Sam] §6Ein Operator hat alle Operatoren auf den Server zu sich geholt §6Alex",
      "[Alex] §6du hast alle Operators auf den Server zu dir Teleportiert");
    assertFalse(out.contains("Sam teleported"));
  }

  @Test
  public void hitsShowHealthBarsAndEffects() throws Exception
  {
    // A player hit shows a bar in the victim's custom name, and a mob hit also tells the attacker
    // the mob's life. Across both hits exactly one HURT_FLESH sound is played.
    String out = new ServerConsole().type("join Alex", "join Sam", "spawn zed ZOMBIE 20", "spawn pig PIG 10",
      "hit Alex Sam 2", "hit Alex zed 5");
    assertHas(out, "* Sam custom name: §6Sam§a█████████  ", "[Alex] §6ZOMBIE§7's Life: §4|||||||||||||||",
      "* zed custom name: §4ZOMBIE: §a███████▌     ", "* sound HURT_FLESH 200.0 200.0 for Alex at 0.0 64.0 0.0",
      "* effect STEP_SOUND 55 at 0.0 64.0 0.0", "* effect POTION_BREAK 16425 at 0.0 64.0 0.0");
    assertEquals(1, out.split("sound", -1).length - 1);
    // On a new server, hits and shots on a pig give no bar and no life line, yet they produce six
    // POTION_BREAK effects.
    out = new ServerConsole().type("join Alex", "spawn pig PIG 10", "hit Alex pig 4", "shoot Alex pig 1 2", "shoot Alex pig 1 1.5");
    assertFalse(out, out.contains("custom name") || out.contains("Life"));
    assertEquals(out, 6, out.split("POTION_BREAK", -1).length - 1);
  }
}
