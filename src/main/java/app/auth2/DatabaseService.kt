/*
 * Stores combined draw results and subscription participation responses in DAOs as Moshi JSON
 * strings, each with an expiry time, and reads them back. Readers return the decoded response with
 * its stored expiry, or null with expiry 0 when no entry exists. The caller decides whether an
 * entry has expired. Participation entries are keyed by player plus the ordered list of draw IDs,
 * so the writer and reader must build the key identically.
 */
package app.auth2

import app.cache.BaseCache
import app.retail.dao.AccountPageDao
import app.retail.dao.CachedMcrdrDao
import app.retail.dao.RetailCodeDao
import com.squareup.moshi.Moshi
import nl.jalsatra.android.core.data.database.model.CachedSubscriptionParticipationAndPaymentStatusResponse
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.MyCombinedRetailDrawResultsResponse
import nl.jalsatra.android.core.openapi.subscription.models.SubscriptionParticipationAndPaymentStatusResponse

class DatabaseService(
  val drawStore: RetailCodeDao,
  val subscriptionStore: AccountPageDao,
  val participationStore: CachedMcrdrDao,
  moshi: Moshi
) {
  val combinedResultsAdapter = moshi.adapter(MyCombinedRetailDrawResultsResponse::class.java)
  val participationAdapter = moshi.adapter(SubscriptionParticipationAndPaymentStatusResponse::class.java)

  /**
   * Looks up by draw ID in subscriptionStore. Moshi's fromJson can itself return null, so a found
   * entry may still give a null response with a real expiry.
   */
  suspend fun getCachedResultForDraw(drawId: String): Pair<MyCombinedRetailDrawResultsResponse?, Long> {
    val cached = subscriptionStore.findByKey(drawId)

    return if (cached != null) {
      val response = combinedResultsAdapter.fromJson(cached.myCombinedRetailDrawResultsResponse)
      Pair(response, cached.expiration)
    } else {
      Pair(null, 0L)
    }
  }

  suspend fun cacheParticipatingSubscriptions(
    subscriptions: List<Draw>,
    response: SubscriptionParticipationAndPaymentStatusResponse,
    ttl: Long,
    player: String?
  ) {
    // Key example: player "p1" with draws whose IDs are "a" and null gives "p1/[a, ]". A null
    // player gives "null/[...]". The expiry is derived from ttl by BaseCache's default policy.
    val cache = CachedSubscriptionParticipationAndPaymentStatusResponse(
      // Keyed by player and draws: another player's participation in the draws is not this one's.
      drawIdsList = "$player/" + subscriptions.map { it.drawId.orEmpty() }.toString(),
      subscriptionParticipationAndPaymentStatusResponse = participationAdapter.toJson(response),
      expiration = BaseCache.DefaultExpiryPolicy().expiryTimeFor(ttl)
    )
    participationStore.insert(cache)
  }

  /**
   * Builds the same key as cacheParticipatingSubscriptions, so the same draws in a different
   * order, or under a different player, miss the cache.
   */
  suspend fun getCachedParticipatingSubscriptions(list: List<Draw>, player: String?): Pair<SubscriptionParticipationAndPaymentStatusResponse?, Long> {
    val cached = participationStore.findByKey("$player/" + list.map { it.drawId.orEmpty() }.toString())

    return if (cached != null) {
      val response = participationAdapter.fromJson(cached.subscriptionParticipationAndPaymentStatusResponse)
      Pair(response, cached.expiration)
    } else {
      Pair(null, 0L)
    }
  }
}
