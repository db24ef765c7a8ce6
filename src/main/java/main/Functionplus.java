/*
 * Plug-in entry point. onEnable resets the static shared state, writes the default config and
 * builds every command executor and listener. Other classes reach the running instance, the mute
 * flag, the help store and the friend records through these static fields, so those fields hold
 * usable values only after onEnable has run. correctName lets the friend commands store names in
 * the exact case of an online player.
 */
package main;

import java.util.ArrayList;
import java.util.logging.Logger;

import Adminset.AdminsetCustom;
import BriraTec.BloodEffect;
import BriraTec.DamageListener;
import BriraTec.DamageMobs;
import Fenvenex.Awaymsg;
import Fenvenex.Broadcastmsg;
import Friend.FriendCommand;
import Friend.FriendHelpCommand;
import Friend.FriendRecord;
import Friend.FriendsCommand;
import WeldaBex.FlySpeed;
import WeldaBex.Walkspeed;

import org.bukkit.command.CommandExecutor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Functionplus extends JavaPlugin
{
  /**
   * Set at the start of onEnable; it holds null before that.
   */
  public static Functionplus plugin;
  public static Logger logger = Logger.getLogger("Minecraft");
  public static final String PREFIX = "[Functionplus] ";
  /**
   * The global mute, switched by /globalmute.
   */
  public static boolean Muted;
  /**
   * Holds the pending help request under "last-requested"; kept in memory only.
   */
  public static YamlConfiguration config2;
  /**
   * Replaced by reloadConfig below so that it follows the newly loaded configuration.
   */
  public static FileConfiguration config3;
  /**
   * Created empty on every enable, so friend links start afresh each time.
   */
  public static ArrayList<FriendRecord> records;

  public void onEnable()
  {
    // Every enable resets the statics, so a reload starts with no global mute, an empty help store
    // and no friend links.
    plugin = this;
    Muted = false;
    config2 = new YamlConfiguration();
    records = new ArrayList<FriendRecord>();
    // InfosCommands, Broadcastmsg and KillStats read config.yml when they are built, so it is written first.
    konfigurace();
    GiveallConfig.init(this);

    // These objects serve as both command executors and listeners, so each is built once and the
    // same instance is registered in both places below.
    Awaymsg awaymsg = new Awaymsg();
    Broadcastmsg broadcastmsg = new Broadcastmsg();
    FlySpeed flySpeed = new FlySpeed();
    Walkspeed walkspeed = new Walkspeed();
    HelfenCommand helfenCommand = new HelfenCommand();
    InfosCommands infosCommands = new InfosCommands();
    KillStats killStats = new KillStats();
    setExecutor(new AdminsetCustom(this), "ascustom");
    setExecutor(awaymsg, "afk", "brb", "dnd", "list");
    setExecutor(broadcastmsg, "me", "mc", "server");
    setExecutor(new FriendsCommand(this), "friends");
    setExecutor(new FriendHelpCommand(this), "friendhelp");
    setExecutor(new FriendCommand(this), "friend", "unfriend");
    setExecutor(flySpeed, "flyspeed");
    setExecutor(walkspeed, "walkspeed");
    setExecutor(helfenCommand, "h", "hilfe", "tptp");
    setExecutor(infosCommands, "skype", "ts", "homepage", "vip", "regeln", "vote", "facebook", "inf");
    setExecutor(killStats, "kd");
    setExecutor(new Mute(this), "globalmute");
    setExecutor(new Oplist(), "oplist");
    setExecutor(new ReloadCommand(), "fcreload");
    setExecutor(new Teleport(), "tpr");
    setExecutor(new TpOp(), "tpop");

    registerEvents(new MuteListener(), new Replace(this), new HelpListener(), new LebensBalken(),
      new BloodEffect(), new DamageListener(), new DamageMobs(), flySpeed, walkspeed, killStats);
  }

  private void setExecutor(CommandExecutor executor, String... names)
  {
    for (String name : names)
    {
      // getCommand gives null for a name that is not declared for the plug-in, so a name missing
      // from plugin.yml fails here with a NullPointerException during enable.
      getCommand(name).setExecutor(executor);
    }
  }

  private void registerEvents(Listener... listeners)
  {
    for (Listener listener : listeners)
    {
      // Each listener is registered with this plug-in as its owner.
      getServer().getPluginManager().registerEvents(listener, this);
    }
  }

  /**
   * Reloads config.yml and keeps config3 on the fresh copy.
   */
  @Override
  public void reloadConfig()
  {
    // In Bukkit, super.reloadConfig loads a new configuration object that getConfig then returns.
    // Without the next line, config3 would keep pointing at the old one.
    super.reloadConfig();
    config3 = getConfig();
  }

  /**
   * Writes every default key of the bundled config.yml into plugins/Functionplus/config.yml.
   */
  public void konfigurace()
  {
    // Keys already present in the file keep their values; only the keys it lacks are added from
    // the defaults.
    getConfig().options().copyDefaults(true);
    saveConfig();
  }

  /**
   * The exact name of the online player whose name matches, ignoring case, else the name as given.
   */
  public String correctName(String name)
  {
    // The first case-insensitive match wins. An offline or unknown name comes back exactly as
    // typed, so "/friend sam" with Sam offline stores "sam".
    for (Player player : getServer().getOnlinePlayers())
    {
      if (player.getName().equalsIgnoreCase(name))
      {
        return player.getName();
      }
    }
    return name;
  }
}
