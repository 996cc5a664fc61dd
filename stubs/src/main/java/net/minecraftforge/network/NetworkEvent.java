// Stand-in for Forge's network event context, not the real loader.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;

public final class NetworkEvent {
    private NetworkEvent() {
    }

    /**
     * The receiving client's side of one message.
     */
    public static class Context {
        private final Minecraft client;

        public Context(Minecraft client) {
            this.client = client;
        }

        /**
         * Runs the work on the client's loop, on its next tick.
         */
        public void enqueueWork(Runnable work) {
            // Forge's enqueueWork returns a CompletableFuture; this one returns nothing.
            this.client.execute(work);
        }

        /**
         * The stand-in has no fallback for unhandled messages, so the flag changes nothing.
         */
        public void setPacketHandled(boolean packetHandled) {
        }
    }
}
