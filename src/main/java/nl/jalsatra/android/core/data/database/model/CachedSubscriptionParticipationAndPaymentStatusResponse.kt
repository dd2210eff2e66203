package nl.jalsatra.android.core.data.database.model

/**
 * Class to support the caching of SubscriptionParticipationAndPaymentStatusResponse per drawIdsList.
 */
data class CachedSubscriptionParticipationAndPaymentStatusResponse(
    val drawIdsList: String,
    val subscriptionParticipationAndPaymentStatusResponse: String,
    val expiration: Long,
)
