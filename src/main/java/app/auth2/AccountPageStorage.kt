/*
 * Persists the session and app state in one private SharedPreferences file, mostly as JSON strings
 * through Moshi adapters, and keeps a PNG profile picture in the files directory. The typed
 * properties and the save and load functions go through the private read and write helpers. read
 * turns a missing or unparsable string into null, and write turns null into removal of the key.
 * Writes use apply, so the disk write happens in the background while later reads see the new
 * in-memory values at once.
 */
package app.auth2

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.appcompat.app.AppCompatDelegate
import app.config.BuildStage
import app.config.Config
import authentication.AuthCredentials
import com.squareup.moshi.JsonAdapter
import history.CheckedDrawResultsTable
import java.io.File
import java.util.UUID
import nl.jalsatra.android.core.api.account.AccountPage
import nl.jalsatra.android.core.openapi.infrastructure.Serializer
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails
import timber.log.Timber

/**
 * The app's own storage: the session's credentials and account details, the stored remote config and account
 * page, the checked draw results, the profile picture and the theme.
 */
class AccountPageStorage(context: Context, private val files: EmptyContextHolder) {
    // Mode 0 is MODE_PRIVATE.
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("account_preferences", 0)

    val adapter: JsonAdapter<AccountPage> = Serializer.moshi.adapter(AccountPage::class.java)
    val checkedDrawResultsAdapter: JsonAdapter<CheckedDrawResultsTable> = Serializer.moshi.adapter(CheckedDrawResultsTable::class.java)
    private val configAdapter: JsonAdapter<Config> = Serializer.moshi.adapter(Config::class.java)
    private val detailsAdapter: JsonAdapter<PlayerAccountDetails> = Serializer.moshi.adapter(PlayerAccountDetails::class.java)

    /**
     * This installation's id, made on first use; anonymous tickets are kept under it.
     */
    val deviceId: String
        get() = sharedPreferences.getString(KEY_DEVICE_ID, null)
            ?: UUID.randomUUID().toString().also { sharedPreferences.edit().putString(KEY_DEVICE_ID, it).apply() }

    /**
     * A value that no longer parses reads back as null instead of throwing, and setting null
     * deletes the key.
     */
    var accountDetails: PlayerAccountDetails?
        get() = read(KEY_ACCOUNT_DETAILS, detailsAdapter)
        set(value) = write(KEY_ACCOUNT_DETAILS, value?.let(detailsAdapter::toJson))

    /**
     * The account page last fetched from the CMS, under the key AccountService reads.
     */
    var lastPage: AccountPage?
        get() = read(pageKey(), adapter)
        set(value) = write(pageKey(), value?.let(adapter::toJson))

    /**
     * The device secret, encrypted with the PIN.
     */
    var secret: String?
        get() = sharedPreferences.getString(KEY_SECRET, null)
        set(value) = write(KEY_SECRET, value)

    /**
     * The PIN, encrypted with the biometric key.
     */
    var biometricPin: String?
        get() = sharedPreferences.getString(KEY_BIOMETRIC_PIN, null)
        set(value) = write(KEY_BIOMETRIC_PIN, value)

    /**
     * Reads 0 when nothing was ever stored.
     */
    val failedAttempts: Int
        get() = sharedPreferences.getInt(KEY_FAILED_ATTEMPTS, 0)

    /**
     * Stores the count exactly as given, with no bound, so a reset means passing 0.
     */
    fun setFailedAttempts(count: Int) {
        sharedPreferences.edit().putInt(KEY_FAILED_ATTEMPTS, count).apply()
    }

    fun setEmail(email: String?) = write(KEY_EMAIL, email)

    fun setPendingToken(token: String?) = write(KEY_PENDING_TOKEN, token)

    /**
     * Presence depends on the username key alone. A record with a username but no token gives a
     * null accessToken, a missing password becomes empty, and a missing or negative expiry (the -1
     * default) becomes null.
     */
    fun storedCredentials(): AuthCredentials? {
        if (!sharedPreferences.contains(KEY_USERNAME)) return null
        return AuthCredentials(
            sharedPreferences.getString(KEY_ACCESS_TOKEN, null),
            sharedPreferences.getString(KEY_USERNAME, null).orEmpty(),
            sharedPreferences.getString(KEY_PASSWORD, null).orEmpty(),
            sharedPreferences.getLong(KEY_EXPIRY, -1L).takeIf { it >= 0 }
        )
    }

    /**
     * Null removes the credentials.
     */
    fun setCredentials(credentials: AuthCredentials?) {
        val editor = sharedPreferences.edit()
        if (credentials == null) {
            // All four keys are removed in one batch, so storedCredentials never sees a partial
            // set after a clear.
            editor.remove(KEY_ACCESS_TOKEN).remove(KEY_USERNAME).remove(KEY_PASSWORD).remove(KEY_EXPIRY)
        } else {
            editor.putString(KEY_ACCESS_TOKEN, credentials.accessToken)
                .putString(KEY_USERNAME, credentials.username)
                .putString(KEY_PASSWORD, credentials.password)
            // A null expiry removes any older expiry, which would otherwise be read back as stale.
            credentials.expiry?.let { editor.putLong(KEY_EXPIRY, it) } ?: editor.remove(KEY_EXPIRY)
        }
        editor.apply()
    }

    /**
     * Goes through lastPage, so the page lands under the key for the current build stage.
     */
    fun save(page: AccountPage) {
        lastPage = page
    }

    fun loadConfig(): Config? = read(KEY_CONFIG, configAdapter)

    fun saveConfig(config: Config) = write(KEY_CONFIG, configAdapter.toJson(config))

    fun loadCheckedDrawResults(): CheckedDrawResultsTable? = read(KEY_CHECKED_DRAW_RESULTS, checkedDrawResultsAdapter)

    fun profilePictureFile(): File = File(files.filesDir, "profile_picture.png")

    /**
     * Null when the file does not exist, and also when BitmapFactory cannot decode it.
     */
    fun profilePicture(): Bitmap? = profilePictureFile().takeIf { it.exists() }?.let { BitmapFactory.decodeFile(it.path) }

    fun saveProfilePicture(picture: Bitmap) {
        // PNG is lossless, so the quality value has no effect, and use closes the stream even if
        // compress throws.
        profilePictureFile().outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Stores and applies the theme: 1 light, 2 dark, anything else follows the system.
     */
    fun setDarkMode(mode: Int) {
        // The raw int is stored as given. For example, 0 or 3 is kept and applied as
        // MODE_NIGHT_FOLLOW_SYSTEM.
        sharedPreferences.edit().putInt("theme_mode", mode).apply()
        AppCompatDelegate.setDefaultNightMode(
            when (mode) {
                1 -> AppCompatDelegate.MODE_NIGHT_NO
                2 -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }

    /**
     * Recomputed on every access, so a different BuildStage reads and writes a separate copy of
     * the page.
     */
    private fun pageKey() = "account_page_file_" + BuildStage.get().description

    private fun <T> read(key: String, adapter: JsonAdapter<T>): T? = sharedPreferences.getString(key, null)?.let {
        try {
            // A stored literal null also comes back as null here, the same as a missing key.
            adapter.fromJson(it)
        } catch (e: Exception) {
            // A stored value that no longer parses counts as absent.
            Timber.e(e, "Unable to read stored $key")
            null
        }
    }

    /**
     * Removing the key rather than storing an empty string keeps contains checks, such as the
     * username test in storedCredentials, accurate.
     */
    private fun write(key: String, value: String?) {
        val editor = sharedPreferences.edit()
        if (value == null) editor.remove(key) else editor.putString(key, value)
        editor.apply()
    }

    /**
     * These strings are the keys already on disk. Renaming one orphans the value that existing
     * installations have stored under it.
     */
    companion object {
        private const val KEY_DEVICE_ID = "device_id"
        private const val KEY_ACCOUNT_DETAILS = "account_details"
        private const val KEY_SECRET = "session_secret"
        private const val KEY_BIOMETRIC_PIN = "biometric_pin"
        private const val KEY_FAILED_ATTEMPTS = "failed_attempts"
        private const val KEY_EMAIL = "email"
        private const val KEY_PENDING_TOKEN = "pending_token"
        private const val KEY_ACCESS_TOKEN = "credentials_access_token"
        private const val KEY_USERNAME = "credentials_username"
        private const val KEY_PASSWORD = "credentials_password"
        private const val KEY_EXPIRY = "credentials_expiry"
        private const val KEY_CONFIG = "config"
        private const val KEY_CHECKED_DRAW_RESULTS = "checked_draw_results_table"
    }
}
