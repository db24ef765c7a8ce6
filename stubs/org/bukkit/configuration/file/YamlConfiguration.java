// Stand-in for the Bukkit API (no registry serves it): only what Functionplus calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration
{
  /**
   * A file that is missing or can't be read gives an empty configuration.
   */
  public static YamlConfiguration loadConfiguration(File file)
  {
    try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8))
    {
      return loadConfiguration(reader);
    }
    catch (IOException e)
    {
      return new YamlConfiguration();
    }
  }

  @SuppressWarnings("unchecked")
  public static YamlConfiguration loadConfiguration(Reader reader)
  {
    YamlConfiguration config = new YamlConfiguration();
    // Malformed YAML throws an unchecked error out of both loaders here, while Bukkit logs it and
    // returns an empty configuration.
    Object data = new Yaml().load(reader);
    if (data instanceof Map)
    {
      config.values = (Map<String, Object>) data;
    }
    return config;
  }

  @Override
  public String saveToString()
  {
    DumperOptions options = new DumperOptions();
    options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
    return values.isEmpty() ? "" : new Yaml(options).dump(values);
  }
}
