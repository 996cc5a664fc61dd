// Stand-in for the game's mover type, not the game.
package net.minecraft.world.entity;

public enum MoverType {
    SELF
}
