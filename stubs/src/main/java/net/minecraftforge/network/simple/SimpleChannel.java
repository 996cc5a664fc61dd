// Stand-in for Forge's SimpleChannel (1.20 era), not the real loader.
package net.minecraftforge.network.simple;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Class<?>, Message<?>> messages = new ConcurrentHashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    /**
     * Messages are told apart by their class, so the index is not written.
     */
    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer,
            Optional<NetworkDirection> networkDirection) {
        this.messages.put(messageType, new Message<>(encoder, decoder, messageConsumer));
    }

    public boolean isRemotePresent(Connection connection) {
        return connection.hasChannel(this.name.toString());
    }

    @SuppressWarnings("unchecked")
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        Message<M> registration = (Message<M>) this.messages.get(message.getClass());
        Connection connection = target.player().connection.connection;
        // Forge builds the context on the receiving side from the connection, with direction and
        // sender; here it is made before sending and holds only the client.
        NetworkEvent.Context context = new NetworkEvent.Context(connection.getClient());
        connection.send(this.name.toString(), new FriendlyByteBuf(),
                buffer -> registration.encoder().accept(message, buffer), registration.decoder(),
                received -> registration.consumer().accept(received, () -> context));
    }

    private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
    }
}
