package minetec.minetec;

import org.bukkit.plugin.java.JavaPlugin;

public class Minetec extends JavaPlugin {

    @Override
    public void onEnable() {
        // Plugin startup logic
        getLogger().info("Your plugin has been enabled!");

        // Create the MinetecHandler
        MinetecHandler minetecHandler = new MinetecHandler(this);

        // Register the MinetecItem listener
        MinetecItem minetecItem = new MinetecItem(getLogger(), minetecHandler);
        // The listener gets the shared handler, so every Escape Rope use goes through the same
        // plugin instance for scheduling.
        getServer().getPluginManager().registerEvents(minetecItem, this);

        // Register the command executor
        getCommand("giveescaperope").setExecutor(new MinetecCommand());
    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic
        getLogger().info("Your plugin has been disabled!");
    }
}
