/*
 * Groups three Throwable types for cache miss, expiry and failed verification.
 */
package app.cache

abstract class CacheErrors {
    class CacheMissException(message: String?) : Throwable(message)
    class CacheExpiredException(message: String?) : Throwable(message)
    class VerificationFailedException(message: String?) : Throwable(message)
}
