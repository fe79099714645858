/*
 * Handles the mgrr command by branching on its "command" string argument and acting on per-player
 * settings stored in the MgrrModVariables player capability. The "theme"/"music", "voice"/"lines"
 * and "timer"/"hide" pairs each flip one boolean: the current value is read with a default
 * PlayerVariables fallback, then the new value is written back with ifPresent and synced. "reset"
 * clears the stored fields and then calls WeaponDeactivateProcedure, "stop" calls only that
 * procedure, "help" prints the usage lines, and any other word prints a pointer to help. Chat
 * feedback goes only to Player entities, and only when the check on f_19853_ passes.
 */
package mc.sayda.mgrr.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import mc.sayda.mgrr.network.MgrrModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class MgrrCommandProcedure {
	/**
	 * The world and coordinates are used only by the reset and stop branches, which pass them on
	 * to WeaponDeactivateProcedure. A null entity ends the call with no feedback.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// The argument is read again for every comparison. Matching is exact and case-sensitive,
		// so "Theme" falls through to the final else and only gets the help pointer.
		if (StringArgumentType.getString(arguments, "command").equals("theme") || StringArgumentType.getString(arguments, "command").equals("music")) {
			// This is a toggle. If ThemeMuted is true it is set to false and the Enabled message
			// is sent; otherwise it is set to true and the Disabled message is sent. For example,
			// a call with ThemeMuted false leaves it true.
			if ((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).ThemeMuted) {
				{
					boolean _setval = false;
					entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ThemeMuted = _setval;
						// The sync runs right after the write inside the same lambda, so it always
						// sees the new value.
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7fWeapon themes are now \u00A7aEnabled\u00A7f!"), false);
			} else {
				{
					boolean _setval = true;
					entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ThemeMuted = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7fWeapon themes are now \u00A7cDisabled\u00A7f!"), false);
			}
		} else if (StringArgumentType.getString(arguments, "command").equals("voice") || StringArgumentType.getString(arguments, "command").equals("lines")) {
			// VoiceLinesMuted is flipped the same way. Clearing it reports voice lines as Enabled.
			if ((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).VoiceLinesMuted) {
				{
					boolean _setval = false;
					entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.VoiceLinesMuted = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7fVoice lines are now \u00A7aEnabled\u00A7f!"), false);
			} else {
				{
					boolean _setval = true;
					entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.VoiceLinesMuted = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7fVoice lines are now \u00A7cDisabled\u00A7f!"), false);
			}
		} else if (StringArgumentType.getString(arguments, "command").equals("timer") || StringArgumentType.getString(arguments, "command").equals("hide")) {
			// HideTimer uses inverted wording: clearing it reports the timer as Shown, and setting
			// it reports Hidden.
			if ((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).HideTimer) {
				{
					boolean _setval = false;
					entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HideTimer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7fThe timer is now \u00A7aShown\u00A7f!"), false);
			} else {
				{
					boolean _setval = true;
					entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HideTimer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7fThe timer is now \u00A7cHidden\u00A7f!"), false);
			}
		} else if (StringArgumentType.getString(arguments, "command").equals("reset")) {
			{
				// Each field is written and synced in its own ifPresent block, so one reset syncs
				// six times. The fields are ThemeMuted, Empowered, VoiceLinesMuted, HideTimer,
				// EmpoweredDuration and TimerDuration.
				boolean _setval = false;
				entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ThemeMuted = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Empowered = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.VoiceLinesMuted = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HideTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The two duration doubles are set to 0. EmpoweredDuration is the same field that
				// NanoCableToggleProcedure sets to 3460.
				double _setval = 0;
				entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EmpoweredDuration = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TimerDuration = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Deactivation runs after every field is cleared, so it sees Empowered as false and
			// both durations as 0.
			WeaponDeactivateProcedure.execute(world, x, y, z, entity);
		} else if (StringArgumentType.getString(arguments, "command").equals("stop")) {
			// Unlike reset, stop leaves the stored preferences and durations unchanged.
			WeaponDeactivateProcedure.execute(world, x, y, z, entity);
		} else if (StringArgumentType.getString(arguments, "command").equals("help")) {
			// Each of the seven usage lines has its own guard, so a source that is not a Player
			// gets none of them.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("/mgrr <theme | music> (Toggles weapon themes)"), false);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("/mgrr <voice | lines> (Toggles weapon voice lines)"), false);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("/mgrr <timer | hide> (Toggles empowered duration timer)"), false);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("/mgrr <mode | agressive> (Toggles Agressive mode)"), false);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("/mgrr <reset> (Resets all mod variables & stops)"), false);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("/mgrr <stop> (Stops any empowered weapon of the user)"), false);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("/mgrr <help> (Brings up this command guide)"), false);
		} else {
			// An unrecognised word only points to help and changes nothing in the capability.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("/mgrr <help> (Brings up the command guide)"), false);
		}
	}
}
