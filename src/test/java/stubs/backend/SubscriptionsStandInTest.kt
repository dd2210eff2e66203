package stubs.backend

import java.time.Clock
import java.time.Duration
import java.util.UUID
import nl.jalsatra.android.core.openapi.subscription.apis.DefaultApi
import nl.jalsatra.android.core.openapi.subscription.models.LuckyDayTicketPreferencesCreateInput
import nl.jalsatra.android.core.openapi.subscription.models.LuckyDayTicketPreferencesCreateInput.PlayingDays
import nl.jalsatra.android.core.openapi.subscription.models.PaymentStatus
import nl.jalsatra.android.core.openapi.subscription.models.ProductSubscriptionCreateRequestBody
import nl.jalsatra.android.core.openapi.subscription.models.ProductSubscriptionCreateRequestBodySubscriptionItems
import nl.jalsatra.android.core.openapi.subscription.models.SaleDetails
import nl.jalsatra.android.core.openapi.subscription.models.SubscriptionStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SubscriptionsStandInTest : StandInTest(NOON) {
    private val api = DefaultApi(backend.url() + "/subscription-mgmt-experience")
    private val body = ProductSubscriptionCreateRequestBody(SaleDetails("app"), arrayOf(ProductSubscriptionCreateRequestBodySubscriptionItems(
        LuckyDayTicketPreferencesCreateInput(arrayOf(1, 2, 3, 4, 5), 2, false, arrayOf(PlayingDays.WED, PlayingDays.SAT)), emptyArray())))

    private fun status(bearer: String, vararg drawIds: String) = api.getParticipatingAndPaid(arrayOf(*drawIds), bearer).participationAndPaymentStatusesByDraw!!

    @Test
    fun aPlacedSubscriptionPlaysOnItsDaysAndStaysUnpaid() {
        val bearer = "Bearer ${login()}"
        assertEquals("404 NOT_FOUND", refusal { api.productSubscriptionDetails(bearer) })
        assertNull(api.verifyProductSubscription(body, bearer).subscriptionId)
        val placed = api.createProductSubscription(UUID.randomUUID(), body, bearer)

        val details = api.productSubscriptionDetails(bearer).subscription!!
        assertEquals(placed.subscriptionId, details.subscriptionId)
        assertEquals(SubscriptionStatus.ACTIVE, details.status)
        assertEquals(300L, details.subscriptionItems.single().subscriptionItemVersions!!.single().pricePerDraw)
        assertEquals("409 SUBSCRIPTION_LIMIT_EXCEEDED", refusal { api.createProductSubscription(UUID.randomUUID(), body, bearer) })

        // Wednesday 18, Thursday 19 and Saturday 21 March
        assertEquals(listOf(true, false, true), status(bearer, "LDY20260318", "LDY20260319", "LDY20260321").map { it.isParticipating })
        assertEquals(PaymentStatus.PENDING, status(bearer, "LDY20260318").single().paymentStatus)
        backend.clock = Clock.offset(NOON, Duration.ofDays(1))
        val later = "Bearer ${login()}"
        assertEquals(PaymentStatus.NOT_PAID, status(later, "LDY20260318").single().paymentStatus)
        backend.subscriptions.of(player).paidDraws.add("LDY20260318")
        assertEquals(PaymentStatus.PAID, status(later, "LDY20260318").single().paymentStatus)
    }
}
