/*
 * Keeps per-player death and kill counts under stats.<uuid> in the plugin config and runs console
 * commands when a count reaches a set threshold. Each death adds one to the victim's death count
 * and, if a player made the kill, one to the killer's kill count. Reaching the threshold exactly
 * sends a colour-coded message, runs the demote or promote command with the name filled in, and
 * resets that count to zero. Every change is saved to disk at once.
 */
package me.selrivel.demote;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    /**
     * These values are read once, when the plugin object is built and before onEnable runs, so
     * later edits to the config do not change them.
     */
    int NumberOfDeaths = getConfig().getInt("numberofdeaths");
    String demoteMessage = getConfig().getString("demoteMessage");

    int NumberOfKills = getConfig().getInt("numberofkills");
    String promoteMessage = getConfig().getString("promoteMessage");

    @Override
    public void onEnable() {

        saveDefaultConfig();
        getConfig().options().copyDefaults(true);

        getServer().getPluginManager().registerEvents(this, this);
    }


    @Override
    public void onDisable() {

    }

    @EventHandler
    public void onDeath(PlayerDeathEvent e) {

        Player player = e.getEntity().getPlayer();
        // A missing path reads as 0, so a player's first death stores 1.
        getConfig().set("stats." + player.getUniqueId() +".deaths", getConfig().getInt("stats." + player.getUniqueId() + ".deaths") + 1);
        saveConfig();

        int deaths = getConfig().getInt("stats." + player.getUniqueId() + ".deaths");

        // The match must be exact. With numberofdeaths set to 3, the count goes 1, 2, 3, then the
        // demotion resets it to 0 and the cycle starts again.
        if (deaths == NumberOfDeaths) {

            // Each & becomes the section sign, so & colour codes in the message show as
            // formatting.
            player.sendMessage(demoteMessage.replaceAll("&", "§"));
            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), getConfig().getString("demoteCommand").replace("%player%", player.getName()));

            getConfig().set("stats." + player.getUniqueId() +".deaths", 0);
            saveConfig();
        }

        if (player.isDead()) {
            // The instanceof check also skips deaths with no killer, where getKiller returns null.
            if (player.getKiller() instanceof Player) {
                getConfig().set("stats." + player.getKiller().getUniqueId() + ".kills", getConfig().getInt("stats." + player.getKiller().getUniqueId() + ".kills") + 1);
                saveConfig();

                int kill = getConfig().getInt("stats." + player.getKiller().getUniqueId()  + ".kills");

                if (kill == NumberOfKills) {

                    player.getKiller().sendMessage(promoteMessage.replaceAll("&", "§"));
                    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), getConfig().getString("promoteCommand").replace("%playerkiller%", player.getKiller().getName()));

                    getConfig().set("stats." + player.getKiller().getUniqueId() + ".kills", 0);
                    saveConfig();

                }

            }

        }

    }

}
