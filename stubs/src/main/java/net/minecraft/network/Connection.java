// Stand-in for the game's network connection, not the game: the integrated server's link to the
// client in the same process. Each message still travels as bytes, through the codec or encoder
// that a mod registered.
package net.minecraft.network;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.client.Minecraft;

public class Connection {
    /**
     * The channels and payload types that this process's client registered through its mods.
     */
    private static final Set<String> CLIENT_CHANNELS = ConcurrentHashMap.newKeySet();

    private final Minecraft client;
    private final Set<String> channels;

    /**
     * A client with the mod brings every channel its mods registered; one without brings none.
     */
    public Connection(Minecraft client, boolean clientHasMod) {
        this.client = client;
        this.channels = clientHasMod ? Set.copyOf(CLIENT_CHANNELS) : Set.of();
    }

    public static void registerClientChannel(String channel) {
        CLIENT_CHANNELS.add(channel);
    }

    public boolean hasChannel(String channel) {
        return this.channels.contains(channel);
    }

    public Minecraft getClient() {
        return this.client;
    }

    /**
     * Encodes the message into the buffer, decodes it at the client's end and hands it to the
     * client's handler there. A channel that the client never registered is refused, as the game
     * refuses it.
     */
    public <B extends FriendlyByteBuf, T> void send(String channel, B buffer, Consumer<B> encoder, Function<B, T> decoder,
            Consumer<T> clientHandler) {
        if (!hasChannel(channel)) {
            throw new IllegalStateException("The client has no channel " + channel);
        }
        encoder.accept(buffer);
        // Delivery happens within the call, whereas the game's connection writes bytes to a
        // network channel that the client handles later.
        clientHandler.accept(decoder.apply(buffer));
    }
}
