// Stand-in for Brigadier's RequiredArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

public class RequiredArgumentBuilder<S, T> {
	public Command<S> command;

	public static <S, T> RequiredArgumentBuilder<S, T> argument(String name, StringArgumentType type) {
		return new RequiredArgumentBuilder<>();
	}

	public RequiredArgumentBuilder<S, T> suggests(SuggestionProvider<S> provider) {
		// Drops the provider; Brigadier keeps it for tab completion.
		return this;
	}

	public RequiredArgumentBuilder<S, T> executes(Command<S> command) {
		this.command = command;
		return this;
	}
}
