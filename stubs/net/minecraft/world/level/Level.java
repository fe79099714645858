// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Level implements LevelAccessor {
	public final boolean f_46443_;
	public final List<Sound> sounds = new ArrayList<>();
	public final List<ItemStack> drops = new ArrayList<>();

	public record Sound(ResourceLocation id, SoundSource source, float volume, boolean local) {
	}

	public Level(boolean clientSide) {
		f_46443_ = clientSide;
	}

	public boolean m_5776_() {
		return f_46443_;
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// Both sound methods only record the call; nothing is played or sent.
		sounds.add(new Sound(sound.location(), source, volume, false));
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		sounds.add(new Sound(sound.location(), source, volume, true));
	}
}
