// Stand-in for NeoForge's payload context, not the real loader.
package net.neoforged.neoforge.network.handling;

/**
 * NeoForge's context also gives the player and connection, and its enqueueWork returns a
 * CompletableFuture; this one does neither.
 */
@FunctionalInterface
public interface IPayloadContext {
    /**
     * Runs the work on the receiving side's loop, on its next tick.
     */
    void enqueueWork(Runnable work);
}
