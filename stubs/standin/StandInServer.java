// Stand-in for a Minecraft server (none is served here): loads the plug-in that plugin.yml names,
// calls onEnable, then plays the console lines of ../shared/JOBS.md and prints what comes of them.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager
{
  private static final Set<EntityType> MONSTERS = EnumSet.of(EntityType.ZOMBIE, EntityType.SKELETON,
    EntityType.CREEPER, EntityType.SPIDER, EntityType.CAVE_SPIDER, EntityType.ENDERMAN, EntityType.WITCH);

  private final PrintStream out;
  private final World world = (location, effect, data) -> say("effect " + effect + " " + data + " at " + location);
  private final Being console = new Being("console", null, 0);
  private final Map<String, Gamer> online = new LinkedHashMap<String, Gamer>();
  private final Map<String, Gamer> known = new LinkedHashMap<String, Gamer>();
  private final Map<String, Being> entities = new HashMap<String, Being>();
  private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
  private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<Map.Entry<Listener, Method>>();

  public StandInServer(PrintStream out)
  {
    this.out = out;
    console.op = true;
  }

  public static void main(String[] args) throws Exception
  {
    StandInServer server = new StandInServer(new PrintStream(System.out, true, "UTF-8"));
    server.start(new File("plugins"));
    server.run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
  }

  /**
   * Creates the main class of plugin.yml, gives it its data folder and its commands, and enables it.
   */
  @SuppressWarnings("unchecked")
  public void start(File pluginsFolder) throws Exception
  {
    Bukkit.setServer(this);
    Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
    JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
    plugin.initialize(new File(pluginsFolder, (String) description.get("name")));
    Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
    for (Map.Entry<String, Map<String, Object>> command : declared.entrySet())
    {
      // Only usage is read, so plugin.yml aliases and permission are ignored: a command answers
      // only to its own name, and its executor runs with no permission test, unlike Bukkit.
      Object usage = command.getValue() == null ? null : command.getValue().get("usage");
      commands.put(command.getKey(), new PluginCommand(command.getKey(), (String) usage, plugin));
    }
    plugin.onEnable();
  }

  public void run(BufferedReader input) throws Exception
  {
    for (String line = input.readLine(); line != null; line = input.readLine())
    {
      try
      {
        perform(line.trim());
      }
      catch (RuntimeException e)
      {
        say("cannot do \"" + line + "\": " + e);
      }
    }
  }

  private void perform(String line)
  {
    if (line.isEmpty())
    {
      return;
    }
    String[] words = line.split(" ");
    String rest = line.substring(words[0].length()).trim();
    if (words[0].equals("join"))
    {
      Gamer player = new Gamer(words[1], words.length > 2 && words[2].equals("op"));
      player.permissions.addAll(Arrays.asList(words).subList(player.op ? 3 : 2, words.length));
      online.put(player.name, player);
      known.put(player.name, player);
      fire(new PlayerJoinEvent(player));
    }
    else if (words[0].equals("quit"))
    {
      fire(new PlayerQuitEvent(player(words[1])));
      online.remove(words[1]);
    }
    else if (words[0].equals("spawn"))
    {
      EntityType type = EntityType.valueOf(words[2].toUpperCase());
      double health = Double.parseDouble(words[3]);
      entities.put(words[1], MONSTERS.contains(type) ? new Mob(words[1], type, health) : new Being(words[1], type, health));
    }
    else if (words[0].equals("hit"))
    {
      Being attacker = being(words[1]);
      hit(attacker, being(words[2]), Double.parseDouble(words[3]), attacker);
    }
    else if (words[0].equals("shoot"))
    {
      Being arrow = new Being("arrow", EntityType.ARROW, 0);
      arrow.velocity = new Vector(Double.parseDouble(words[4]), 0, 0);
      hit(arrow, being(words[2]), Double.parseDouble(words[3]), being(words[1]));
    }
    else if (words[0].equals("console"))
    {
      command(console, rest);
    }
    else if (rest.startsWith("/"))
    {
      command(player(words[0]), rest);
    }
    else
    {
      chat(player(words[0]), rest);
    }
  }

  private Gamer player(String name)
  {
    Gamer player = online.get(name);
    if (player == null)
    {
      throw new IllegalArgumentException(name + " is not online");
    }
    return player;
  }

  private Being being(String name)
  {
    return online.containsKey(name) || !entities.containsKey(name) ? player(name) : entities.get(name);
  }

  /**
   * Runs the executor of the command with the label in lower case, and sends the usage of
   * plugin.yml where it returns false.
   */
  private void command(CommandSender sender, String line)
  {
    String[] words = line.substring(1).split(" ");
    String label = words[0].toLowerCase();
    PluginCommand command = commands.get(label);
    if (command == null)
    {
      sender.sendMessage("Unknown command. Type \"/help\" for help.");
      return;
    }
    try
    {
      if (!command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length))
        && command.getUsage() != null)
      {
        for (String usage : command.getUsage().replace("<command>", label).split("\n"))
        {
          sender.sendMessage(usage);
        }
      }
    }
    catch (RuntimeException e)
    {
      sender.sendMessage("An internal error occurred while attempting to perform this command");
      say("command /" + label + " threw " + e);
    }
  }

  private void chat(Gamer player, String text)
  {
    if (fire(new AsyncPlayerChatEvent(player)).isCancelled())
    {
      return;
    }
    broadcastMessage("<" + player.name + "> " + fire(new PlayerChatEvent(player, text)).getMessage());
  }

  /**
   * The target loses the damage; a player at 0 health dies and is back at 20.
   */
  private void hit(Being damager, Being target, double damage, Being attacker)
  {
    fire(new EntityDamageByEntityEvent(damager, target, damage));
    // Health always drops by the full damage, whatever the handlers did; Bukkit lets them cancel
    // or change it.
    target.health = Math.max(0, target.health - damage);
    if (target instanceof Gamer && target.health == 0)
    {
      ((Gamer) target).killer = attacker instanceof Gamer ? (Gamer) attacker : null;
      fire(new PlayerDeathEvent((Player) target));
      // On Bukkit a dead player stays dead until respawning; here health returns to 20 at once and
      // the player stays online.
      target.health = 20;
    }
  }

  /**
   * Calls each handler of the event's type, lowest priority first, skipping those with
   * ignoreCancelled once the event is cancelled.
   */
  private <T> T fire(T event)
  {
    for (Map.Entry<Listener, Method> handler : handlers)
    {
      Method method = handler.getValue();
      boolean cancelled = event instanceof Cancellable && ((Cancellable) event).isCancelled();
      if (method.getParameterTypes()[0].isInstance(event)
        && !(cancelled && method.getAnnotation(EventHandler.class).ignoreCancelled()))
      {
        try
        {
          method.invoke(handler.getKey(), event);
        }
        catch (InvocationTargetException e)
        {
          say("could not pass " + event.getClass().getSimpleName() + " to " + method + ": " + e.getCause());
        }
        catch (IllegalAccessException e)
        {
          throw new IllegalStateException(e);
        }
      }
    }
    return event;
  }

  private void say(String text)
  {
    out.println("* " + text);
  }

  public void registerEvents(Listener listener, Plugin plugin)
  {
    for (Method method : listener.getClass().getMethods())
    {
      if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1)
      {
        handlers.add(new SimpleEntry<Listener, Method>(listener, method));
      }
    }
    handlers.sort(Comparator.comparing(handler -> handler.getValue().getAnnotation(EventHandler.class).priority()));
  }

  public Player[] getOnlinePlayers()
  {
    return online.values().toArray(new Player[0]);
  }

  public Player getPlayerExact(String name)
  {
    // Case counts here; Bukkit's getPlayerExact ignores case.
    return online.get(name);
  }

  public Set<OfflinePlayer> getOperators()
  {
    // Only players who joined during this run count; Bukkit's also lists ops from its ops list who
    // never joined.
    Set<OfflinePlayer> operators = new LinkedHashSet<OfflinePlayer>();
    for (Gamer player : known.values())
    {
      if (player.op)
      {
        operators.add(player);
      }
    }
    return operators;
  }

  public int broadcastMessage(String message)
  {
    for (Player player : online.values())
    {
      player.sendMessage(message);
    }
    console.sendMessage(message);
    return online.size() + 1;
  }

  public PluginManager getPluginManager()
  {
    return this;
  }

  public PluginCommand getPluginCommand(String name)
  {
    return commands.get(name);
  }

  /**
   * An entity, or the console; all stand at the spawn point until teleported.
   */
  private class Being implements Damageable, CommandSender
  {
    final String name;
    final EntityType type;
    final Set<String> permissions = new LinkedHashSet<String>();
    double health;
    boolean op;
    Location location = new Location(world, 0, 64, 0);
    Vector velocity = new Vector(0, 0, 0);

    Being(String name, EntityType type, double health)
    {
      this.name = name;
      this.type = type;
      this.health = health;
    }

    public void sendMessage(String message)
    {
      out.println("[" + name + "] " + message);
    }

    public String getName()
    {
      return name;
    }

    public boolean hasPermission(String permission)
    {
      return op || permissions.contains(permission);
    }

    public boolean isOp()
    {
      return op;
    }

    public EntityType getType()
    {
      return type;
    }

    public World getWorld()
    {
      return world;
    }

    public Location getLocation()
    {
      return location;
    }

    public Vector getVelocity()
    {
      return velocity;
    }

    public boolean teleport(Location location)
    {
      // Always succeeds and fires no teleport event; Bukkit fires one for players, and a handler
      // may cancel it.
      this.location = location;
      say(name + " teleported to " + location);
      return true;
    }

    public void setCustomName(String customName)
    {
      say(name + " custom name: " + customName);
    }

    public double getHealth()
    {
      return health;
    }

    public Server getServer()
    {
      return StandInServer.this;
    }
  }

  private class Mob extends Being implements Monster
  {
    Mob(String name, EntityType type, double health)
    {
      super(name, type, health);
    }
  }

  private class Gamer extends Being implements Player
  {
    Gamer killer;

    Gamer(String name, boolean op)
    {
      super(name, EntityType.PLAYER, 20);
      this.op = op;
    }

    public String getDisplayName()
    {
      return name;
    }

    public PlayerInventory getInventory()
    {
      // A new inventory each call that takes every item, so the leftover map is always empty;
      // Bukkit's returns what did not fit in a full inventory.
      return items -> {
        for (ItemStack item : items)
        {
          say(name + " gets " + item);
        }
        return new HashMap<Integer, ItemStack>();
      };
    }

    /**
     * Any value is accepted here and by setWalkSpeed; Bukkit rejects speeds outside -1 to 1 with
     * IllegalArgumentException.
     */
    public void setFlySpeed(float value)
    {
      say(name + " fly speed " + value);
    }

    public void setWalkSpeed(float value)
    {
      say(name + " walk speed " + value);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch)
    {
      say("sound " + sound + " " + volume + " " + pitch + " for " + name + " at " + location);
    }

    public Player getKiller()
    {
      return killer;
    }
  }
}
