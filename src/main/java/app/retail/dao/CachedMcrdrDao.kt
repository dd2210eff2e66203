/*
 * Declares suspend storage for cached subscription participation and payment status responses:
 * insert returning a Long, lookup by string key, and deletion of all entries.
 */
package app.retail.dao

import nl.jalsatra.android.core.data.database.model.CachedSubscriptionParticipationAndPaymentStatusResponse

interface CachedMcrdrDao {

    suspend fun insert(entry: CachedSubscriptionParticipationAndPaymentStatusResponse): Long

    suspend fun findByKey(key: String): CachedSubscriptionParticipationAndPaymentStatusResponse?

    suspend fun deleteAll()
}
