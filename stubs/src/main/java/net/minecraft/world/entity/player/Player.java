// Stand-in for the game's player entity, not the game: position, look, input and motion, with a
// plain vanilla ladder rule in tick(). The world holds nothing but the ladder the player may be on.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.MoverType;
import net.minecraft.world.phys.Vec3;

public abstract class Player {
    private static final double LADDER_CLIMB_SPEED = 0.2D;
    private static final double LADDER_SLIDE_LIMIT = -0.15D;
    private static final double GRAVITY = 0.08D;

    /**
     * Forward input: positive while forward is held.
     */
    public float zza;
    /**
     * The height at the start of this tick.
     */
    public double yo;
    public double fallDistance;
    public boolean horizontalCollision;
    private double x;
    private double y;
    private double z;
    private float xRot;
    private boolean isShiftKeyDown;
    private boolean onClimbable;
    private Vec3 deltaMovement = new Vec3(0.0D, 0.0D, 0.0D);
    private final Abilities abilities = new Abilities();

    /**
     * On a ladder, pushing forward into it or jumping climbs at 0.2 a tick; otherwise the player
     * falls, no faster than 0.15 a tick while on the ladder.
     */
    public void tick() {
        this.yo = this.y;
        double verticalMotion = this.deltaMovement.y - GRAVITY;

        if (this.onClimbable) {
            // Forward input stands in for hitting the ladder; the game sets horizontalCollision
            // from an actual collision during the move.
            this.horizontalCollision = this.zza > 0.0F;
            // Sneaking does not hold the player still and the fall distance is not reset, as the
            // game's ladder handling does, and there is no drag or horizontal clamp.
            verticalMotion = this.horizontalCollision || isJumping()
                    ? LADDER_CLIMB_SPEED
                    : Math.max(LADDER_SLIDE_LIMIT, verticalMotion);
        }

        this.deltaMovement = new Vec3(this.deltaMovement.x, verticalMotion, this.deltaMovement.z);
        move(MoverType.SELF, this.deltaMovement);
    }

    /**
     * Moves by the given amount; moving down adds to the fall distance, anything else ends the fall.
     */
    public void move(MoverType type, Vec3 movement) {
        this.x += movement.x;
        this.y += movement.y;
        this.z += movement.z;
        this.fallDistance = movement.y < 0.0D ? this.fallDistance - movement.y : 0.0D;
    }

    protected boolean isJumping() {
        return false;
    }

    public boolean isLocalPlayer() {
        return false;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getY() {
        return this.y;
    }

    public float getXRot() {
        return this.xRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    public boolean isShiftKeyDown() {
        return this.isShiftKeyDown;
    }

    public void setShiftKeyDown(boolean isShiftKeyDown) {
        this.isShiftKeyDown = isShiftKeyDown;
    }

    public boolean onClimbable() {
        return this.onClimbable;
    }

    public void setOnClimbable(boolean onClimbable) {
        this.onClimbable = onClimbable;
    }

    public Vec3 getDeltaMovement() {
        return this.deltaMovement;
    }

    public void setDeltaMovement(double x, double y, double z) {
        this.deltaMovement = new Vec3(x, y, z);
    }

    public Abilities getAbilities() {
        return this.abilities;
    }

    public boolean isSpectator() {
        return false;
    }

    public boolean isPassenger() {
        return false;
    }

    public boolean isFallFlying() {
        return false;
    }
}
