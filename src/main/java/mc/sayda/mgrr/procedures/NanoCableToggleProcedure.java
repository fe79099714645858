/*
 * Toggles the nano machines state for an entity holding NANO_CABLE in the stack read by m_21205_.
 * If the chest slot is empty, it sets EmpoweredDuration to 3460, calls StopMusicProcedure, queues
 * the voice line and theme sounds through MgrrMod.queueServerWork, and equips an enchanted
 * NANO_MACHINES_CHESTPLATE. If the chestplate is already worn, it calls WeaponDeactivateProcedure
 * instead; any other combination does nothing.
 */
package mc.sayda.mgrr.procedures;

import mc.sayda.mgrr.MgrrMod;
import mc.sayda.mgrr.init.MgrrModItems;
import mc.sayda.mgrr.network.MgrrModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class NanoCableToggleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// activates only while the chest slot is empty
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MgrrModItems.NANO_CABLE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
			{
				double _setval = 3460;
				entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EmpoweredDuration = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Music is stopped immediately, while the theme starts only inside the queued task, so
			// the stop always comes before the new theme.
			StopMusicProcedure.execute(entity);
			MgrrMod.queueServerWork(2, () -> {
				// Both mute flags are read when the queued task runs, not when it is queued. A
				// change made through the mgrr command in between therefore still takes effect.
				if (!(entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).VoiceLinesMuted) {
					// The sound is placed at the captured x, y and z, which are the activation
					// coordinates, even if the entity has moved since.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:armstrong_nanomachines")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:armstrong_nanomachines")), SoundSource.PLAYERS, 1,
									1, false);
						}
					}
				}
				if (!(entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).ThemeMuted) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The theme plays on the AMBIENT source at volume 0.4, while the voice
							// line above plays on PLAYERS at volume 1.
							_level.m_5594_(null, new BlockPos(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:it_has_to_be_this_way")), SoundSource.AMBIENT, 0.4F, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:it_has_to_be_this_way")), SoundSource.AMBIENT, 0.4F,
									1, false);
						}
					}
				}
			});
			// The chestplate must be equipped before the two m_41663_ calls that follow. Those
			// calls add level-1 enchantments to whatever stack the chest slot holds at that point.
			// Players have the armor list written directly, followed by m_6596_; other living
			// entities use m_8061_.
			if (entity instanceof Player _player) {
				// armor slot 2 is the chest slot
				_player.m_150109_().f_35975_.set(2, new ItemStack(MgrrModItems.NANO_MACHINES_CHESTPLATE.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity) {
				_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(MgrrModItems.NANO_MACHINES_CHESTPLATE.get()));
			}
			(entity instanceof LivingEntity _living ? _living.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
			(entity instanceof LivingEntity _living ? _living.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MgrrModItems.NANO_CABLE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == MgrrModItems.NANO_MACHINES_CHESTPLATE.get()) {
			// Holding the cable while wearing the chestplate turns the state off, so repeated
			// calls alternate between on and off.
			WeaponDeactivateProcedure.execute(world, x, y, z, entity);
		}
	}
}
