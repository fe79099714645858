package mc.sayda.mgrr.procedures;

import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;

// Stops every ambient sound, where the weapon themes play, for a player on the server.
public class StopMusicProcedure {
	public static void execute(Entity entity) {
		// Only a ServerPlayer is sent the packet; on the client this does nothing.
		if (entity instanceof ServerPlayer _player)
			_player.f_8906_.m_9829_(new ClientboundStopSoundPacket(null, SoundSource.AMBIENT));
	}
}
