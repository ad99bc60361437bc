// Stand-in for Minecraft's ServerWorld (class_3218).
package net.minecraft;

public record class_3218(String name) {
	public String toString() {
		return "ServerLevel[" + name + "]";
	}
}
