/*
 * For a player sender, prints their stat lines or a disabled notice, depending on flags in a YAML
 * file, then may play a sound.
 */
package de.milevio;

import java.io.File;

import org.bukkit.Sound;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Command
  implements CommandExecutor
{
  public static File File = new File("plugins/StatsAPI/stats.yml");
  /**
   * Loaded once at class initialization, so later edits to the file are not seen.
   */
  public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(File);

  public boolean onCommand(CommandSender sender, org.bukkit.command.Command command, String label, String[] args)
  {
    // A missing key reads as false, so an absent flag turns the output or sound off.
    boolean cmd = cfg.getBoolean("StatsCommand.CMD");
    boolean sound = cfg.getBoolean("StatsCommand.Sound");

    // Only a player has stats; a console sender gets a reply instead.
    if (!(sender instanceof Player)) {
      sender.sendMessage("§cDieser Command ist nur für Spieler.");
      return true;
    }
    Player p = (Player)sender;

    if (cmd) {
      p.sendMessage("§8§m----------------------");
      p.sendMessage("§eKills §8- §e" + Stats.getKills(p.getName()));
      p.sendMessage("§eDeaths §8- §e" + Stats.getDeaths(p.getName()));
      p.sendMessage("§eZerstörte Betten §8- §e" + Stats.getBreakbed(p.getName()));
      p.sendMessage("§eKills §8- §e" + Stats.getBed(p.getName()));
      p.sendMessage("§8§m----------------------");
    } else {
      p.sendMessage("§cDieser Command ist deaktiviert.");
    }
    // Checked apart from cmd, so the sound plays even when the command is disabled.
    if (sound) {
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
    } else {
      Boolean.FALSE.booleanValue();
    }

    // Returning true in every branch keeps Bukkit from printing the usage text.
    return true;
  }
}
