/*
 * Plugin entry point: on enable it makes sure the plugin folder and stats.yml exist, writing both
 * command switches as true when the file is new. It then registers the stats command only if the
 * switch is on, and logs the setting to the console.
 */
package de.milevio;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class StatsAPIMainClass extends JavaPlugin
{
  public static File statsFile = new File("plugins/StatsAPI");
  public static YamlConfiguration statscfg = YamlConfiguration.loadConfiguration(statsFile);

  public static File File = new File("plugins/StatsAPI/stats.yml");
  /**
   * Read at class initialisation, before the file may exist; the defaults are set into this same
   * object, so the check below sees them even on a first start.
   */
  public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(File);

  public void onEnable()
  {
    if (!statsFile.exists()) {
      statsFile.mkdir();
    }if (!File.exists()) {
      cfg.set("StatsCommand.CMD", Boolean.valueOf(true));
      cfg.set("StatsCommand.Sound", Boolean.valueOf(true));
      try {
        cfg.save(File);
      } catch (IOException e1) {
        e1.printStackTrace();
      }
      try {
        File.createNewFile();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

    Boolean b = Boolean.valueOf(cfg.getBoolean("StatsCommand.CMD"));
    if (b.equals(Boolean.valueOf(true))) {
      getCommand("stats").setExecutor(new Command());
    }

    Bukkit.getConsoleSender().sendMessage("§8_________________________");
    Bukkit.getConsoleSender().sendMessage("[StatsAPI] Das Plugin wurde gestartet.");
    Bukkit.getConsoleSender().sendMessage("[StatsAPI] Command : " + cfg.getString("StatsCommand.CMD"));
    Bukkit.getConsoleSender().sendMessage("§8_________________________");
  }
}
