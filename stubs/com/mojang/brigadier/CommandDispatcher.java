// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.HashMap;

public class CommandDispatcher<S> {
	private final HashMap<String, LiteralCommandNode<S>> nodes = new HashMap<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> builder) {
		// Registering a literal twice replaces the node here; Brigadier merges it into the
		// existing one.
		nodes.put(builder.node.literal, builder.node);
		return builder.node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		String[] words = input.split(" ", 2);
		LiteralCommandNode<S> node = nodes.get(words[0]);
		if (node == null || !node.requirement.test(source)) {
			throw new CommandSyntaxException("Unknown command: " + words[0]);
		}
		return (words.length > 1 ? node.argument.command : node.command).run(new CommandContext<>(source, input));
	}
}
