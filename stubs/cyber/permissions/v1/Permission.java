// Stand-in for Cyber Permissions' Permission.
package cyber.permissions.v1;

public record Permission(String name, String description, PermissionDefaults defaults) {
}
