// Stand-in for the game's packet buffer, not the game: a growing byte array read from the front.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class FriendlyByteBuf {
    private byte[] bytes = new byte[0];
    private int readerIndex;

    public FriendlyByteBuf writeDouble(double value) {
        int writerIndex = this.bytes.length;
        this.bytes = Arrays.copyOf(this.bytes, writerIndex + Double.BYTES);
        ByteBuffer.wrap(this.bytes, writerIndex, Double.BYTES).putDouble(value);
        return this;
    }

    public double readDouble() {
        double value = ByteBuffer.wrap(this.bytes, this.readerIndex, Double.BYTES).getDouble();
        this.readerIndex += Double.BYTES;
        return value;
    }
}
