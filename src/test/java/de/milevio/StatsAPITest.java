package de.milevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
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
    // The file goes first, because File.delete fails on a folder that still holds entries.
    new File("plugins/StatsAPI/stats.yml").delete();
    new File("plugins/StatsAPI").delete();
    // Rereads the static settings so values set by an earlier test do not carry over.
    StatsAPIMainClass.cfg = YamlConfiguration.loadConfiguration(StatsAPIMainClass.File);
    // UTF-8 on both sides keeps the § colour codes intact when output() decodes the buffer.
    System.setOut(new PrintStream(out, true, "UTF-8"));
    return Server.load();
  }

  private static boolean stats(JavaPlugin plugin, CommandSender sender)
  {
    // The stub command returns false when onEnable set no executor.
    return plugin.getCommand("stats").execute(sender, "stats", new String[0]);
  }

  private String output() throws Exception
  {
    return out.toString("UTF-8");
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
    // Adds accumulate, 2 + 3 = 5, while setDeaths replaces the value.
    Stats.addKills("Alex", 3);
    Stats.setDeaths("Alex", 4);
    Stats.addBreakbed("Alex", 1);
    Stats.addBed("Alex", 6);
    // Loaded after the calls, so the asserts below prove the counters reached the disk.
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

  @Test
  public void firstStartWritesTheSettingsAndSetsUpStats() throws Exception
  {
    JavaPlugin plugin = start();
    YamlConfiguration file = YamlConfiguration.loadConfiguration(new File("plugins/StatsAPI/stats.yml"));
    assertTrue(file.getBoolean("StatsCommand.CMD"));
    assertTrue(file.getBoolean("StatsCommand.Sound"));
    assertTrue(output().contains("[StatsAPI] Command : true\n"));
    assertTrue(stats(plugin, new Player("Steve")));
  }

  @Test
  public void startSetsNoExecutorWhenTheCommandIsOff() throws Exception
  {
    start();
    StatsAPIMainClass.cfg.set("StatsCommand.CMD", false);
    // A second load runs onEnable with the flag off; its command should then have no executor, so
    // execute gives false.
    assertFalse(stats(Server.load(), new Player("Steve")));
  }

  @Test
  public void statsCommandShowsThePlayersCounters() throws Exception
  {
    JavaPlugin plugin = start();
    Stats.addKills("Steve", 3);
    Stats.setDeaths("Steve", 1);
    Stats.addBreakbed("Steve", 2);
    Stats.addBed("Steve", 4);
    // Drops the start-up lines so the exact comparison sees only the command's output.
    out.reset();
    assertTrue(stats(plugin, new Player("Steve")));
    assertEquals("[Steve] §8§m----------------------\n[Steve] §eKills §8- §e3\n[Steve] §eDeaths §8- §e1\n"
        + "[Steve] §eZerstörte Betten §8- §e2\n[Steve] §eKills §8- §e4\n[Steve] §8§m----------------------\n"
        + "[Steve] hears LEVEL_UP\n", output());
    assertTrue(stats(plugin, Bukkit.getConsoleSender()));
  }

  @Test
  public void statsCommandIsSilentWhenTheSoundIsOff() throws Exception
  {
    JavaPlugin plugin = start();
    Command.cfg.set("StatsCommand.Sound", false);
    stats(plugin, new Player("Steve"));
    // Restored before the assert so a failure leaves later tests with the sound on.
    Command.cfg.set("StatsCommand.Sound", true);
    assertFalse(output().contains("hears"));
  }
}
