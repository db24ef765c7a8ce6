/*
 * Gives a player with the fc.adminset.all permission a diamond helmet, chestplate, leggings,
 * boots, sword and a bow, with every enchantment on them set to one level taken from the command's
 * single argument. All work happens inside onCommand: it checks the command name and sender,
 * parses the level, builds and enchants the four armour pieces and adds them, then does the same
 * for the sword and then the bow. No state is kept between calls.
 */
package Adminset;

import main.Functionplus;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentWrapper;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Holds no fields, so a single instance can serve every /ascustom call.
 */
public class AdminsetCustom
  implements CommandExecutor
{
  /**
   * The plugin argument is accepted but not stored or used.
   */
  public AdminsetCustom(Functionplus plugin)
  {
  }

  /**
   * Only a Player running "ascustom" gets past the first check; any other sender or command name
   * falls straight through to the closing message at the end.
   */
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    if ((cmd.getName().equalsIgnoreCase("ascustom")) && ((sender instanceof Player))) {
      Player player = (Player)sender;
      // With no arguments the usage line is sent and nothing else happens.
      if (args.length == 0) {
        sender.sendMessage("Usage: /ascustom <value>");
        return true;
      }

      // Only a count of exactly one has a case, so two or more arguments leave the switch and
      // reach the "Too many arguments" message.
      switch (args.length) {
      case 1:
        // The raw argument is echoed back before the permission check, so a refused caller also
        // sees it.
        sender.sendMessage(args[0]);
        if (player.hasPermission("fc.adminset.all"))
        {
          // A non-numeric value gets the usage line, before any item is built. Zero and negative
          // numbers parse and are passed on as levels.
          int level;
          try {
            level = Integer.parseInt(args[0]);
          } catch (NumberFormatException e) {
            sender.sendMessage("Usage: /ascustom <value>");
            return true;
          }
          // Each piece is a stack of one item.
          ItemStack hat = new ItemStack(Material.DIAMOND_HELMET, 1);
          ItemStack shirt = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);
          ItemStack pants = new ItemStack(Material.DIAMOND_LEGGINGS, 1);
          ItemStack shoes = new ItemStack(Material.DIAMOND_BOOTS, 1);
 
          new EnchantmentWrapper(0);
          new EnchantmentWrapper(1);
          new EnchantmentWrapper(2);
          new EnchantmentWrapper(3);
          new EnchantmentWrapper(4);
          new EnchantmentWrapper(5);
          new EnchantmentWrapper(6);
          new EnchantmentWrapper(7);
          new EnchantmentWrapper(34);


          // addUnsafeEnchantment stores the level as given, without the level-range and item-type
          // checks that addEnchantment applies, so "/ascustom 50" puts level 50 on each of these
          // eight enchantments, and all four armour pieces get the same eight.
          hat.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, level);
          hat.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, level);
          hat.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, level);
          hat.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, level);
          hat.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, level);
          hat.addUnsafeEnchantment(Enchantment.DURABILITY, level);
          hat.addUnsafeEnchantment(Enchantment.THORNS, level);
          hat.addUnsafeEnchantment(Enchantment.WATER_WORKER, level);

          shirt.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, level);
          shirt.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, level);
          shirt.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, level);
          shirt.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, level);
          shirt.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, level);
          shirt.addUnsafeEnchantment(Enchantment.DURABILITY, level);
          shirt.addUnsafeEnchantment(Enchantment.THORNS, level);
          shirt.addUnsafeEnchantment(Enchantment.WATER_WORKER, level);

          pants.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, level);
          pants.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, level);
          pants.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, level);
          pants.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, level);
          pants.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, level);
          pants.addUnsafeEnchantment(Enchantment.DURABILITY, level);
          pants.addUnsafeEnchantment(Enchantment.THORNS, level);
          pants.addUnsafeEnchantment(Enchantment.WATER_WORKER, level);

          shoes.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, level);
          shoes.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, level);
          shoes.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, level);
          shoes.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, level);
          shoes.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, level);
          shoes.addUnsafeEnchantment(Enchantment.DURABILITY, level);
          shoes.addUnsafeEnchantment(Enchantment.THORNS, level);
          shoes.addUnsafeEnchantment(Enchantment.WATER_WORKER, level);

          // addItem places the pieces in ordinary inventory slots, not the armour slots, so the
          // player still has to put them on.
          PlayerInventory inv = player.getInventory();
          inv.addItem(hat);
          inv.addItem(shirt);
          inv.addItem(pants);
          inv.addItem(shoes);
          
          // The sword is built only after the armour has been handed out, and gets seven
          // enchantments at the same level.
          ItemStack sword = new ItemStack(Material.DIAMOND_SWORD, 1);
          new EnchantmentWrapper(16);
          new EnchantmentWrapper(17);
          new EnchantmentWrapper(18);
          new EnchantmentWrapper(19);
          new EnchantmentWrapper(20);
          new EnchantmentWrapper(21);
          new EnchantmentWrapper(34);

          sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, level);
          sword.addUnsafeEnchantment(Enchantment.DURABILITY, level);
          sword.addUnsafeEnchantment(Enchantment.DAMAGE_UNDEAD, level);
          sword.addUnsafeEnchantment(Enchantment.KNOCKBACK, level);
          sword.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, level);
          sword.addUnsafeEnchantment(Enchantment.DAMAGE_ARTHROPODS, level);
          sword.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, level);

          inv.addItem(sword);

          // The bow gets five enchantments at the same level, including durability, as the other
          // five items do.
          ItemStack bow = new ItemStack(Material.BOW, 1);
          new EnchantmentWrapper(48);
          new EnchantmentWrapper(49);
          new EnchantmentWrapper(50);
          new EnchantmentWrapper(51);
          new EnchantmentWrapper(34);

          bow.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, level);
          bow.addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, level);
          bow.addUnsafeEnchantment(Enchantment.ARROW_FIRE, level);
          bow.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, level);
          bow.addUnsafeEnchantment(Enchantment.DURABILITY, level);

          inv.addItem(bow);

          // This confirmation is sent only after all six items have been added.
          sender.sendMessage("§6You get a full Custom Entchantet Adminset");
        } else {
          // Without the permission no item is built, but the echoed argument has already been
          // sent.
          sender.sendMessage("You dont have the Permission!");
        }
        return true;
      }

    }

    // Reached for two or more arguments, and also for a sender that is not a player or a command
    // name other than "ascustom".
    sender.sendMessage("Too many arguments! Usage: /ascustom <value>");
    return true;
  }
}
