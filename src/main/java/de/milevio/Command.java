package de.milevio;

import java.io.File;

import org.bukkit.Sound;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Executor for the stats command. It keeps its own YamlConfiguration of stats.yml, loaded once
 * when the class initializes.
 */
public class Command
  implements CommandExecutor
{
  public static File File = new File("plugins/StatsAPI/stats.yml");
  public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(File);

  public boolean onCommand(CommandSender sender, org.bukkit.command.Command command, String label, String[] args)
  {
    Boolean.valueOf(cfg.getBoolean("StatsCommand.CMD"));
    Boolean.valueOf(cfg.getBoolean("StasCommand.Sound"));

    // The cast requires a Player sender. A console sender throws ClassCastException here.
    Player p = (Player)sender;

    if (Boolean.TRUE.booleanValue()) {
      p.sendMessage("§8§m----------------------");
      // Keys are built from String.valueOf(p), so the lookup uses the player's toString text as
      // the YAML path prefix.
      p.sendMessage("§eKills §8- §e" + Stats.getKills(new StringBuilder(String.valueOf(p)).toString()));
      p.sendMessage("§eDeaths §8- §e" + Stats.getDeaths(new StringBuilder(String.valueOf(p)).toString()));
      p.sendMessage("§eZerstörte Betten §8- §e" + Stats.getBreakbed(new StringBuilder(String.valueOf(p)).toString()));
      p.sendMessage("§eKills §8- §e" + Stats.getBed(new StringBuilder(String.valueOf(p)).toString()));
      p.sendMessage("§8§m----------------------");
    } else if (Boolean.FALSE.booleanValue()) {
      p.sendMessage("§cDieser Command ist deaktiviert.");
    }
    if (Boolean.TRUE.booleanValue()) {
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
    } else {
      Boolean.FALSE.booleanValue();
    }

    return false;
  }
}
