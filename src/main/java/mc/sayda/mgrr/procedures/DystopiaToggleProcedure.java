/*
 * Toggles the Dystopia weapon along the same path as the Bloodlust toggle, with different values.
 * When both hands hold DYSTOPIA, it sets EmpoweredDuration to 2600 and syncs it, then stops music
 * and plays a gear click. It queues the monsoon_you_lost voice line and the the_stains_of_time
 * theme with delay 2, and puts DYSTOPIA_LIVE in both hands. When both hands hold DYSTOPIA_LIVE, it
 * calls WeaponDeactivateProcedure.
 */
package mc.sayda.mgrr.procedures;

import mc.sayda.mgrr.MgrrMod;
import mc.sayda.mgrr.init.MgrrModItems;
import mc.sayda.mgrr.network.MgrrModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class DystopiaToggleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41720_() == MgrrModItems.DYSTOPIA.get())
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == MgrrModItems.DYSTOPIA.get())) {
			{
				double _setval = 2600;
				// The duration is set through the capability and synced at once; an entity without
				// the capability gets no duration.
				entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EmpoweredDuration = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Music is stopped before the gear click and before the delayed theme is queued.
			StopMusicProcedure.execute(entity);
			if (world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:gear_click")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:gear_click")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// Each queued sound reads its mute flag when it runs rather than now, so muting during
			// the delay suppresses it; a missing capability falls back to a new PlayerVariables.
			MgrrMod.queueServerWork(2, () -> {
				if (!(entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).VoiceLinesMuted) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:monsoon_you_lost")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:monsoon_you_lost")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				}
				if (!(entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).ThemeMuted) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The theme plays at 0.4 volume in AMBIENT, separate from the voice
							// line's PLAYERS source at full volume.
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:the_stains_of_time")), SoundSource.AMBIENT, 0.4F, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:the_stains_of_time")), SoundSource.AMBIENT, 0.4F, 1, false);
						}
					}
				}
			});
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(MgrrModItems.DYSTOPIA_LIVE.get()).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			// Unlike the Bloodlust toggle, this puts DYSTOPIA_LIVE in the off hand as well, which
			// is exactly what the deactivation test below expects on the next toggle.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(MgrrModItems.DYSTOPIA_LIVE.get()).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		} else if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41720_() == MgrrModItems.DYSTOPIA_LIVE.get())
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == MgrrModItems.DYSTOPIA_LIVE.get())) {
			// Nothing is dropped before deactivation here, since both hands hold DYSTOPIA_LIVE
			// rather than a leftover off-hand stack.
			WeaponDeactivateProcedure.execute(world, x, y, z, entity);
		}
	}
}
