// Stand-in for the game's basic codecs, not the game.
package net.minecraft.network.codec;

import net.minecraft.network.FriendlyByteBuf;

public final class ByteBufCodecs {
    /**
     * The game's codec takes any Netty ByteBuf.
     */
    public static final StreamCodec<FriendlyByteBuf, Double> DOUBLE = new StreamCodec<>() {
        @Override
        public Double decode(FriendlyByteBuf buffer) {
            return buffer.readDouble();
        }

        @Override
        public void encode(FriendlyByteBuf buffer, Double value) {
            buffer.writeDouble(value);
        }
    };

    private ByteBufCodecs() {
    }
}
