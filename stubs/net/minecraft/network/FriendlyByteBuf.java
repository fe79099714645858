// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/**
 * Unlike Minecraft's class, this is not itself a ByteBuf.
 */
public record FriendlyByteBuf(ByteBuf source) {
	public void writeBoolean(boolean value) {
		source.writeBoolean(value);
	}

	public void writeDouble(double value) {
		source.writeDouble(value);
	}

	public boolean readBoolean() {
		return source.readBoolean();
	}

	public double readDouble() {
		return source.readDouble();
	}
}
