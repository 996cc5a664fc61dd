package dev.welvotra.fasterladderclimbing.movement;

import java.util.function.BooleanSupplier;

/**
 * Provides climb input state without depending on Minecraft client or server classes.
 */
public final class ClimbInput {
    /**
     * Fallback when no client input is wired in: jump reads as never held.
     */
    private static final BooleanSupplier JUMP_NOT_HELD = () -> false;
    private static volatile BooleanSupplier jumpHeldSupplier = JUMP_NOT_HELD;

    private ClimbInput() {
    }

    public static void setJumpHeldSupplier(BooleanSupplier supplier) {
        // Null restores the fallback instead of failing on every query.
        jumpHeldSupplier = supplier == null ? JUMP_NOT_HELD : supplier;
    }

    public static boolean isJumpHeld() {
        return jumpHeldSupplier.getAsBoolean();
    }
}
