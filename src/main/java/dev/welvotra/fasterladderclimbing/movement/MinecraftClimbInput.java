/*
 * Installs a jump supplier in ClimbInput that reads the client's jump key on every query; until
 * register runs, ClimbInput reports jump as released.
 */
package dev.welvotra.fasterladderclimbing.movement;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;

/**
 * Wires climb input queries to the latest Minecraft key state.
 */
public final class MinecraftClimbInput {
    private MinecraftClimbInput() {
    }

    public static void register() {
        ClimbInput.setJumpHeldSupplier(MinecraftClimbInput::isJumpHeld);
    }

    private static boolean isJumpHeld() {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft == null) {
            return false;
        }

        Options options = minecraft.options;
        return options != null && options.keyJump.isDown();
    }
}
