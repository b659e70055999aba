package net.dortatra.tos;

import java.util.UUID;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles both the accept and deny commands, choosing by the label typed; the sender is cast to
 * Player, and console use is ignored.
 */
public class Commands implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if(!(sender instanceof Player)) {
            return true;
        }
        Player p = (Player)sender;
        UUID id = p.getUniqueId();
        if(commandLabel.equalsIgnoreCase("accept")) {
            // Only players not yet on the accepted list are added; a repeat accept gets the
            // invalid message instead.
            if(!ToS.getPlayers().contains(id)) {
                ToS.addPlayer(id);
                Message.send(p, ToS.getAcceptText());
            }
            else {
                Message.send(p, ToS.getInvalidText());
            }
        }
        if(commandLabel.equalsIgnoreCase("deny")) {
            // Deny kicks only players who have not accepted; accepted players cannot undo
            // acceptance this way.
            if(!ToS.getPlayers().contains(id)) {
                ToS.kickPlayer(p);
            }
            else {
                Message.send(p, ToS.getInvalidText());
            }
        }
        return true;
    }
}
