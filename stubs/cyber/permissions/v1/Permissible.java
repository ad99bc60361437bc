// Stand-in for Cyber Permissions' Permissible.
package cyber.permissions.v1;

import net.minecraft.class_2168;

public record Permissible(class_2168 source) {
	public boolean isHighLevelOperator() {
		return source.method_9259(4);
	}

	public boolean hasPermission(Permission permission) {
		return source.method_9259(permission.defaults().level);
	}
}
