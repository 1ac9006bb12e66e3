/*
 * Keeps per-player counters for kills, deaths, destroyed beds and beds in stats.yml, each under
 * the name string plus a suffix such as ".kills". Every setter and adder changes the shared
 * in-memory YAML and then writes the whole file back at once.
 */
package de.milevio;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class Stats
{
  public static File statsFile = new File("plugins/StatsAPI/stats.yml");
  /**
   * Loaded on first use of the class, and its save writes back every key read from the same file,
   * including the command switches.
   */
  public static YamlConfiguration statscfg = YamlConfiguration.loadConfiguration(statsFile);

  public static void setKills(String Player, int amount)
  {
    statscfg.set(String.valueOf(Player) + ".kills", Integer.valueOf(amount));
    save();
  }

  public static void addKills(String Player, int amount) {
    // Reads the current value first, and a missing entry counts as 0: with 3 stored kills, adding
    // 2 stores 5.
    statscfg.set(String.valueOf(Player) + ".kills", Integer.valueOf(getKills(Player) + amount));
    save();
  }

  public static void save() {
    try {
      statscfg.save(statsFile);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public static int getKills(String Player) {
    return statscfg.getInt(String.valueOf(Player) + ".kills");
  }

  public static void setDeaths(String Player, int amount)
  {
    statscfg.set(String.valueOf(Player) + ".deaths", Integer.valueOf(amount));
    save();
  }

  public static void addDeaths(String Player, int amount) {
    statscfg.set(String.valueOf(Player) + ".deaths", Integer.valueOf(getDeaths(Player) + amount));
    save();
  }

  public static int getDeaths(String Player) {
    return statscfg.getInt(String.valueOf(Player) + ".deaths");
  }

  public static void addBreakbed(String Player, int amount) {
    statscfg.set(String.valueOf(Player) + ".breakbed", Integer.valueOf(getBreakbed(Player) + amount));
    save();
  }

  public static void addBed(String Player, int amount) {
    statscfg.set(String.valueOf(Player) + ".bed", Integer.valueOf(getBed(Player) + amount));
    save();
  }

  public static int getBed(String Player) {
    return statscfg.getInt(String.valueOf(Player) + ".bed");
  }

  public static int getBreakbed(String Player) {
    return statscfg.getInt(String.valueOf(Player) + ".breakbed");
  }
}
