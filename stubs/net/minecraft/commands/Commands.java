// Stand-in for Minecraft's Commands.
package net.minecraft.commands;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.*;

public class Commands {
	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return new LiteralArgumentBuilder<>(name);
	}

	public static RequiredArgumentBuilder<CommandSourceStack> m_82129_(String name, StringArgumentType type) {
		return new RequiredArgumentBuilder<>(name, type);
	}
}
