/*
 * Lets the screen link tickets bought without an account to the logged-in user, and delete single
 * tickets, through the order repository's API. Each request is a single that is observed on the
 * main thread. Its subscription is added to the inherited disposables, so it is disposed with the
 * view model. Deletion sets isLoading around the call and, when the API answers true, publishes
 * the ticket id once through deletedTicketId. The two delete handlers are small function classes
 * that hold the view model and the ticket id.
 */
package nl.jalsatra.android.product

import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.error.ErrorMapper
import io.reactivex.rxkotlin.subscribeBy
import app.binding.animation.EventLiveData
import logging.AppLogger
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import app.cache.CheckedDrawResultsStore
import app.cache.ProductOrderRepository
import app.auth.AssociateRequest
import io.reactivex.rxkotlin.plusAssign
import app.auth2.EndpointService
import app.auth2.EventTracker
import app.auth2.FeatureService
import app.auth2.SessionHolder
import app.auth2.SessionService
import app.logging2.ReadOnlySubject
import app.mapping.observeOnMainThreadSingle

/**
 * Product order view model.
 */
class ProductOrdersViewModel(
    private val sessionService: SessionService,
    tokenService: SessionHolder,
    featureService: FeatureService,
    private val productOrderRepository: ProductOrderRepository,
    val resultCacheRepository: CheckedDrawResultsStore,
    analyticsService: EventTracker,
    endpointService: EndpointService,
    errorMapper: ErrorMapper,
    config: ReadOnlySubject<Config>
) : TokenizingViewModel(tokenService, endpointService, errorMapper, analyticsService, config) {

    val deletedTicketId = EventLiveData<String>()
    val isLoading = MutableLiveData(false)
    val associationResult = EventLiveData<Boolean>()
    /**
     * Exposed straight from featureService.purchaseEnabled without further mapping.
     */
    val featureEnabled = featureService.purchaseEnabled

    init {
        MutableLiveData<Any?>().value = config.value.features.purchase
    }

    fun associateAnonymousTickets() {
        // Call the API only if the user is logged in
        if (sessionService.isLoggedIn().not()) return

        // The repository's session supplies both the access token that authorizes the call and the
        // device id that identifies the tickets bought anonymously.
        val session = productOrderRepository.session
        val ticketsAssociation = productOrderRepository
            .api
            .associate(
                session.accessToken,
                AssociateRequest(session.deviceId)
            )

        // Both outcomes are handled here, so a failed association is only logged and does not
        // reach the default RxJava error handler.
        disposables += ticketsAssociation.observeOnMainThreadSingle().subscribeBy(
            onError = { e ->
                AppLogger.error(e, "Unable to associate anonymous tickets'.")
                associationResult.value = null
            },
            onSuccess = {
                AppLogger.debug("$it anonymous tickets associated to account.")
                associationResult.value = null
            }
        )
    }

    fun deleteTicket(id: String) {
        isLoading.value = true
        val session = productOrderRepository.session
        // Exactly one of the two ids is sent: a logged-in session passes its token and a null
        // anonymous id, while a logged-out one passes its device id and a null token.
        val accessToken = if (session.isLoggedIn()) session.accessToken else null
        val anonymousId = if (session.isLoggedIn().not()) session.deviceId else null

        disposables += productOrderRepository.api
            .deleteTicket(accessToken, anonymousId, id)
            .observeOnMainThreadSingle()
            .subscribeBy(
                onError = DeleteTicketErrorHandler(this, id),
                onSuccess = DeleteTicketSuccessHandler(this, id)
            )
    }

    /**
     * On failure only the spinner is cleared and the error logged; deletedTicketId stays
     * unchanged, so the ticket is not reported as removed.
     */
    private class DeleteTicketErrorHandler(
        private val model: ProductOrdersViewModel,
        private val ticketId: String
    ) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            model.isLoading.value = false
            AppLogger.error(throwable, "Unable to delete ticket $ticketId'.")
        }
    }

    private class DeleteTicketSuccessHandler(
        private val model: ProductOrdersViewModel,
        private val ticketId: String
    ) : (Boolean) -> Unit {
        /**
         * Only a true result from the API reports the ticket as deleted; false only clears the
         * spinner.
         */
        override fun invoke(success: Boolean) {
            model.isLoading.value = false
            if (!success) return
            AppLogger.debug("ticket $ticketId deleted")
            model.deletedTicketId.value = ticketId
        }
    }
}
