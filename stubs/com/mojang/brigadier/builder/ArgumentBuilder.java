// Stand-in for Brigadier's ArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import java.util.*;
import java.util.function.ToIntFunction;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	public final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
	public ToIntFunction<CommandContext<S>> command;

	@SuppressWarnings("unchecked")
	public T then(ArgumentBuilder<S, ?> child) {
		// Same-named children stay separate and the first wins; Brigadier merges them.
		children.add(child);
		return (T) this;
	}

	@SuppressWarnings("unchecked")
	public T executes(ToIntFunction<CommandContext<S>> command) {
		this.command = command;
		return (T) this;
	}

	public abstract boolean parse(String word, Map<String, Object> arguments);
}
