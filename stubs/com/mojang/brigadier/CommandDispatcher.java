// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import java.util.*;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	public void register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
	}

	/**
	 * Bad input throws IllegalArgumentException here; Brigadier throws its checked
	 * CommandSyntaxException instead.
	 */
	public int execute(String input, S source) {
		Map<String, Object> arguments = new HashMap<>();
		List<ArgumentBuilder<S, ?>> nodes = roots;
		ArgumentBuilder<S, ?> node = null;
		for (String word : input.trim().split(" +")) {
			node = nodes.stream().filter(n -> n.parse(word, arguments)).findFirst().orElse(null);
			if (node == null)
				break;
			nodes = node.children;
		}
		if (node == null || node.command == null)
			throw new IllegalArgumentException("Unknown or incomplete command, see below for error");
		return node.command.applyAsInt(new CommandContext<>(source, arguments));
	}
}
