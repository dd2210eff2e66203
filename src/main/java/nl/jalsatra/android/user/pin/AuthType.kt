package nl.jalsatra.android.user.pin

/**
 * What the PIN screen is opened for; it travels by name in the fragment arguments.
 */
enum class AuthType {
    NUMBER,
    LOGIN,
    CHANGE,
    CHANGE_FINGER_PRINT,
    CHANGE_PASSWORD
}
