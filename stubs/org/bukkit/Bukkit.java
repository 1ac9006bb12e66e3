// Stands in for Bukkit's class Bukkit: its console sender prints to standard output.
package org.bukkit;

import org.bukkit.command.CommandSender;

public class Bukkit
{
  public static CommandSender getConsoleSender()
  {
    return System.out::println;
  }
}
