package mc.sayda.mgrr.procedures;

import mc.sayda.mgrr.network.MgrrModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

// At the end of each server-side player tick, counts the passive and empowered timers down; the
// weapon turns back when the empowered time runs out.
public class PlayerTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END && !event.player.f_19853_.m_5776_())
			execute(event.player);
	}

	public static void execute(Player entity) {
		// A player without the capability reads defaults, both timers 0, so nothing happens.
		MgrrModVariables.PlayerVariables vars = entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables());
		if (vars.PassiveTimer > 0) {
			// Each branch syncs, so a packet goes to the client every tick while a timer runs.
			double _setval = vars.PassiveTimer - 1;
			entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PassiveTimer = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (vars.EmpoweredDuration > 0) {
			// Seconds are truncated at 20 ticks per second: 39 ticks left shows 1s, 19 shows 0s.
			double _setval = vars.EmpoweredDuration - 1;
			entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.EmpoweredDuration = _setval;
				capability.syncPlayerVariables(entity);
			});
			// The whole seconds left, unless the timer is hidden.
			if (!vars.HideTimer)
				entity.m_5661_(Component.m_237113_((int) (_setval / 20) + "s"), true);
			// The <= also catches fractional counts: from 1.5 the count goes to 0.5, then -0.5,
			// and deactivates.
			if (_setval <= 0)
				WeaponDeactivateProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		}
	}
}
