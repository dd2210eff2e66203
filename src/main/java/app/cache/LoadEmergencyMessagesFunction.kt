/*
 * Maps a cache lookup result to a Single of Emergency. On a miss it fetches from the CMS API,
 * caches the feed for 120 seconds without a user and clears the loading flag through
 * fetchEmergencyMessages; on a hit it re-emits the cached value. Both paths remove the cache's
 * pending messages before emitting.
 */
package app.cache

import app.emergency.Emergency
import io.reactivex.Single
import selection.DrawSelection

class LoadEmergencyMessagesFunction(private val cache: EmergencyMessageCache) : (DrawSelection) -> Any {
    override fun invoke(selection: DrawSelection): Any {
        var emergency: Single<*>? = null
        val cached = selection.value

        if (cached == null) {
            val emergencyMessages = cache.api.getEmergencyMessages()
            // The removal runs before the cacheSingle write, so the stored feed already lacks the
            // pending messages.
            val doOnSuccess = emergencyMessages.doOnSuccess { emergencies: Emergency ->
                emergencies.messages?.removeAll(cache.pendingMessages)
            }
            val defaultEmergencyFeed = BaseCache.cacheSingle(cache, doOnSuccess, "default_emergency_messages_ninfo", Emergency::class.java, 120.toLong())
            val cacheSingle = cache.fetchEmergencyMessages(defaultEmergencyFeed)
            emergency = cacheSingle
        } else {
            val just = Single.just(selection.value!!)
            // Removing again on a hit also drops messages that became pending after the feed was
            // cached.
            val map = just.doOnSuccess { emergencies ->
                (emergencies as Emergency).messages?.removeAll(cache.pendingMessages)
            }
            emergency = map
        }

        return emergency!!
    }


}
