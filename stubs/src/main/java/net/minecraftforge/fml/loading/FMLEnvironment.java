// Stand-in for Forge's environment, not the real loader: the stand-in is always a physical client.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public final class FMLEnvironment {
    /**
     * Fixed here; Forge sets it from the side the game runs on.
     */
    public static final Dist dist = Dist.CLIENT;

    private FMLEnvironment() {
    }
}
