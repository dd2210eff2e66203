/*
 * Stores values as Moshi JSON in the private cache_preferences SharedPreferences, with two sidecar
 * entries per key: the expiry in UTC epoch seconds and, optionally, the id of the account that
 * wrote it. put writes all three in one edit; get returns null unless the runtime cache flag is
 * on, the entry has not expired, the stored user still matches and the JSON parses; remove clears
 * all three. fetchCached and the companion helpers wrap these calls in RxJava Singles.
 */
package app.cache

import android.content.Context
import android.os.Parcelable
import androidx.core.content.edit
import app.auth2.SessionService
import com.squareup.moshi.Moshi
import app.featureflags.FeatureFlags
import app.featureflags.RuntimeFlag
import io.reactivex.Single
import logging.AppLogger
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import selection.DrawSelection
import selection.EmptySelection
import java.lang.reflect.Type

abstract class BaseCache constructor(val context: Context, val moshi: Moshi, val sessionService: SessionService) {
    val expiryPolicy = createDefaultExpiryPolicy()

    interface ExpiryPolicy {
        fun expiryTimeFor(seconds: Long): Long
        fun isExpired(epochSeconds: Long): Boolean
    }

    class DefaultExpiryPolicy : ExpiryPolicy {
        override fun expiryTimeFor(seconds: Long): Long {
            return ZonedDateTime.now(ZoneOffset.UTC).plusSeconds(seconds).toEpochSecond()
        }

        /**
         * A negative value, including the -1 that get reads when no expiry was stored, never
         * expires. An expiry more than a year ahead counts as expired. For example,
         * expiryTimeFor(120) stays valid for two minutes.
         */
        override fun isExpired(epochSeconds: Long): Boolean {
            return when {
                epochSeconds < 0 -> false
                ZonedDateTime.now(ZoneOffset.UTC).plusYears(1).isBefore(Instant.ofEpochSecond(epochSeconds).atZone(ZoneOffset.UTC)) -> true  // An expiry more than a year ahead counts as invalid
                Instant.ofEpochSecond(epochSeconds).atZone(ZoneOffset.UTC).isBefore(ZonedDateTime.now(ZoneOffset.UTC)) -> true
                else -> false
            }
        }
    }

    private fun createDefaultExpiryPolicy(): ExpiryPolicy {
        return DefaultExpiryPolicy()
    }

    fun <T : Any> put(key: String, valueType: Type, value: T, expiry: Long?, withCurrentUser: Boolean = true) {
        // The suffix is reserved so that a value key cannot overwrite another key's expiry entry.
        if (key.endsWith("_valid_until")) {
            throw RuntimeException("Keys are not allowed to end with _valid_until!")
        }
        System.currentTimeMillis()

        // Serializing before the edit opens means a Moshi exception is thrown before anything is
        // written.
        val serialized = moshi.adapter<T>(valueType).toJson(value)

        val prefs = context.getSharedPreferences("cache_preferences", Context.MODE_PRIVATE)
        prefs.edit {
            putString(key, serialized)
            // A null expiry deletes any older expiry, so get then reads -1 and treats the entry as
            // never expiring.
            expiry?.let {
                putLong("${key}_valid_until", expiryPolicy.expiryTimeFor(expiry))
            } ?: remove("${key}_valid_until")

            // Without the user, any earlier owner id is removed so get skips the user check; with
            // the user, blockingFirst blocks the calling thread until an account is available.
            if (withCurrentUser) {
                val observable = sessionService.accountDetailsSubject.hide()
                // The account stream is a BehaviorSubject that never completes: its current element is the user, as get reads it.
                val account = observable.blockingFirst()
                putString("${key}_current_user_id", account.accountId)
            } else {
                remove("${key}_current_user_id")
            }
        }
    }

    operator fun <T> get(key: String, type: Type): T? {
        // With the flag off, every read is a miss and preferences are not touched.
        if (!FeatureFlags.isEnabled(RuntimeFlag.USE_CACHE)) {
            return null
        }

        System.currentTimeMillis()
        var result: T? = null
        val prefs = context.getSharedPreferences("cache_preferences", Context.MODE_PRIVATE)
        prefs.getString(key, null)?.let { cachedJson ->
            val validUntil = prefs.getLong("${key}_valid_until", -1)
            if (!expiryPolicy.isExpired(validUntil)) {
                // The user check runs only when an owner id was stored; a mismatch or any failure
                // to read the current account is treated as a miss.
                prefs.getString("${key}_current_user_id", null)?.let { cachedUserId ->
                    try {
                        val observable = sessionService.accountDetailsSubject.hide()
                        val currentUser = observable.blockingFirst()
                        if (currentUser.accountId != cachedUserId) {
                            AppLogger.logger.info("Not returning cached item because user has changed.")
                            return null
                        }
                    } catch (e: Exception) {
                        AppLogger.logger.error(e, "Unable to determine current user!")
                        return null
                    }
                }

                try {
                    // A parse failure is logged and leaves result null, so corrupt JSON acts as a
                    // miss.
                    result = moshi.adapter<T>(type).fromJson(cachedJson)
                } catch (e: Exception) {
                    AppLogger.logger.warn(e, "Could not parse cached object at key $key!")
                }
            }
        }
        return result
    }

    fun fetchCached(key: String, clazz: Class<*>): Single<Any> {
        if (!FeatureFlags.isEnabled(RuntimeFlag.USE_CACHE)) {
            // With the flag off this emits EmptySelection; otherwise the lookup is deferred to
            // subscription and wraps the value, or null on a miss, in a DrawSelection.
            return Single.just<Any>(EmptySelection)
        }

        return Single.fromCallable<Any> { DrawSelection(get<Any>(key, clazz)) }
    }

    companion object {
        fun <T : Parcelable> putWithoutUser(cache: BaseCache, key: String, clazz: Class<*>, value: T, expiry: Long?) {
            cache.put(key, clazz, value, expiry, false)
        }

        fun <T : Any> cacheSingle(cache: BaseCache, source: Single<T>, key: String, valueType: Class<*>, expiry: Long?): Single<T> {
            // Each successful emission is written without a user id; errors pass through without
            // touching the cache.
            return source.doOnSuccess {
                cache.put(key, valueType, it, expiry, false)
            }
        }
    }

    fun remove(key: String) {
        val prefs = context.getSharedPreferences("cache_preferences", Context.MODE_PRIVATE)
        prefs.edit {
            remove(key)
            remove("${key}_valid_until")
            remove("${key}_current_user_id")
        }
    }
}
