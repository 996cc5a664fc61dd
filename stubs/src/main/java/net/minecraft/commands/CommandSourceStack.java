// Stand-in for the game's command source, not the game: the commands here read nothing from it.
package net.minecraft.commands;

public class CommandSourceStack {
}
