// Stand-in for the game's command build context, not the game: the commands here read nothing from it.
package net.minecraft.commands;

public class CommandBuildContext {
}
