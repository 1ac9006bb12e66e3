package de.milevio;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.After;
import org.junit.Test;

import server.Server;

public class StatsAPITest
{
  private static final PrintStream CONSOLE = System.out;
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();

  /** A first start on the stand-in server: no plugins/StatsAPI, and the plug-in's settings not yet loaded. */
  private JavaPlugin start() throws Exception
  {
    new File("plugins/StatsAPI/stats.yml").delete();
    new File("plugins/StatsAPI").delete();
    StatsAPIMainClass.cfg = YamlConfiguration.loadConfiguration(StatsAPIMainClass.File);
    System.setOut(new PrintStream(out, true, "UTF-8"));
    return Server.load();
  }

  @After
  public void restoreConsole()
  {
    System.setOut(CONSOLE);
  }

  @Test
  public void statsApiAddsUpAndWritesEveryCounter() throws Exception
  {
    start();
    Stats.addKills("Alex", 2);
    Stats.addKills("Alex", 3);
    Stats.setDeaths("Alex", 4);
    Stats.addBreakbed("Alex", 1);
    Stats.addBed("Alex", 6);
    YamlConfiguration file = YamlConfiguration.loadConfiguration(new File("plugins/StatsAPI/stats.yml"));
    assertEquals(5, Stats.getKills("Alex"));
    assertEquals(4, Stats.getDeaths("Alex"));
    assertEquals(1, Stats.getBreakbed("Alex"));
    assertEquals(6, Stats.getBed("Alex"));
    assertEquals(5, file.getInt("Alex.kills"));
    assertEquals(4, file.getInt("Alex.deaths"));
    assertEquals(1, file.getInt("Alex.breakbed"));
    assertEquals(6, file.getInt("Alex.bed"));
  }
}
