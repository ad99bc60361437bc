// Stand-in for Minecraft's ServerCommandSource (class_2168).
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.server.MinecraftServer;

/**
 * Holds only player, server and level, unlike Minecraft's source.
 */
public record class_2168(class_3222 player, MinecraftServer server, int level) {
	// getPlayer
	public class_3222 method_9207() throws CommandSyntaxException {
		if (player == null) {
			throw new CommandSyntaxException("A player is required");
		}
		return player;
	}

	// getMinecraftServer
	public MinecraftServer method_9211() {
		return server;
	}

	// hasPermissionLevel
	public boolean method_9259(int level) {
		return this.level >= level;
	}
}
