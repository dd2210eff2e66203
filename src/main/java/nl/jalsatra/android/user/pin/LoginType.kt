package nl.jalsatra.android.user.pin

/**
 * How the login screens were reached; travels by name in the fragment arguments. ALTERNATIVE
 * shows the screens in the light style without a back button.
 */
enum class LoginType {
    DEFAULT,
    LOGIN,
    SIGN_UP,
    ALTERNATIVE
}
