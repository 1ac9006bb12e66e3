// Stands in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;

public class JavaPlugin
{
  /** Filled by the stand-in server from plugin.yml. */
  public final Map<String, PluginCommand> commands = new HashMap<>();

  public void onEnable()
  {
  }

  public PluginCommand getCommand(String name)
  {
    return commands.get(name);
  }
}
