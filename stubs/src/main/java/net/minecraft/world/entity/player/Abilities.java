// Stand-in for the game's player abilities, not the game.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean flying;
}
