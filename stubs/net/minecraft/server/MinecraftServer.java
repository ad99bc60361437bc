// Stand-in for a Fabric dedicated server; arguments: the player's permission level, x, y, z and world.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class MinecraftServer {
	// getWorlds
	public List<class_3218> method_3738() {
		// Three fresh worlds on each call, unlike a real server, which returns its loaded worlds.
		return List.of(new class_3218("overworld"), new class_3218("the_nether"), new class_3218("the_end"));
	}

	/**
	 * Unlike a real server, every console line runs as the one player built from the arguments,
	 * and that player's position is printed after it.
	 */
	public static void main(String[] args) throws Exception {
		InputStreamReader mod = new InputStreamReader(MinecraftServer.class.getResourceAsStream("/fabric.mod.json"));
		for (JsonElement main : JsonParser.parseReader(mod).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
			((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
		for (CommandRegistrationCallback callback : CommandRegistrationCallback.EVENT.listeners) {
			callback.register(dispatcher, true);
		}
		class_3222 player = new class_3222(new class_3218(args[4]), Double.parseDouble(args[1]), Double.parseDouble(args[2]), Double.parseDouble(args[3]));
		class_2168 source = new class_2168(player, new MinecraftServer(), Integer.parseInt(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				dispatcher.execute(line.replaceFirst("^/", ""), source);
			} catch (CommandSyntaxException e) {
				System.out.println(e.getMessage());
			}
			System.out.println(player.method_23317() + " " + player.method_23318() + " " + player.method_23321() + " in " + player.method_14220());
		}
	}
}
