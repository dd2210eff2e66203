package domain

/**
 * Log-in failures the login screen handles itself instead of showing an error.
 */
sealed class LoginException : Exception() {
    /** The log-in went through but must still be finished by the host. */
    class FinishRequired : LoginException()
}
