package mc.sayda.mgrr.procedures;

import mc.sayda.mgrr.init.MgrrModItems;
import mc.sayda.mgrr.network.MgrrModVariables;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

// Ends the empowered state: clears the timer, stops the theme and turns each active form back.
public class WeaponDeactivateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// Sets 0 and syncs even when the timer has already run out, as it has when called from
			// PlayerTickProcedure.
			double _setval = 0;
			entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.EmpoweredDuration = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		StopMusicProcedure.execute(entity);
		if (entity instanceof LivingEntity _entity) {
			// The dual form splits back into a blade in each hand.
			if (_entity.m_21205_().m_41720_() == MgrrModItems.BLOODLUST_DUAL.get()) {
				// Only the main hand is checked; both hands are overwritten, so whatever the off
				// hand held is replaced.
				_entity.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(MgrrModItems.BLOODLUST.get()));
				_entity.m_21008_(InteractionHand.OFF_HAND, new ItemStack(MgrrModItems.BLOODLUST.get()));
			}
			// Runs after the dual check, so a main hand that held the dual form now holds
			// Bloodlust; each hand's live Dystopia reverts on its own.
			if (_entity.m_21205_().m_41720_() == MgrrModItems.DYSTOPIA_LIVE.get())
				_entity.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(MgrrModItems.DYSTOPIA.get()));
			if (_entity.m_21206_().m_41720_() == MgrrModItems.DYSTOPIA_LIVE.get())
				_entity.m_21008_(InteractionHand.OFF_HAND, new ItemStack(MgrrModItems.DYSTOPIA.get()));
			// The chestplate is taken away, leaving the chest slot empty.
			if (_entity.m_6844_(EquipmentSlot.CHEST).m_41720_() == MgrrModItems.NANO_MACHINES_CHESTPLATE.get())
				_entity.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
			if (_entity instanceof Player _player)
				_player.m_150109_().m_6596_();
		}
	}
}
