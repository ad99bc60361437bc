// Stand-in for Cyber Permissions' entry point.
package cyber.permissions.v1;

import net.minecraft.class_2168;

public class CyberPermissions {
	public static Permissible getPermissible(class_2168 source) {
		return new Permissible(source);
	}
}
