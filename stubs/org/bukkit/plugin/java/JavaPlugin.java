// Stand-in for Bukkit's JavaPlugin; the config stays in memory.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.Bukkit;
import org.yaml.snakeyaml.Yaml;

/**
 * Paths are flat map keys, not dotted sections as in Bukkit, and getInt and getString cast values
 * rather than convert them.
 */
public abstract class JavaPlugin {

    public static class Config extends HashMap<String, Object> {

        Config() { putAll(new Yaml().<Map<String, Object>>load(JavaPlugin.class.getResourceAsStream("/config.yml"))); }

        public int getInt(String path) { return (Integer) getOrDefault(path, 0); }

        public String getString(String path) { return (String) get(path); }

        public void set(String path, Object value) { put(path, value); }

        public Config options() { return this; }

        public void copyDefaults(boolean copy) { }
    }

    private final Config config = new Config();

    public void onEnable() { }

    public void onDisable() { }

    public Bukkit getServer() { return new Bukkit(); }

    public Config getConfig() { return config; }

    public void saveDefaultConfig() { }

    public void saveConfig() { }
}
