package minetec.minetec;

import java.util.Collections;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Handles /giveescaperope and always returns true, so Bukkit never prints the command's usage
 * text.
 */
public class MinetecCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Console and command blocks have no inventory, so they get a message instead of an item.
        if (!(sender instanceof Player)) {
            sender.sendMessage("Only players can use this command!");
            return true;
        }

        Player player = (Player) sender;

        // Create the custom Escape Rope item
        ItemStack mineTec = createMineTec();

        // Give the item to the player
        player.getInventory().addItem(mineTec);
        player.sendMessage("You've received an Escape Rope!");

        return true;
    }

    /**
     * Builds the item with a custom name, model data and lore so it can be told apart from a plain
     * lead.
     */
    private ItemStack createMineTec() {
        // A lead is the base, so the item still looks like a rope without a resource pack.
        ItemStack mineTec = new ItemStack(Material.LEAD); // Base material
        ItemMeta meta = mineTec.getItemMeta();

        // Set the display name
        meta.setDisplayName("Escape Rope");

        // Set a custom model data for a unique item model
        meta.setCustomModelData(123456);

        // Assign the lore
        meta.setLore(Collections.singletonList("Teleports you to safety."));

        // Save the metadata to the item
        mineTec.setItemMeta(meta);

        return mineTec;
    }
}
