/*
 * Completes only a command's first argument, from four fixed type names kept in their listed
 * order.
 */
package me.valrevel.vape;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class vapeTab implements TabCompleter {

    public List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args) {
        List<String> types = new ArrayList<>();
        if (args.length == 1) {
            for (String type : new String[] {"slowfall", "levitation", "salt", "speed"}) {
                // The input is lower-cased, so "S" gives slowfall, salt and speed; an empty
                // argument matches all four.
                if (type.startsWith(args[0].toLowerCase())) {
                    types.add(type);
                }
            }
        }
        return types;
    }
}
