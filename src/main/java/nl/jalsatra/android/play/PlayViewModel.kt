/*
 * Holds the tickets of one order being built on the play screen and exposes their state as
 * LiveData. addTicket creates number-selection view models linked back to this model, updates
 * which tickets are removable and checks canAddTicket against the per-order maximum. deselectAll
 * closes every open ticket. collectTicketNumbers turns the loaded tickets into order tickets,
 * which buildProductOrder hands to the product order repository together with ticketCount.
 */
package nl.jalsatra.android.play

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.config.SimpleFeatureFlag
import app.error.ErrorMapper
import app.binding.animation.EventLiveData
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.api.productorder.ProductOrder
import app.cache.GameInfoCache
import app.cache.ProductOrderRepository
import app.cache.SubscriptionRepository
import app.play.NumberSelectionViewModel
import app.play.TicketDisplayContext
import nl.jalsatra.android.core.api.order.OrderTicket
import app.auth2.AppService
import app.auth2.EndpointService
import app.auth2.EventTracker
import app.auth2.HintService
import app.auth2.SessionHolder
import app.auth2.SessionService
import app.logging2.ReadOnlySubject
import java.util.UUID

class PlayViewModel(
    applicationContext: Context,
    config: ReadOnlySubject<Config>,
    private val gameRepository: GameInfoCache,
    private val subscriptionRepository: SubscriptionRepository,
    private val productOrderRepository: ProductOrderRepository,
    sessionService: SessionService,
    hintService: HintService,
    analyticsService: EventTracker,
    tokenService: SessionHolder,
    endpointService: EndpointService,
    appService: AppService,
    errorMapper: ErrorMapper
) : BasePlayViewModel(
    config,
    sessionService,
    hintService,
    analyticsService,
    tokenService,
    endpointService,
    appService,
    errorMapper
) {

    private val context = applicationContext
    /**
     * True while another ticket fits under the per-order maximum; only addTicket recomputes it.
     */
    private val canAddTicket = MutableLiveData<Boolean>().apply { value = true }
    val tickets = MutableLiveData<MutableList<NumberSelectionViewModel>>().apply { value = arrayListOf() }

    /**
     * Both feature values are read from config once, at construction, so a later config change
     * does not update them.
     */
    private val purchaseFeature = MutableLiveData<Feature>().apply { value = config.value.features.purchase }
    val retailCodeFeature =
        MutableLiveData<SimpleFeatureFlag>().apply { value = config.value.features.retailCodeFeature }

    val ticketCount = MutableLiveData<Int>().apply { value = 1 }
    val processing = MutableLiveData<Boolean>().apply { value = false }

    val errorEvent = EventLiveData<String>()

    /**
     * Carries whether age verification is still needed when the player starts checkout.
     */
    val checkoutEvent = EventLiveData<Boolean>()

    /**
     * A url to open with a one-time token.
     */
    val titleText = EventLiveData<String>()

    /**
     * A new random id for each view model instance; buildProductOrder takes its session id as a
     * parameter rather than reading this.
     */
    var sessionId = UUID.randomUUID().toString()

    fun addTicket(
        ticketList: MutableList<NumberSelectionViewModel>,
        track: Boolean = false,
        bonusNumber: Int = 0,
        enableBonusNumber: Boolean = false,
        ticketPosition: Int? = null
    ): NumberSelectionViewModel? {
        // Do nothing if max is reached
        if (config.value.game.maxTicketsPerOrder == ticketList.size)
            // When the list already holds exactly maxTicketsPerOrder tickets, nothing is added and
            // null is returned, so callers must handle null.
            return null

        val ticket = NumberSelectionViewModel(
            context,
            config,
            gameRepository,
            hintService
        )
        ticket.playModel = this
        ticket.displayContext = TicketDisplayContext.ADD_TO_ORDER
        ticket.loading.value = false

        // The new ticket's number is one more than the list size before adding, so with two
        // tickets present it becomes ticket 3; it starts opened.
        ticket.ticketNumber.value = ticketList.size + 1
        ticket.openingTicket.value = true
        ticket.openingTicketEvent.value = true

        ticket.bonus.value = enableBonusNumber

        // A position is set only when it is above zero; null or zero leaves the ticket's default.
        if (ticketPosition != null && ticketPosition > 0) ticket.position.value = ticketPosition

        if (bonusNumber > 0) ticket.setNumberCount(bonusNumber)

        ticketList.add(ticket)

        // A ticket can be removed while there are several
        val isRemovable = ticketList.size > 1
        // Every ticket is updated, not just the new one, so the first ticket becomes removable as
        // soon as a second one is added.
        ticketList.forEach { it.isRemovable.value = isRemovable }

        // Check if we can add a new ticket
        canAddTicket.value = config.value.game.maxTicketsPerOrder != ticketList.size

        if (track) {
            // The logged value is the zero-based index of the ticket just added, for example 2 for
            // the third ticket.
            val ticketPosition = ticketList.size - 1
            val params = Bundle()
            params.putString("interaction_status", ticketPosition.toString())
            analyticsService.logInteraction(
                3,
                "Lot toegevoegd",
                6,
                params
            )
        }
        return ticket
    }

    fun deselectAll(): Boolean {
        var theSame = false
        tickets.value?.forEach {
            // Returns true if any ticket was open, after closing all of them; the !! throws if a
            // ticket's openingTicket has no value.
            val stateBefore = it.openingTicket.value!!
            theSame = theSame || stateBefore
            if (stateBefore) {
                it.openingTicket.value = false
                it.openingTicketEvent.value = false
            }
        }

        return theSame
    }

    fun collectTicketNumbers(): ArrayList<OrderTicket> {
        val ticketNumbers = ArrayList<OrderTicket>()
        // Tickets whose loading is true or unset are skipped; addTicket sets it to false, so
        // tickets it creates are included.
        tickets.value!!.asSequence()
            .filter { it.loading.value == false }
            .forEach { ticketNumbers.add(it.buildOrderTicket()) }
        return ticketNumbers
    }

    /**
     * The parameter shadows the sessionId property, and ticketCount must hold a value, or the !!
     * throws.
     */
    fun buildProductOrder(sessionId: String?): ProductOrder =
        productOrderRepository.createProductOrder(
            collectTicketNumbers(),
            ticketCount.value!!,
            sessionId
        )

    fun startCheckout() {
        checkoutEvent.value = isAgeVerificationRequired()
    }

    /**
     * These getters return the mutable LiveData itself, so callers can write to it as well as
     * observe it.
     */
    fun getCanAddTicket(): MutableLiveData<Boolean> {
        return canAddTicket
    }

    fun getPurchaseFeature(): MutableLiveData<Feature> {
        return purchaseFeature
    }

    fun getRetailCodeFeature2(): MutableLiveData<SimpleFeatureFlag> {
        return retailCodeFeature
    }

}
