package app.auth2

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.lifecycle.MutableLiveData
import app.error2.ApiException
import authentication.AccountApi
import authentication.AuthCredentials
import authentication.AuthenticationApi
import authentication.AuthenticationApi2
import authentication.ChangePincodeJob
import authentication.ReLoginSource
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.subjects.BehaviorSubject
import javax.crypto.Cipher
import nl.jalsatra.android.core.openapi.player.models.LimitGroup
import nl.jalsatra.android.core.openapi.player.models.LimitGroupName
import nl.jalsatra.android.core.openapi.player.models.MobileLoginRequest
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import nl.jalsatra.android.core.openapi.player.models.MobileReLoginRequest
import nl.jalsatra.android.core.openapi.player.models.PersonalDetails
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails

/**
 * The player's session: log-in with user name, password and a new PIN, later log-ins with the PIN or a fingerprint,
 * the token's refresh, log-out, the account details and gaming limits, MFA and the password calls.
 *
 * A log-in gives this device encrypted credentials and a random device secret; the secret is stored encrypted with
 * the PIN, so a PIN log-in decrypts it and logs in again with the credentials. While the app runs the decrypted
 * secret is kept in [tempSecret], which lets the session be refreshed without asking for the PIN.
 */
class SessionService(
    val context: Context,
    val api: AuthenticationApi,
    val jwtAuthRepository: JwtAuthRepository,
    val accountApi: AccountApi,
    val rationaleStore: RationaleStore,
    val eventTracker: EventTracker,
    val encryptionService: EncryptionService,
    val storage: AccountPageStorage,
) {
    /**
     * The decrypted device secret of the running session; null until a log-in in this process.
     */
    var tempSecret: String? = null

    /**
     * The details of the logged-in account; starts with the stored ones.
     */
    val accountDetailsSubject: BehaviorSubject<PlayerAccountDetails> =
        storage.accountDetails?.let { BehaviorSubject.createDefault(it) } ?: BehaviorSubject.create()

    /**
     * True after a log-in, false after a log-out; screens reset it to null once handled.
     */
    val loggedInState = MutableLiveData<Boolean?>()

    val biometricPin = BiometricPin()

    val deviceId: String
        get() = storage.deviceId

    val accessToken: String?
        get() = storage.storedCredentials()?.accessToken

    fun isLoggedIn(): Boolean = accessToken != null && !isSessionExpired()

    /**
     * The session's token has passed its expiry.
     */
    fun isSessionExpired(): Boolean = storage.storedCredentials()?.expiry?.let { it <= System.currentTimeMillis() } ?: false

    /**
     * This device holds credentials that the PIN unlocks.
     */
    fun hasSavedAuthentication(): Boolean = storage.secret != null && storage.storedCredentials()?.username?.isNotEmpty() == true

    fun getPlayerId(): String? = storage.accountDetails?.accountId

    fun isAgeUnverified(): Boolean =
        isLoggedIn() && storage.accountDetails?.personalDetails?.ageValidation != PersonalDetails.AgeValidation.VALIDATE_TRUE

    fun isBiometricAvailable(): Boolean =
        BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS

    fun isBiometricEnabled(): Boolean = storage.biometricPin != null

    /**
     * A cipher for the biometric prompt: Cipher.ENCRYPT_MODE to store the PIN, DECRYPT_MODE to read it back (null
     * while none is stored).
     */
    fun createCipher(mode: Int): Cipher? = encryptionService.createCipher(mode, storage.biometricPin)

    fun storeEncryptedPin(pin: String, cipher: Cipher) {
        storage.biometricPin = encryptionService.encryptWith(cipher, pin)
    }

    /**
     * Logs in with user name and password; [pinCode] becomes the PIN of later log-ins. Emits the account details.
     */
    fun login(username: String, password: String, pinCode: String?): Single<PlayerAccountDetails> {
        val secret = encryptionService.newSecret()
        return api.loginWithSecret(MobileLoginRequest(username, password, secret))
            .doOnSuccess(LoginResponseHandler(this, username))
            .doOnSuccess {
                // Without a PIN the secret stays in tempSecret until changePin stores it.
                storage.secret = pinCode?.let { encryptionService.encrypt(secret, it) }
                // A new PIN makes the one stored for the fingerprint stale.
                storage.biometricPin = null
                tempSecret = secret
            }
            .flatMap { refreshAccount() }
            .doOnSuccess { updateUserIdentity(this, it.accountId) }
    }

    /**
     * Logs in with the PIN; with [newPin] the PIN is changed afterwards. Emits the PIN that was entered.
     */
    fun loginWithPin(pin: String, newPin: String? = null): Single<String> = Single.defer {
        val credentials = storage.storedCredentials()
        val encrypted = storage.secret
        if (credentials == null || encrypted == null || credentials.username.isEmpty()) {
            return@defer Single.error<String>(NoSavedAuthException())
        }
        val secret = encryptionService.decrypt(encrypted, pin)
            ?: return@defer Single.error<String>(wrongPin(newPin != null))
        val request = MobileReLoginRequest(credentials.username, credentials.password, secret)
        api.reLoginWithSecret(request, null)
            .onErrorResumeNext { error: Throwable -> Single.error(sessionError(error, pin)) }
            .flatMap { response ->
                accountApi.getAccountDetails(response.accessToken.orEmpty())
                    .map { details -> AccountDetailsPairMapper(response).invoke(details!!) }
            }
            .doOnSuccess(PlayerLoginHandler(secret, newPin, this))
            .doOnSuccess { (details, _) ->
                storage.accountDetails = details
                loggedInState.postValue(true)
            }
            .map { pin }
    }

    /**
     * Decrypts the PIN stored for the fingerprint with the unlocked [cipher] and logs in with it.
     */
    fun loginWithFingerprint(cipher: Cipher): Single<String> = Single.defer {
        val stored = storage.biometricPin ?: return@defer Single.error<String>(NoSavedAuthException())
        val pin = try {
            encryptionService.decryptWith(cipher, stored)
        } catch (e: Exception) {
            return@defer Single.error<String>(BiometricDecryptionException(e))
        }
        loginWithPin(pin)
    }

    /**
     * Stores the running session's secret under [newPin]; the stored fingerprint PIN no longer fits.
     */
    fun changePin(newPin: String) {
        val secret = tempSecret ?: throw NoSessionException()
        storage.secret = encryptionService.encrypt(secret, newPin)
        storage.biometricPin = null
    }

    /**
     * Changes the PIN of the running session: the device gets a new secret at the server ([ReLoginSource] runs [ChangePincodeJob], a
     * re-login that hands over the new secret), which is then stored under [newPin]. A copy of the old secret no
     * longer logs in.
     */
    fun changePinAtServer(newPin: String): Completable = Single.defer {
        val secret = tempSecret ?: return@defer Single.error<MobileLoginResponse>(NoSessionException())
        val credentials = storage.storedCredentials() ?: return@defer Single.error<MobileLoginResponse>(NoSavedAuthException())
        val newSecret = encryptionService.newSecret()
        val request = MobileReLoginRequest(credentials.username, credentials.password, secret, newSecret)
        @Suppress("UNCHECKED_CAST") Single.create(ReLoginSource(AuthenticationApi2(api.endpointService, api.client), request, newPin) as SingleOnSubscribe<MobileLoginResponse>)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { response ->
                storage.setCredentials(
                    credentials.copy(accessToken = response.accessToken, expiry = computeTokenExpiry(response.expiresInMinutes?.times(60)))
                )
                tempSecret = newSecret
                changePin(newPin)
            }
    }.ignoreElement()

    /**
     * Renews the token: with the secret of this run the device logs in again, otherwise the current token stays
     * while it is valid. Emits the access token.
     */
    fun refreshSession(): Single<String> = Single.defer {
        val secret = tempSecret
        val credentials = storage.storedCredentials()
        when {
            secret != null && credentials != null && credentials.username.isNotEmpty() ->
                api.reLoginWithSecret(MobileReLoginRequest(credentials.username, credentials.password, secret), null)
                    .doOnSuccess { response ->
                        storage.setCredentials(
                            AuthCredentials(
                                accessToken = response.accessToken,
                                username = response.encryptedUsername.orEmpty(),
                                password = response.encryptedPassword.orEmpty(),
                                expiry = computeTokenExpiry(response.expiresInMinutes?.times(60))
                            )
                        )
                    }
                    .map { it.accessToken.orEmpty() }
            isLoggedIn() -> Single.just(accessToken!!)
            isSessionExpired() -> Single.error(AuthExpiredException())
            else -> Single.error(LoginRequiredException())
        }
    }

    /**
     * Fetches the account details of the session, stores and publishes them.
     */
    fun refreshAccount(): Single<PlayerAccountDetails> = Single.defer {
        val token = accessToken ?: return@defer Single.error<PlayerAccountDetails>(LoginRequiredException())
        accountApi.getAccountDetails(token).map { details -> details!!.also(::publish) }
            // A 401 that the authenticator's renewal did not answer ends the session: the player logs in again.
            .onErrorResumeNext { e: Throwable ->
                Single.error(if (e is SessionFailureException && e.errorCode?.contains("UNAUTHORIZED") == true) LoginRequiredException().also { logout() } else e)
            }
    }

    /**
     * The gaming limits of [limitGroupName], fetched after the account details.
     */
    fun getLimitGroup(limitGroupName: LimitGroupName): Single<LimitGroup?> =
        refreshAccount().flatMap(GamingLimitFetcher(this, limitGroupName))

    /**
     * Whether the player has MFA switched on.
     */
    fun isMfaEnabled(): Single<Boolean> = Single.defer {
        val token = accessToken ?: return@defer Single.error<Boolean>(NoSessionException())
        api.isMfaEnabled(token).map { it.enabled == true }
    }

    /**
     * Ends the session. The device keeps its credentials for a PIN log-in unless [removeSavedAuthentication].
     */
    fun logout(removeSavedAuthentication: Boolean = false) {
        val credentials = storage.storedCredentials()
        if (removeSavedAuthentication || credentials == null) {
            storage.setCredentials(null)
            storage.secret = null
            storage.biometricPin = null
        } else {
            storage.setCredentials(credentials.copy(accessToken = null, expiry = null))
        }
        storage.accountDetails = null
        tempSecret = null
        loggedInState.postValue(false)
    }

    private fun publish(details: PlayerAccountDetails) {
        storage.accountDetails = details
        accountDetailsSubject.onNext(details)
        loggedInState.postValue(true)
    }

    /**
     * A wrong PIN counts; at the limit the saved credentials are removed.
     */
    private fun wrongPin(changing: Boolean): Throwable {
        val attempts = storage.failedAttempts + 1
        storage.setFailedAttempts(attempts)
        if (attempts >= MAX_PIN_ATTEMPTS) {
            logout(true)
            return PinRemovedException()
        }
        return if (changing) PinChangeDecryptionException() else PinLoginDecryptionException()
    }

    /**
     * The server refusing the device's credentials asks for a log-in with password, keeping the PIN that was entered.
     */
    private fun sessionError(error: Throwable, pin: String): Throwable = when {
        error is ApiException && error.responseCode == 401 -> SessionErrorException(error.errorBody, pin)
        error is ApiException && error.responseCode == 409 -> SessionStateException(error.errorBody, 0)
        else -> error
    }

    /**
     * The PIN stored for the fingerprint, encrypted with the biometric key.
     */
    inner class BiometricPin {
        /**
         * Replaces the stored value; null removes it, so the fingerprint no longer logs in.
         */
        fun update(value: String?) {
            storage.biometricPin = value
        }
    }

    class AuthExpiredException : Exception()
    class BiometricDecryptionException(cause: Throwable? = null) : Exception(cause)
    class InvalidSessionException(message: String? = null) : Exception(message)
    class LoginRequiredException : Exception()
    class MissingSessionException : Exception()
    class NoSavedAuthException : Exception()
    class NoSessionException : Exception()
    class PinChangeDecryptionException : Exception()
    class PinLoginDecryptionException : Exception()
    class PinRemovedException : Exception()
    class SessionExpiredException : Exception()
    class UnknownSessionException(message: String? = null) : Exception(message)

    /**
     * [message] holds the server's error body; [tempSecret] the PIN to log in again with.
     */
    class SessionErrorException(message: String? = null, val tempSecret: String? = null) : Exception(message)

    class SessionStateException(message: String?, val state: Int) : Exception(message)

    /**
     * [errorCode] holds the server's error body.
     */
    class SessionFailureException(val errorCode: String?) : Exception(errorCode)

    companion object {
        const val MAX_PIN_ATTEMPTS = 3

        /**
         * The moment a token that lasts [seconds] from now expires, in epoch milliseconds.
         */
        @JvmStatic
        fun computeTokenExpiry(seconds: Int?): Long? = seconds?.let { System.currentTimeMillis() + it * 1000L }

        /**
         * Tells analytics which account uses the app.
         */
        @JvmStatic
        fun updateUserIdentity(owner: SessionService, accountId: String?) {
            owner.eventTracker.analytics.firebaseAnalytics.setUserId(accountId)
        }
    }
}
