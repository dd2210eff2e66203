package nl.jalsatra.android.user.fingerprint

/**
 * Why the fingerprint screen is shown: after a PIN was set in the login flow, or to enable
 * fingerprint login from the settings.
 */
enum class FingerprintType {
    ResetPin,
    Settings
}
