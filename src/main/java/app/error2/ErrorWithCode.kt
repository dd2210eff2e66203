/*
 * Holds an optional message and an optional login error code, both null by default.
 */
package app.error2

data class ErrorWithCode(val errorMessage: String? = null, val errorCode: LoginErrorCode? = null) {
    enum class LoginErrorCode { InvalidCredentialsProvided, InvalidAccount, InvalidBarcode, Unknown }
}
