// Stand-in for Brigadier's RequiredArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.StringArgumentType;
import java.util.Map;

public class RequiredArgumentBuilder<S> extends ArgumentBuilder<S, RequiredArgumentBuilder<S>> {
	private final String name;
	private final StringArgumentType type;

	public RequiredArgumentBuilder(String name, StringArgumentType type) {
		this.name = name;
		this.type = type;
	}

	public boolean parse(String word, Map<String, Object> arguments) {
		if (!type.accepts(word))
			return false;
		arguments.put(name, word);
		return true;
	}
}
