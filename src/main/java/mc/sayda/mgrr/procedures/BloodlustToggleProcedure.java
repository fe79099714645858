/*
 * Toggles the Bloodlust weapon. With BLOODLUST in both hands, it sets EmpoweredDuration to 2660
 * and syncs it, then calls StopMusicProcedure and plays a gear click. It queues a voice line and a
 * theme with delay 2, puts BLOODLUST_DUAL in the main hand and puts a Blocks.f_50016_ stack in the
 * off hand. With BLOODLUST_DUAL in the main hand instead, it drops any off-hand stack and passes
 * control to WeaponDeactivateProcedure.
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
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class BloodlustToggleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both hands must hold BLOODLUST; for a non-living entity, each hand check compares the
		// item of ItemStack.f_41583_ instead.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41720_() == MgrrModItems.BLOODLUST.get())
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == MgrrModItems.BLOODLUST.get())) {
			{
				double _setval = 2660;
				// If the entity lacks the capability, ifPresent skips the lambda and no duration
				// is set or synced.
				entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EmpoweredDuration = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			StopMusicProcedure.execute(entity);
			if (world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:gear_click")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:gear_click")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			MgrrMod.queueServerWork(2, () -> {
				// The capability is read again when the queued work runs, so a mute toggled during
				// the delay is honoured; without the capability, a new PlayerVariables supplies
				// the flag.
				if (!(entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).VoiceLinesMuted) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:sundowner_split")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:sundowner_split")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				}
				if (!(entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).ThemeMuted) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The theme uses the AMBIENT source at 0.4 volume, while the voice
							// line uses PLAYERS at full volume.
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:red_sun")), SoundSource.AMBIENT, 0.4F, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:red_sun")), SoundSource.AMBIENT, 0.4F, 1, false);
						}
					}
				}
			});
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(MgrrModItems.BLOODLUST_DUAL.get()).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			// Replacing the off-hand BLOODLUST makes the both-hands test fail on the next call, so
			// the next toggle takes the deactivation branch keyed on BLOODLUST_DUAL in the main
			// hand.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		} else if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == MgrrModItems.BLOODLUST_DUAL.get())) {
			// drop whatever is held in the off hand before deactivating
			if (entity instanceof Player _player && !_player.m_21206_().m_41619_()) {
				_player.m_36176_(_player.m_21206_(), true);
				// The off hand is emptied right after the drop call, so the stack does not stay
				// held as well; non-player living entities skip this step.
				_player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
				_player.m_150109_().m_6596_();
			}
			WeaponDeactivateProcedure.execute(world, x, y, z, entity);
		}
	}
}
