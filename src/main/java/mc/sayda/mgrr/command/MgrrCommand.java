/*
 * Registers "/mgrr" followed by a one-word argument named "command". Only the form with the
 * argument has an action, which hands values from the command source and the whole parsed context
 * to MgrrCommandProcedure and always reports 0.
 */
package mc.sayda.mgrr.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import mc.sayda.mgrr.procedures.MgrrCommandProcedure;

import net.minecraft.commands.Commands;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MgrrCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("mgrr").then(Commands.m_82129_("command", StringArgumentType.word()).executes(arguments -> {
			MgrrCommandProcedure.execute(arguments.getSource().m_81372_(), arguments.getSource().m_81371_().m_7096_(), arguments.getSource().m_81371_().m_7098_(), arguments.getSource().m_81371_().m_7094_(),
					arguments, arguments.getSource().m_81373_());
			return 0;
		})));
	}
}
