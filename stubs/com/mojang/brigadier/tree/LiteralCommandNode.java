// Stand-in for Brigadier's LiteralCommandNode.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

import java.util.function.Predicate;

public class LiteralCommandNode<S> {
	public String literal;
	public Predicate<S> requirement = source -> true;
	public Command<S> command;
	/**
	 * One argument builder, unlike Brigadier's map of child nodes.
	 */
	public RequiredArgumentBuilder<S, ?> argument;
}
