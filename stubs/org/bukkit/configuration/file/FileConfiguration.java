// Stand-in for the Bukkit API (no registry serves it): only what Functionplus calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Values in nested sections, reached by dotted paths such as "KD.Kill-KD-Command-Message". A path
 * that is not set falls back to the defaults.
 */
public abstract class FileConfiguration
{
  protected Map<String, Object> values = new LinkedHashMap<String, Object>();
  private FileConfiguration defaults;
  private final FileConfigurationOptions options = new FileConfigurationOptions();

  public FileConfigurationOptions options()
  {
    return options;
  }

  public void setDefaults(FileConfiguration defaults)
  {
    this.defaults = defaults;
  }

  private Object get(String path)
  {
    Object value = values;
    for (String key : path.split("\\."))
    {
      value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
    }
    return value == null && defaults != null ? defaults.get(path) : value;
  }

  /**
   * Sets the value at the path, making its sections; null removes it.
   */
  @SuppressWarnings("unchecked")
  public void set(String path, Object value)
  {
    String[] keys = path.split("\\.");
    Map<String, Object> section = values;
    for (int i = 0; i < keys.length - 1; i++)
    {
      if (!(section.get(keys[i]) instanceof Map))
      {
        section.put(keys[i], new LinkedHashMap<String, Object>());
      }
      section = (Map<String, Object>) section.get(keys[i]);
    }
    if (value == null)
    {
      section.remove(keys[keys.length - 1]);
    }
    else
    {
      section.put(keys[keys.length - 1], value);
    }
  }

  public boolean contains(String path)
  {
    return get(path) != null;
  }

  public String getString(String path)
  {
    Object value = get(path);
    return value == null ? null : value.toString();
  }

  /**
   * Here a stored value that is not a number gives 0, whereas Bukkit returns the default's number
   * for that path.
   */
  public int getInt(String path)
  {
    Object value = get(path);
    return value instanceof Number ? ((Number) value).intValue() : 0;
  }

  public boolean getBoolean(String path, boolean def)
  {
    Object value = get(path);
    return value instanceof Boolean ? (Boolean) value : def;
  }

  public boolean isBoolean(String path)
  {
    return get(path) instanceof Boolean;
  }

  /**
   * Writes the values, with the defaults that they lack where options().copyDefaults() is on.
   */
  public void save(File file) throws IOException
  {
    if (options.copyDefaults() && defaults != null)
    {
      copy(defaults.values, values);
    }
    if (file.getParentFile() != null)
    {
      file.getParentFile().mkdirs();
    }
    try (Writer writer = new OutputStreamWriter(Files.newOutputStream(file.toPath()), StandardCharsets.UTF_8))
    {
      writer.write(saveToString());
    }
  }

  public abstract String saveToString();

  @SuppressWarnings("unchecked")
  private static void copy(Map<String, Object> from, Map<String, Object> to)
  {
    for (Map.Entry<String, Object> entry : from.entrySet())
    {
      Object mine = to.get(entry.getKey());
      if (entry.getValue() instanceof Map && (mine == null || mine instanceof Map))
      {
        if (mine == null)
        {
          to.put(entry.getKey(), mine = new LinkedHashMap<String, Object>());
        }
        copy((Map<String, Object>) entry.getValue(), (Map<String, Object>) mine);
      }
      else if (mine == null)
      {
        to.put(entry.getKey(), entry.getValue());
      }
    }
  }
}
