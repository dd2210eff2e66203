/*
 * Backs one ticket of a number-selection screen. It keeps the ticket's selected row of numbers
 * from 1 to 80, stake, bonus toggle, ticket number and open state as LiveData for the view, and
 * merges four of them into an accessible ticket summary. At construction it seeds the row from the
 * configured default count and, when a cache is given, loads game information that sets the stake
 * and prices. Click handlers edit the row in place and then reassign selectedRowLive so observers
 * fire. They also reach into the parent playModel for deselection, ticket removal and analytics.
 * displayContext must be set before onOpenClick runs, because a null context throws.
 */
package app.play

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.HintService
import app.binding.animation.EventLiveData
import app.cache.GameInfoCache
import app.config.Config
import app.format.Formatters
import app.logging2.ReadOnlySubject
import androidx.lifecycle.map
import app.prize.PrizeTable
import app.refresh.DisposingViewModel
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.openapi.models.GameInformation
import nl.jalsatra.android.core.openapi.models.Ticket
import nl.jalsatra.android.play.PlayViewModel
import nl.jalsatra.android.play.SelectedNumberRow
import ticket.description.contentDescription
import java.util.Random

class NumberSelectionViewModel(
    context: Context,
    val config: ReadOnlySubject<Config>,
    gameInfoCache: GameInfoCache?,
    hintService: HintService
) : DisposingViewModel() {

    enum class PlayEvent {
        AllBonusNumbersSelected
    }

    var displayContext: TicketDisplayContext? = null
    val loading = MutableLiveData<Boolean>().apply { value = false }
    val isRemovable = MutableLiveData<Boolean>().apply { value = false }
    val ticketNumber = MutableLiveData<Int>().apply { value = 1 }
    val openingTicket = MutableLiveData<Boolean>().apply { value = false }
    val isOpen = MutableLiveData<Boolean>().apply { value = false }
    val isAddingDisabled = MutableLiveData<Boolean>().apply { value = false }
    val bonus = MutableLiveData<Boolean>().apply { value = false }
    val stakeText = MutableLiveData<String>()
    val numberCountEvents = EventLiveData<Int>()
    val titleText = MutableLiveData<String>()
    val isTicketEnabled = MutableLiveData<Boolean>().apply { value = true }
    val position = MutableLiveData<Int>().apply { value = 0 }
    val hasMaxStake = MutableLiveData<Boolean>().apply { value = true }
    /**
     * Stake in cents, as stakeDisplay divides by 100: the default 150 shows as formatPrice(1.5).
     */
    val stakeAmount = MutableLiveData<Int>().apply { value = 150 }
    val stakeDisplay = stakeAmount.map {
        Formatters.formatPrice(it / 100.0)
    }
    val priceText = MutableLiveData<String>().apply { value = Formatters.formatPrice(4.5, true, true) }
    val addOnPriceText = MutableLiveData<String>().apply { value = Formatters.formatPrice(1.5, true, true) }
    var gameInfo: GameInformation? = null
    var playModel: PlayViewModel? = null
    /**
     * Sent as quickPicked in buildOrderTicket; setNumberCount and resetToDefaultCount set it back
     * to true after random filling.
     */
    var hasChanged = true
    val openingTicketEvent = EventLiveData<Boolean>()
    var selectedRow: SelectedNumberRow? = null
    val selectedRowLive = MutableLiveData<SelectedNumberRow>()
    val ticketSummary = MediatorLiveData<String>()

    init {
        val allBonusNumbersSelected = MutableLiveData<PlayEvent>().apply { value = PlayEvent.AllBonusNumbersSelected }

        // combine all LiveData to update the content description of the ticket display
        // when any of the dependencies changes
        var selectedRow: SelectedNumberRow? = null
        var selectedTicketNumber: Int? = null
        var bonus: Boolean? = null
        var stake: Int? = null

        // Each source stores its latest value in a local and rebuilds the summary, which stays
        // null until all four sources have emitted once.
        ticketSummary.addSource(selectedRowLive) { row ->
            selectedRow = row
            ticketSummary.describeTicket(context, selectedRow, selectedTicketNumber, bonus, stake)
        }
        ticketSummary.addSource(ticketNumber) { number ->
            selectedTicketNumber = number
            ticketSummary.describeTicket(context, selectedRow, selectedTicketNumber, bonus, stake)
        }
        // this.bonus is needed because the local bonus above shadows the field.
        ticketSummary.addSource(this.bonus) { b ->
            bonus = b
            ticketSummary.describeTicket(context, selectedRow, selectedTicketNumber, bonus, stake)
        }
        ticketSummary.addSource(stakeAmount) { s ->
            stake = s
            ticketSummary.describeTicket(context, selectedRow, selectedTicketNumber, bonus, stake)
        }

        // Needs config to hold a current value; it also gives selectedRowLive its first row, which
        // the !! reads in buildOrderTicket rely on.
        setNumberCount(config.value.game.defaultNumberCountOnTicket)

        // Load GameInfo from cache
        gameInfoCache?.let {
            // On the main thread: the stake becomes the pending amount in position (a ticket's
            // carried-over stake) or one stake price, and the prices are updated; on an error a
            // pending amount is still taken as the stake.
            disposables += gameInfoCache.loadGameInfo()
                .map { it as GameInformation }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = GameInfoErrorHandler(this),
                    onSuccess = GameInfoHandler(this)
                )
        }
    }

    fun addRandomNumber() {
        // Adds a number only while the row is below its maximum, e.g. a row with 3 of 10 gets a
        // fourth.
        selectedRowLive.value?.let { row ->
            if (row.getNumberCount() < row.maxSelectionCount) {
                val random = Random()
                // Candidates 1..80 are removed as they are drawn, so no number is tried twice and
                // at most 80 draws happen; if every number is already selected, nothing is added.
                val remainingNumbers = MutableList(80) { it + 1 }

                // draw random numbers until one is found that is not selected yet
                for (i in 0 until remainingNumbers.size) {
                    val number = remainingNumbers.removeAt(random.nextInt(remainingNumbers.size))
                    val selected = row.currentNumbers.contains(number)

                    if (!selected) {
                        row.currentNumbers.add(number)
                        break
                    }
                }
            }
        }
        // The row was changed in place, so reassigning the same value is what notifies observers
        // and the summary.
        selectedRowLive.value = selectedRowLive.value
    }

    /**
     * Requires bonus, stakeAmount and selectedRowLive to hold values; the numbers keep their
     * selection order.
     */
    fun buildOrderTicket(): OrderTicket {
        return OrderTicket(
            addOn = bonus.value!!,
            numbers = selectedRowLive.value!!.currentNumbers.toIntArray(),
            quickPicked = hasChanged,
            stake = stakeAmount.value!!
        )
    }

    fun addNewTicket() {
        // Replaces the row with an empty one that keeps the previous maximum, or 10 when there was
        // no row.
        selectedRowLive.value = SelectedNumberRow(
            maxSelectionCount = selectedRowLive.value?.maxSelectionCount ?: 10
        )

        playModel?.apply {
            val ticketNumberValue = this@NumberSelectionViewModel.ticketNumber.value!!

            analyticsService.logInteraction(
                widgetName = 3,
                interactionContent = "Getallen wissen",
                useTemplate = 6,
                additionalValues = Bundle().apply {
                    putString("selection_value", ticketNumberValue.toString())
                }
            )
        }
    }

    /**
     * Builds a fresh row with the previous maximum (default 10) and fills it through
     * addRandomNumbers(numberCount).
     */
    fun setNumberCount(numberCount: Int) {
        selectedRowLive.value = SelectedNumberRow(
            maxSelectionCount = selectedRowLive.value?.maxSelectionCount ?: 10
        ).apply {
            addRandomNumbers(numberCount)
        }

        hasChanged = true
    }

    fun onOpenClick(view: View) {
        when (displayContext) {
            TicketDisplayContext.ADD_TO_ORDER,
            TicketDisplayContext.ADD_TO_EXISTING_ORDER,
            TicketDisplayContext.EDIT_EXISTING_ORDER_TICKET -> {
                // Toggles the open state; only the opening direction asks the play model to
                // deselect, and its result decides whether to wait.
                val isOpening = !openingTicket.value!!

                val delay = if (isOpening) {
                    playModel?.deselectAll() ?: false
                } else false

                // when the play model asks for a delay, toggle after it has finished deselecting
                if (delay) {
                    // When a delay is requested, both values are set 800 ms later on the main
                    // looper, so the state and the one-shot event change together.
                    Handler(Looper.getMainLooper()).postDelayed({
                        openingTicket.value = isOpening
                        openingTicketEvent.value = isOpening
                    }, 800)

                } else {
                    openingTicket.value = isOpening
                    openingTicketEvent.value = isOpening
                }
            }
            // This context leaves the open state unchanged; any other context, including null,
            // throws.
            TicketDisplayContext.EDIT_CURRENT_ORDER_TICKET -> {}
            else -> throw RuntimeException("Opening ticket not handled for display context: $displayContext")
        }
    }

    fun removeLastNumber() {
        // Removes the newest number; an empty row or a missing row leaves everything as it is,
        // though observers are still notified below.
        selectedRowLive.value?.let { row ->
            val lastNumber = row.currentNumbers.lastOrNull()

            lastNumber?.let {
                row.currentNumbers.remove(lastNumber)
            }
        }
        selectedRowLive.value = selectedRowLive.value
    }

    fun onRemoveClick(view: View) {
        playModel?.apply {
            processing.value = true
            // Removes this ticket from the parent list and renumbers the rest from 1. Example:
            // removing ticket 2 of 3 leaves tickets 1 and 2, both removable since size 2 > 1; a
            // lone remaining ticket is not removable.
            tickets.value = tickets.value!!.apply {
                remove(this@NumberSelectionViewModel)

                val showNextTicketButton = size > 1

                this.forEachIndexed { index, ticket ->
                    ticket.isRemovable.value = showNextTicketButton
                    ticket.ticketNumber.value = index + 1
                }
            }

            // re-enable the add ticket feature if this ticket can still be added
            getCanAddTicket().value = this.config.value.game.maxTicketsPerOrder != tickets.value!!.size

            // This ticket was removed before renumbering, so it still carries the number it had,
            // and that number is logged.
            val ticketNumberValue = this@NumberSelectionViewModel.ticketNumber.value!!

            analyticsService.logInteraction(
                widgetName = 3,
                interactionContent = "Lot verwijderd",
                useTemplate = 6,
                additionalValues = Bundle().apply {
                    putString("interaction_status", ticketNumberValue.toString())
                }
            )
        }
    }

    fun resetToDefaultCount() {
        // The old row is read here and again inside apply, which runs before the assignment, so
        // both reads see the old row.
        val current = selectedRowLive.value
        selectedRowLive.value = SelectedNumberRow(
            maxSelectionCount = current?.maxSelectionCount ?: 10
        ).apply {
            // if count is 0 use default count on ticket, otherwise use current count of the selected number row.
            val currentCount = selectedRowLive.value?.currentNumbers?.size ?: 0
            // Example: an old row with 4 numbers gets 4 new random numbers; an empty or missing
            // row gets the configured default count.
            val numberCount = if (currentCount == 0) config.value.game.defaultNumberCountOnTicket else currentCount
            addRandomNumbers(numberCount)
        }
        hasChanged = true
    }


    fun shuffleNumbers() {
        // Re-randomizes the row at its current size before logging the ticket number.
        resetToDefaultCount()

        playModel?.apply {
            val ticketNumberValue = this@NumberSelectionViewModel.ticketNumber.value!!

            analyticsService.logInteraction(
                widgetName = 3,
                interactionContent = "Shuffle",
                useTemplate = 6,
                additionalValues = Bundle().apply {
                    putString("selection_value", ticketNumberValue.toString())
                }
            )
        }
    }

    fun onBonusToggle(view: View) {
        // Requires bonus to hold a value; the new state is logged as on or off.
        bonus.value = !bonus.value!!

        playModel?.apply {
            val isBonus = this@NumberSelectionViewModel.bonus.value!!

            analyticsTracker.logInteraction(
                10,
                "Klik op Bonusspel switch",
                6,
                Bundle().apply {
                    putString("interaction_status", if (isBonus) {
                        "Aangezet"
                    } else {
                        "Uitgezet"
                    })
                }
            )
        }
    }

    fun updateButtonText(context: Context) {
        // Only an explicit false for hasMaxStake shows the maximum, three times the stake price in
        // cents: a stake price of 150 gives 450 / 100 = 4.5. Otherwise the text depends on the
        // bonus toggle.
        stakeText.value = if (hasMaxStake.value == false) {
            context.getString(R.string.max_stake_price, Formatters.formatPrice(gameInfo!!.stakePrice!!.toInt() * 3 / 100.0))
        } else {
            if (bonus.value!!) context.getString(R.string.you_are_playing) else context.getString(R.string.play)
        }
    }

    fun updatePrices() {
        // Does nothing until gameInfo is set; the count of selected numbers is passed as
        // numberOfMatchingNumbers.
        gameInfo?.let { gameInfo ->
            // derive number count from selectedRowLive live-data
            val numberCount = selectedRowLive.value?.currentNumbers?.size ?: 0

            val prizeAmount = PrizeTable.calculatePrize(
                    numberOfMatchingNumbers = numberCount,
                    stake = stakeAmount.value!!,
                    betAmount = gameInfo.maximumAllowedStakeForAddOn!!.toInt(),
                    hasAddOn = bonus.value ?: false
            )

            priceText.value = Formatters.formatPrice(prizeAmount / 100.0, false, true)
            // bonus is x2 price, no bonus is x1 price
            addOnPriceText.value = if (bonus.value!!) {
                // x2 price
                Formatters.formatPrice(stakeAmount.value!! * 2 / 100.0, true, true)
            } else {
                // x1 price
                Formatters.formatPrice(stakeAmount.value!! / 100.0, true, true)
            }
        }
    }

    companion object {
        fun MutableLiveData<String>.describeTicket(context: Context, row: SelectedNumberRow?, ticketNumber: Int?, bonus: Boolean?, stake: Int?) {
            // Numbers are sorted for the description, and ticketIndex is zero-based, so ticket 1
            // is described as index 0.
            value = if (row != null && ticketNumber != null && bonus != null && stake != null) {
                Ticket(
                    numbers = row.currentNumbers.sorted().toTypedArray(),
                    addOn = bonus,
                    stake = stake.toLong()
                ).contentDescription(
                    context = context,
                    ticketIndex = ticketNumber - 1
                )
            } else {
                null
            }
        }

        /**
         * Returns exactly 80 entries, one for each number from 1 to 80 in ascending order, marked
         * selected when the row contains that number, as a read-only copy.
         */
        fun buildNumberList(numberRow: SelectedNumberRow): List<SelectableNumber> {
            return mutableListOf<SelectableNumber>().apply {
                for (number in 1..80) {
                    add(SelectableNumber(
                        number = number,
                        isSelected = numberRow.currentNumbers.contains(number)
                    ))
                }
            }.toList()
        }
    }
}
