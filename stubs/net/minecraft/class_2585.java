// Stand-in for Minecraft's LiteralText (class_2585).
package net.minecraft;

public record class_2585(String text) {
	public String toString() {
		return text;
	}
}
