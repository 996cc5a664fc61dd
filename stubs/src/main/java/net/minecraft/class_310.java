// Stand-in alias: Fabric's intermediary name for the game's client, net.minecraft.client.Minecraft.
package net.minecraft;

import net.minecraft.client.Minecraft;

public abstract class class_310 extends Minecraft {
    /**
     * Intermediary name of getInstance().
     */
    public static Minecraft method_1551() {
        return Minecraft.getInstance();
    }
}
