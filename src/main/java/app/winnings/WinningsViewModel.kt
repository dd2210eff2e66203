/*
 * Sorts the tickets of an order into grouped lists and display texts for a winnings screen.
 * setTickets stores the whole order and the selected tickets as one pair in ticketsResult. Four
 * MediatorLiveData filters split the selected tickets into online and retail cash winnings and
 * online and retail free-ticket winnings. Each cash group is cut by totalWinnings into small,
 * medium and large bands, and every list feeds a text built by buildWinningsText. That text
 * numbers tickets by their position in the whole order, which it reads back from ticketsResult.
 */
package app.winnings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.binding.animation.EventLiveData
import app.config.Config
import app.logging2.ReadOnlySubject
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.productorder.ticket.TicketOverview
import nl.jalsatra.android.core.api.productorder.ticket.isOnlineTicket

class WinningsViewModel(application: Application, val config: ReadOnlySubject<Config>) : AndroidViewModel(application) {

    /**
     * The first element is the whole order and the second is the selected tickets. Starting with
     * two empty lists means every derived list starts empty and every text starts as the
     * empty_string resource once observed.
     */
    private val ticketsResult = MutableLiveData<Pair<List<TicketOverview>, List<TicketOverview>>>().apply {
        value = Pair(emptyList(), emptyList())
    }
    private val resources = getApplication<Application>().resources

    /** All tickets of the order (for numbering) and the ones whose prizes are shown. */
    fun setTickets(tickets: List<TicketOverview>, selectedTickets: List<TicketOverview>) {
        // This uses setValue, so it must run on the main thread. It pushes the new pair through
        // every filter and text below.
        ticketsResult.value = Pair(tickets, selectedTickets)
    }

    /**
     * Receives the links forwarded by linkClickHandler.
     */
    val linkEvent = EventLiveData<String>()

    /**
     * Keeps only selected tickets that are online and have totalWinnings above zero. It feeds the
     * three online cash bands.
     */
    private val onlineWinnings = MediatorLiveData<List<TicketOverview>>().apply {
        val source = Observer<Pair<List<TicketOverview>, List<TicketOverview>>> {
            val winnings = it.second.filter { it.totalWinnings > 0 }
            val tickets = winnings.filter { it.isOnlineTicket() }
            value = tickets
        }
        addSource(ticketsResult, source)
    }

    /**
     * The upper bound is inclusive. A ticket with exactly 1_010_000 is small, and one with
     * 1_010_001 is medium.
     */
    val smallWins = MediatorLiveData<List<TicketOverview>>().apply {
        val source = Observer<List<TicketOverview>> {
            val tickets = it.filter { ticket -> ticket.totalWinnings <= 1_010_000 }
            value = tickets
        }
        addSource(onlineWinnings, source)
    }
    val smallWinsText = MediatorLiveData<String>().apply {
        val source = Observer<List<TicketOverview>> {
            value = buildWinningsText(TYPE_ONLINE, it)
        }
        addSource(smallWins, source)
    }

    /**
     * Covers 1_010_001 up to and including 20_000_000. Together with the small and large bands,
     * each online cash ticket falls into exactly one band.
     */
    val mediumWins = MediatorLiveData<List<TicketOverview>>().apply {
        val source = Observer<List<TicketOverview>> {
            val tickets = it.filter { ticket ->
                ticket.totalWinnings >= 1_010_001 && ticket.totalWinnings < 20_000_001
            }
            value = tickets
        }
        addSource(onlineWinnings, source)
    }
    val mediumWinsText = MediatorLiveData<String>().apply {
        val source = Observer<List<TicketOverview>> {
            value = buildWinningsText(TYPE_ONLINE, it)
        }
        addSource(mediumWins, source)
    }

    /**
     * Starts just above the medium ceiling, so 20_000_001 is the first large amount.
     */
    val largeWins = MediatorLiveData<List<TicketOverview>>().apply {
        val source = Observer<List<TicketOverview>> {
            val tickets = it.filter { ticket -> ticket.totalWinnings > 20_000_000 }
            value = tickets
        }
        addSource(onlineWinnings, source)
    }
    val largeWinsText = MediatorLiveData<String>().apply {
        val source = Observer<List<TicketOverview>> {
            value = buildWinningsText(TYPE_ONLINE, it)
        }
        addSource(largeWins, source)
    }

    /**
     * Filters on free tickets rather than cash. A ticket with both can appear here and in a cash
     * band.
     */
    val freeOnlineTickets = MediatorLiveData<List<TicketOverview>>().apply {
        val source = Observer<Pair<List<TicketOverview>, List<TicketOverview>>> {
            val winnings = it.second.filter { it.totalNumberOfFreeTickets > 0 }
            val tickets = winnings.filter { it.isOnlineTicket() }
            value = tickets
        }
        addSource(ticketsResult, source)
    }
    val freeOnlineText = MediatorLiveData<String>().apply {
        val source = Observer<List<TicketOverview>> {
            value = buildWinningsText(TYPE_ONLINE, it)
        }
        addSource(freeOnlineTickets, source)
    }

    /**
     * Mirrors onlineWinnings for tickets that are not online, feeding the retail bands.
     */
    private val retailWinnings = MediatorLiveData<List<TicketOverview>>().apply {
        val source = Observer<Pair<List<TicketOverview>, List<TicketOverview>>> {
            val winnings = it.second.filter { it.totalWinnings > 0 }
            val tickets = winnings.filter { !it.isOnlineTicket() }
            value = tickets
        }
        addSource(ticketsResult, source)
    }

    /**
     * Retail bands use lower cut-offs than online. Here 60_000 is small and 60_001 is medium.
     */
    val smallRetailWins = MediatorLiveData<List<TicketOverview>>().apply {
        val source = Observer<List<TicketOverview>> {
            val tickets = it.filter { ticket -> ticket.totalWinnings <= 60_000 }
            value = tickets
        }
        addSource(retailWinnings, source)
    }
    val smallRetailText = MediatorLiveData<String>().apply {
        val source = Observer<List<TicketOverview>> {
            value = buildWinningsText(TYPE_RETAIL, it)
        }
        addSource(smallRetailWins, source)
    }

    /**
     * Covers 60_001 up to and including 1_010_000.
     */
    val mediumRetailWins = MediatorLiveData<List<TicketOverview>>().apply {
        val source = Observer<List<TicketOverview>> {
            val tickets = it.filter { ticket ->
                ticket.totalWinnings >= 60_001 && ticket.totalWinnings < 1_010_001
            }
            value = tickets
        }
        addSource(retailWinnings, source)
    }
    val mediumRetailText = MediatorLiveData<String>().apply {
        val source = Observer<List<TicketOverview>> {
            value = buildWinningsText(TYPE_RETAIL, it)
        }
        addSource(mediumRetailWins, source)
    }

    /**
     * Starts at 1_010_001. This is the same figure at which the online medium band begins.
     */
    val largeRetailWins = MediatorLiveData<List<TicketOverview>>().apply {
        val source = Observer<List<TicketOverview>> {
            val tickets = it.filter { ticket -> ticket.totalWinnings > 1_010_000 }
            value = tickets
        }
        addSource(retailWinnings, source)
    }
    val largeRetailText = MediatorLiveData<String>().apply {
        val source = Observer<List<TicketOverview>> {
            value = buildWinningsText(TYPE_RETAIL, it)
        }
        addSource(largeRetailWins, source)
    }

    /**
     * Holds retail tickets that won free tickets, whether or not they also won cash.
     */
    val freeRetailTickets = MediatorLiveData<List<TicketOverview>>().apply {
        val source = Observer<Pair<List<TicketOverview>, List<TicketOverview>>> {
            val winnings = it.second.filter { it.totalNumberOfFreeTickets > 0 }
            val tickets = winnings.filter { !it.isOnlineTicket() }
            value = tickets
        }
        addSource(ticketsResult, source)
    }
    val freeRetailText = MediatorLiveData<String>().apply {
        val source = Observer<List<TicketOverview>> {
            value = buildWinningsText(TYPE_RETAIL, it)
        }
        addSource(freeRetailTickets, source)
    }

    /**
     * Ignores its first argument and publishes the link through linkEvent.
     */
    val linkClickHandler = { _: String, link: String ->
        linkEvent.value = link
    }

    // Lists the 1-based positions of the given tickets, e.g. "1, 2 and 3", within the text for the ticket type.
    private fun buildWinningsText(type: Int, list: List<TicketOverview>): String {
        // For an empty group, this returns the empty_string resource instead of a sentence.
        if (list.isEmpty()) {
            return resources.getString(R.string.empty_string)
        }
        val wonOnTicketAnd = resources.getString(R.string.won_on_ticket_and)
        val comma = resources.getString(R.string.comma)
        // Reads the pair current at call time, which inside the observer chain is the one just
        // set.
        val pair = ticketsResult.value
        val allTickets = pair?.first
        // Example: for tickets at positions 0, 2 and 4 of the order, the numbers are 1, 3 and 5.
        // Index 0 gets the comma, index 1 gets won_on_ticket_and, and the last gets nothing. A
        // single ticket yields just its number. With two tickets, the first is at lastIndex - 1,
        // so only the "and" separator appears.
        val ticketNumbers = list.foldIndexed("") { index, acc, item ->
            val number = allTickets?.indexOf(item)?.inc()?.toString() ?: "?"
            val suffix = when (index) {
                list.lastIndex -> ""
                list.lastIndex - 1 -> wonOnTicketAnd
                else -> comma
            }
            "$acc$number$suffix"
        }
        // Any type other than the two constants throws.
        val ticketType = when (type) {
            TYPE_RETAIL -> resources.getString(R.string.won_on_ticket_type_retail)
            TYPE_ONLINE -> resources.getString(R.string.won_on_ticket_type_online)
            else -> throw NoWhenBranchMatchedException()
        }
        // The ticket type and the joined numbers become the two format arguments of the sentence
        // resource.
        return resources.getString(R.string.won_on_ticket_type_number,
                ticketType, ticketNumbers
        )
    }

    /**
     * These values only choose which ticket-type resource buildWinningsText uses.
     */
    private companion object {
        const val TYPE_RETAIL = 1
        const val TYPE_ONLINE = 2
    }
}
