// Stand-in for Brigadier's LiteralArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.function.Predicate;

public class LiteralArgumentBuilder<S> {
	public final LiteralCommandNode<S> node = new LiteralCommandNode<>();

	public static <S> LiteralArgumentBuilder<S> literal(String name) {
		LiteralArgumentBuilder<S> builder = new LiteralArgumentBuilder<>();
		builder.node.literal = name;
		return builder;
	}

	public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) {
		node.requirement = requirement;
		return this;
	}

	public LiteralArgumentBuilder<S> executes(Command<S> command) {
		node.command = command;
		return this;
	}

	public LiteralArgumentBuilder<S> then(RequiredArgumentBuilder<S, ?> argument) {
		// Replaces the one stored argument; Brigadier adds each argument as another child.
		node.argument = argument;
		return this;
	}
}
