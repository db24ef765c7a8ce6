// Stand-in for the Bukkit API (no registry serves it): only what Functionplus calls.
package org.bukkit;

public enum ChatColor
{
  DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), GOLD('6'), GRAY('7'), DARK_GRAY('8'), BLUE('9'),
  GREEN('a'), RED('c'), YELLOW('e'), WHITE('f'), BOLD('l'), UNDERLINE('n');

  private final char code;

  ChatColor(char code)
  {
    this.code = code;
  }

  @Override
  public String toString()
  {
    return "§" + code;
  }

  /**
   * Turns each altColorChar that stands before a colour or format code into §.
   */
  public static String translateAlternateColorCodes(char altColorChar, String text)
  {
    char[] chars = text.toCharArray();
    for (int i = 0; i < chars.length - 1; i++)
    {
      if (chars[i] == altColorChar && "0123456789abcdefklmnor".indexOf(Character.toLowerCase(chars[i + 1])) >= 0)
      {
        chars[i] = '§';
        chars[i + 1] = Character.toLowerCase(chars[i + 1]);
      }
    }
    return new String(chars);
  }
}
