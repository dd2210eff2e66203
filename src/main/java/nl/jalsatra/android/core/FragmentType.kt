package nl.jalsatra.android.core

/**
 * The screen FragmentWrapperActivity shows; its name travels in the intent. Callers that pass the
 * number use the position in this list counted from 1 (1 login, 2 change PIN, 3 PIN for the
 * fingerprint setting, 5 change password from the profile, 6 change password with a PIN).
 */
enum class FragmentType {
    LOGIN_SCREEN,
    RESET_PIN_SCREEN,
    PIN_SCREEN,
    SIGN_UP_SCREEN,
    CHANGE_PASSWORD_FORCED,
    CHANGE_PASSWORD_CANCELLABLE
}
