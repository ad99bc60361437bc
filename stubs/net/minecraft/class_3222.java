// Stand-in for Minecraft's ServerPlayerEntity (class_3222): where a player stands and faces.
package net.minecraft;

import java.util.UUID;

public class class_3222 {
	private class_3218 world;
	private double x, y, z;
	// yaw, pitch
	public float field_6031, field_5965;

	public class_3222(class_3218 world, double x, double y, double z) {
		method_14251(world, x, y, z, 0, 0);
	}

	// getServerWorld
	public class_3218 method_14220() {
		return world;
	}

	// getX
	public double method_23317() {
		return x;
	}

	// getY
	public double method_23318() {
		return y;
	}

	// getZ
	public double method_23321() {
		return z;
	}

	// teleport
	public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		field_6031 = yaw;
		field_5965 = pitch;
	}

	// sendSystemMessage: the player's chat is standard output
	public void method_9203(class_2585 message, UUID sender) {
		System.out.println(message);
	}
}
