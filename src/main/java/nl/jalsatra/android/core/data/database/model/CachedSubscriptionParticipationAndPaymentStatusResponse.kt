package nl.jalsatra.android.core.data.database.model

/**
 * Class to support the caching of SubscriptionParticipationAndPaymentStatusResponse per player and drawIdsList (both in drawIdsList).
 */
data class CachedSubscriptionParticipationAndPaymentStatusResponse(
    val drawIdsList: String,
    val subscriptionParticipationAndPaymentStatusResponse: String,
    val expiration: Long,
)
