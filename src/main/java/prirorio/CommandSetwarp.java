/*
 * Serves a warp-saving command built the same way as the delete command. run reads three
 * coordinates and a world string from the player handle and passes them with the first argument
 * word to PriroRio.setWarp. setWarp stores the warp in memory and writes its file. Any exception,
 * including a rejected name or a failed write, is caught and printed, and the command returns 0.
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
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class CommandSetwarp implements Command<class_2168>, Predicate<class_2168>, SuggestionProvider<class_2168> {

	public Permission SETWARP_PERMISSION = new Permission("prirorio.setwarp", "Allows use of /setwarp", PermissionDefaults.OPERATOR);

	public LiteralCommandNode<class_2168> register(CommandDispatcher<class_2168> dispatcher, String label) {
		// Since the bare label also executes run, a missing name reaches run and fails there, not
		// in Brigadier parsing.
		return dispatcher.register(LiteralArgumentBuilder.<class_2168> literal(label).requires(this)
				.executes(this).then(RequiredArgumentBuilder.<class_2168, String> argument("args", StringArgumentType.greedyString())
						.suggests(this).executes(this)));
	}

	public CompletableFuture<Suggestions> getSuggestions(CommandContext<class_2168> context, SuggestionsBuilder builder) throws CommandSyntaxException {
		List<String> results = new ArrayList<>();
		// Only the text after the last space is treated as the partial word being completed.
		builder = builder.createOffset(builder.getInput().lastIndexOf(' ') + 1);
		for (String s : results) {
			builder.suggest(s);
		}
		return builder.buildFuture();
	}

	@Override
	public boolean test(class_2168 source) {
		Permissible permissible = CyberPermissions.getPermissible(source);
		return permissible.isHighLevelOperator() || permissible.hasPermission(SETWARP_PERMISSION);
	}

	@Override
	public int run(CommandContext<class_2168> context) throws CommandSyntaxException {
		try {

			class_3222 plr = context.getSource().method_9207();

			// Only the first space-separated word becomes the name, so "setwarp my warp" saves
			// "my". The world is stored by its toString text, which is the same text getWorld
			// later compares against.
			PriroRio.instance.setWarp(context.getInput().split(" ")[1], plr.method_23317(), plr.method_23318(), plr.method_23321(),
					plr.method_14220().toString());

			class_3218 world = plr.method_14220();

			// Prints the same world text that was just saved, to the console.
			System.out.println(world.toString());

			// Not reached when setWarp refuses or fails the file write, as it throws then.
			context.getSource().method_9207().method_9203(new class_2585("Warp set!"), UUID.randomUUID());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}
}
