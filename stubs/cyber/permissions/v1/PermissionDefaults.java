// Stand-in for Cyber Permissions' PermissionDefaults.
package cyber.permissions.v1;

public enum PermissionDefaults {
	OPERATOR(2);

	final int level;

	PermissionDefaults(int level) {
		this.level = level;
	}
}
