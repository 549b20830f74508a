// Stand-in for Bukkit and a Minecraft server: main hands the plug-in deaths.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

    static List<Object> listeners = new ArrayList<>();

    public Bukkit getPluginManager() { return this; }

    public void registerEvents(Object listener, JavaPlugin plugin) { listeners.add(listener); }

    public static String getConsoleSender() { return "CONSOLE"; }

    /**
     * Only prints, whereas Bukkit's dispatchCommand runs the command on the server.
     */
    public static void dispatchCommand(String sender, String command) { System.out.println(sender + ": /" + command); }

    public static void main(String[] args) throws Exception {
        new me.selrivel.demote.Main().onEnable();
        for (String arg : args) {
            String[] names = arg.split(":");
            Player killer = names.length > 1 ? new Player(names[1], null, false) : null;
            var event = new PlayerDeathEvent(new Player(names[0], killer, true));
            for (Object listener : listeners) {
                for (var method : listener.getClass().getMethods())
                    if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
            }
        }
    }
}
