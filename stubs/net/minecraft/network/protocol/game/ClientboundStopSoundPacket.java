// Stand-in for Minecraft's ClientboundStopSoundPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

public record ClientboundStopSoundPacket(ResourceLocation name, SoundSource source) {
}
