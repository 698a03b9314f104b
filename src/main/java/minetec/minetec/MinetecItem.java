package minetec.minetec;

import java.util.logging.Logger;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Starts the Escape Rope sequence on a right-click with the rope from /giveescaperope.
 */
public class MinetecItem implements Listener {

    private final Logger logger;
    private final MinetecHandler minetecHandler;

    /**
     * The handler runs the whole sequence; this class only decides which clicks start it.
     */
    public MinetecItem(Logger logger, MinetecHandler minetecHandler) {
        this.logger = logger;
        this.minetecHandler = minetecHandler;
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        // getItem is null for an empty hand, so the null check must come before getItemMeta. The
        // 123456 below must match the model data that /giveescaperope puts on the rope.
        ItemStack item = event.getItem();
        // Custom model data, which players can't set, marks the rope.
        if ((event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK)
                && item != null && item.getItemMeta().hasCustomModelData()
                && item.getItemMeta().getCustomModelData() == 123456) {
            logger.info(event.getPlayer().getName() + " used an Escape Rope");
            minetecHandler.useMineTec(event.getPlayer());
        }
    }
}
