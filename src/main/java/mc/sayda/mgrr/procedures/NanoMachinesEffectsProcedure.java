/*
 * Applies effects lasting 2 to a living entity, restores one point to one of two stats on a
 * PassiveTimer cooldown, and chooses the amplifier for f_19606_ from three entity checks. Because
 * every effect lasts only 2, each one lapses unless execute is called again soon after.
 */
package mc.sayda.mgrr.procedures;

import mc.sayda.mgrr.network.MgrrModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class NanoMachinesEffectsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 2, 1, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 2, 0, false, false));
		if (entity.m_6060_())
			entity.m_20095_();
		if (entity.m_6144_()) {
			// A restore happens only when PassiveTimer is at or below 0, and afterwards the timer
			// is set to 20. This procedure never lowers the timer, so a second restore needs
			// PassiveTimer lowered again first.
			if ((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).PassiveTimer <= 0) {
				// The value from m_21223_ grows by 1 only while it is below m_21233_. A non-living
				// entity reads -1 for both values, so it is skipped.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 1);
				}
				// When m_38702_ is 20 or more, m_38722_ is raised by 1 instead. For example, 19
				// becomes 20 on one restore, and the next restore then goes to m_38722_.
				if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) >= 20) {
					if (entity instanceof Player _player)
						_player.m_36324_().m_38717_((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0) + 1);
				} else {
					if (entity instanceof Player _player)
						_player.m_36324_().m_38705_((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 1);
				}
				{
					double _setval = 20;
					entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PassiveTimer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Amplifier tiers: 3 when m_20096_ and m_6144_ hold and m_20142_ does not; 2 when only
		// m_20096_ holds without m_20142_; otherwise 1. This test must come first, because the
		// next condition would also match its case.
		if (entity.m_20096_() && entity.m_6144_() && !entity.m_20142_()) {
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2, 3, false, false));
		} else if (entity.m_20096_() && !entity.m_20142_()) {
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2, 2, false, false));
		} else {
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2, 1, false, false));
		}
	}
}
