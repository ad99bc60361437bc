/*
 * Serves a warp-deleting command. register wires this one object in as the node's permission
 * check, suggestion source and executor. run passes the first word after the label to the shared
 * PriroRio instance, which drops the warp from its map and deletes its file. Every failure in run
 * is caught and printed, and 0 is returned either way.
 */
package prirorio;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.LiteralCommandNode;

import cyber.permissions.v1.CyberPermissions;
import cyber.permissions.v1.Permissible;
import cyber.permissions.v1.Permission;
import cyber.permissions.v1.PermissionDefaults;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;

import net.minecraft.class_2168;
import net.minecraft.class_2585;
import net.minecraft.class_3222;

public class CommandDelwarp implements Command<class_2168>, Predicate<class_2168>, SuggestionProvider<class_2168> {

	public Permission DELWARP_PERMISSION = new Permission("prirorio.delwarp", "Allows use of /delwarp", PermissionDefaults.OPERATOR);

	public LiteralCommandNode<class_2168> register(CommandDispatcher<class_2168> dispatcher, String label) {
		// The bare label and the label with text both execute run, so run must also handle a
		// missing argument; requires(this) applies test to the whole node.
		return dispatcher.register(LiteralArgumentBuilder.<class_2168> literal(label).requires(this)
				.executes(this).then(RequiredArgumentBuilder.<class_2168, String> argument("args", StringArgumentType.greedyString())
						.suggests(this).executes(this)));
	}

	public CompletableFuture<Suggestions> getSuggestions(CommandContext<class_2168> context, SuggestionsBuilder builder) throws CommandSyntaxException {
		List<String> results = new ArrayList<>();
		// Moves the suggestion start to just after the last space, so for input "delwarp sp" a
		// suggestion would replace only "sp".
		builder = builder.createOffset(builder.getInput().lastIndexOf(' ') + 1);
		for (String s : results) {
			builder.suggest(s);
		}
		return builder.buildFuture();
	}

	@Override
	public boolean test(class_2168 source) {
		Permissible permissible = CyberPermissions.getPermissible(source);
		// High-level operators pass even without the node.
		return permissible.isHighLevelOperator() || permissible.hasPermission(DELWARP_PERMISSION);
	}

	@Override
	public int run(CommandContext<class_2168> context) throws CommandSyntaxException {
		try {

			class_3222 plr = context.getSource().method_9207();

			// The raw input is split on single spaces and index 1 is taken: "delwarp spawn" gives
			// "spawn", and "delwarp my warp" gives only "my". A bare "delwarp" throws an index
			// error, which the catch prints, so no reply is sent.
			PriroRio.instance.removeWarp(context.getInput().split(" ")[1]);

			// This is sent whenever removeWarp returns, which it does only once the file is deleted.
			context.getSource().method_9207().method_9203(new class_2585("Warp removed!"), UUID.randomUUID());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}
}
