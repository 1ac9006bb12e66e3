// Stands in for Bukkit's Player: a player of the stand-in server, who prints what reaches it.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender
{
  private final String name;

  public Player(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  public Location getLocation()
  {
    return new Location();
  }

  public void sendMessage(String message)
  {
    System.out.println("[" + name + "] " + message);
  }

  public void playSound(Location location, Sound sound, float volume, float pitch)
  {
    System.out.println("[" + name + "] hears " + sound);
  }
}
