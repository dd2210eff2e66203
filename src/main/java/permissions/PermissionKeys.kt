package permissions

import app.home.callbacks.PermissionType

/**
 * Maps the permission number used by the callers (1 = camera, 2 = push notifications) to the
 * PermissionType name read by the rationale screen.
 */
fun Int.toPermissionKey(): String = when (this) {
    1 -> PermissionType.CAMERA.name
    2 -> PermissionType.PUSH_NOTIFICATIONS.name
    else -> throw IllegalArgumentException("Unknown permission: $this")
}
