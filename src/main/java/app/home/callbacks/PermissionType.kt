package app.home.callbacks

/**
 * The permission a rationale screen asks for; stored by name in the PERMISSION_TYPE_EXTRA extra.
 */
enum class PermissionType {
    CAMERA,
    PUSH_NOTIFICATIONS
}
