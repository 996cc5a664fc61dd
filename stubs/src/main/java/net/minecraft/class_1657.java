// Stand-in alias: Fabric's intermediary name for the game's player, net.minecraft.world.entity.player.Player.
package net.minecraft;

import net.minecraft.world.entity.player.Player;

public abstract class class_1657 extends Player {
    /**
     * Intermediary name of tick(), the mixin's target.
     */
    public void method_5773() {
        tick();
    }
}
