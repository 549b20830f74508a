// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.UUID;

/**
 * sendMessage prints to standard output instead of messaging a client.
 */
public record Player(String getName, Player getKiller, boolean isDead) {

    public Player getPlayer() { return this; }

    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(getName.getBytes()); }

    public void sendMessage(String message) { System.out.println("to " + getName + ": " + message); }
}
