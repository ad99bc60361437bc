/*
 * Lets a player jump to a named warp held in PriroRio.instance.warps. Brigadier gates the command
 * with test and sends both the bare label and the label with a greedy argument to run. run takes
 * the name from the raw input, looks up its Location, resolves the world through the server and
 * teleports the player there, keeping their facing.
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

/**
 * Same layout as CommandSetwarp, but it takes the caller to a saved warp.
 */
public class CommandWarp implements Command<class_2168>, Predicate<class_2168>, SuggestionProvider<class_2168> {

	public Permission WARP_PERMISSION = new Permission("prirorio.warp", "Allows use of /warp", PermissionDefaults.OPERATOR);

	public LiteralCommandNode<class_2168> register(CommandDispatcher<class_2168> dispatcher, String label) {
		return dispatcher.register(LiteralArgumentBuilder.<class_2168> literal(label).requires(this)
				.executes(this).then(RequiredArgumentBuilder.<class_2168, String> argument("args", StringArgumentType.greedyString())
						.suggests(this).executes(this)));
	}

	public CompletableFuture<Suggestions> getSuggestions(CommandContext<class_2168> context, SuggestionsBuilder builder) throws CommandSyntaxException {
		List<String> results = new ArrayList<>();
		// Suggestions start just after the last space, so for "warp ho" the offset is 5.
		builder = builder.createOffset(builder.getInput().lastIndexOf(' ') + 1);
		for (String s : results) {
			builder.suggest(s);
		}
		return builder.buildFuture();
	}

	@Override
	public boolean test(class_2168 source) {
		Permissible permissible = CyberPermissions.getPermissible(source);
		// Either check is enough, so a high-level operator passes without holding the warp
		// permission.
		return permissible.isHighLevelOperator() || permissible.hasPermission(WARP_PERMISSION);
	}

	@Override
	public int run(CommandContext<class_2168> context) throws CommandSyntaxException {
		try {

			class_3222 plr = context.getSource().method_9207();

			// Takes the second space-separated word: "warp home" gives "home", "warp a b" gives
			// only "a", and a bare "warp" throws ArrayIndexOutOfBoundsException.
			Location location = PriroRio.instance.warps.get(context.getInput().split(" ")[1]);
			class_3218 world = PriroRio.instance.getWorld(context.getSource().method_9211(), location.world);

			// Passes the player's own yaw and pitch back, so only the position and world change.
			plr.method_14251(world, location.x, location.y, location.z, plr.field_6031, plr.field_5965);

			context.getSource().method_9207().method_9203(new class_2585("Warped!"), UUID.randomUUID());
		} catch (Exception e) {
			// Every failure, such as a missing player, a missing name or an unknown warp, ends
			// here and leaves the player where they were; the command still returns 0.
			e.printStackTrace();
		}
		return 0;
	}
}
