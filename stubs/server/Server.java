// Stands in for the Bukkit server: starts the plug-in that plugin.yml names, then runs the commands typed on standard input.
package server;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
  public static JavaPlugin load() throws Exception
  {
    new File("plugins").mkdir();
    Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
    JavaPlugin plugin = (JavaPlugin)Class.forName((String)description.get("main")).newInstance();
    for (Object name : ((Map<?, ?>)description.get("commands")).keySet()) {
      plugin.commands.put((String)name, new PluginCommand());
    }
    plugin.onEnable();
    return plugin;
  }

  /** Each line is "<player> <command> [args]". */
  public static void main(String[] args) throws Exception
  {
    JavaPlugin plugin = load();
    Scanner in = new Scanner(System.in);
    while (in.hasNextLine()) {
      String[] words = in.nextLine().trim().split("\\s+");
      if (words.length < 2) {
        continue;
      }
      PluginCommand command = plugin.getCommand(words[1]);
      // Bukkit sends a false-returning command's usage to the sender; this stub prints the slash
      // and name unprefixed.
      if (command == null || !command.execute(new Player(words[0]), words[1], Arrays.copyOfRange(words, 2, words.length))) {
        System.out.println("/" + words[1]);
      }
    }
  }
}
