/*
 * Derives the sales-window state of a game's draws from two inputs that callers post, the draw
 * list and the game information. The init block first builds a hidden mediator that picks the
 * current draw. It then builds salesOpen, salesCloseTime, a hidden closing-soon flag, resultsTime
 * and canPlay from that draw and the game information. Each mediator keeps the latest value of
 * each source in local variables captured by its lambdas and recomputes through a companion
 * extension function. Times are compared with OffsetDateTime.now() only when a source emits, so
 * nothing refreshes as the clock passes a boundary.
 */
package nl.jalsatra.android.play

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.error.ErrorMapper
import app.binding.animation.EventLiveData
import app.format.Formatters
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.models.GameInformation
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime
import app.logging2.ReadOnlySubject
import app.play.PlayScreen
import app.auth2.AppService
import app.auth2.EndpointService
import app.auth2.EventTracker
import app.auth2.HintService
import app.auth2.SessionHolder
import app.auth2.SessionService

/**
 * A generic ViewModel for Play
 */
open class BasePlayViewModel(
    val config: ReadOnlySubject<Config>,
    val sessionService: SessionService,
    val hintService: HintService,
    analyticsService: EventTracker,
    tokenService: SessionHolder,
    endpointService: EndpointService,
    appService: AppService,
    errorMapper: ErrorMapper,
) : TokenizingViewModel(
    tokenService = tokenService,
    endpointService = endpointService,
    errorMapper = errorMapper,
    analyticsService = analyticsService,
    configSubject = config
) {

    open val gameName = "Lucky Day"

    /**
     * Caller-posted input; its order matters, because the current draw is the first entry in this
     * list whose results window has not passed.
     */
    val draws: MutableLiveData<List<Draw>> = MutableLiveData()
    val gameInformation: MutableLiveData<GameInformation> = MutableLiveData()

    /**
     * Whether sales for the current draw are still open.
     */
    val salesOpen: MediatorLiveData<Boolean>

    /**
     * Time at which sales for the current draw close.
     */
    val salesCloseTime: MediatorLiveData<ZonedDateTime>

    /**
     * Time at which the results of the current draw are expected, once sales are closed.
     */
    val resultsTime: MediatorLiveData<ZonedDateTime>

    val showWarningEvent: EventLiveData<Boolean>

    // can play when allowed and we have some draws
    val canPlay: MediatorLiveData<Boolean>

    /**
     * Flag for whether the session has age unverified,
     * and has been configured as mandatory age verification
     */
    fun isAgeVerificationRequired(): Boolean =
        !config.value.features.ageVerificationFeature.disabled &&
        sessionService.isAgeUnverified() &&
        config.value.features.ageVerification?.mandatory == true

    /**
     * Each updater is an extension on MediatorLiveData so it can assign value inside the apply
     * blocks in init. When any input is still null, it returns without writing, so the mediator
     * keeps its previous value, which is null at first.
     */
    companion object {

        /**
         * Fills the sales-will-close string resource with the duration that Formatters renders
         * from millis.
         */
        fun salesWillCloseMessage(context: Context, millis: Long): String {
            return context.getString(
                R.string.buy_warnings_sales_will_close,
                Formatters.formatDuration(millis)
            )
        }

        fun salesClosedMessage(context: PlayScreen, millis: Long): String {
            return context.getString(
                R.string.buy_warnings_sales_closed,
                Formatters.formatDuration(millis)
            )
        }

        /**
         * Sets true only in the five minutes before sales close. For example, with a draw at 20:00
         * and secondsBeforeDraw of 600, the window runs from 19:45 to 19:50, and both bounds are
         * exclusive. Any status other than OPEN_FOR_SALES gives false.
         */
        fun MediatorLiveData<Boolean>.updateSalesOpen(
            draw: Draw?,
            info: GameInformation?
        ) {
            if (draw == null || info == null) return

            value = if (draw.status == DrawStatusType.OPEN_FOR_SALES) {
                // The sum is a Long because the Int is added to 5 * 60L. The !! operators throw
                // when salesCloseWindow or secondsBeforeDraw is absent.
                val allowedTimeMin = draw.drawDateTime
                    ?.minusSeconds(info.salesCloseWindow!!.secondsBeforeDraw!! + 5 * 60L)
                val allowedTimeMax = draw.drawDateTime
                    ?.minusSeconds(info.salesCloseWindow!!.secondsBeforeDraw!!.toLong())
                val now = OffsetDateTime.now()

                now.isAfter(allowedTimeMin) && now.isBefore(allowedTimeMax)
            } else {
                false
            }
        }

        /**
         * The close time is the draw time minus secondsBeforeDraw, keeping the draw's offset. For
         * example, 20:00+01:00 minus 600 seconds gives 19:50+01:00.
         */
        fun MediatorLiveData<ZonedDateTime>.updateSalesCloseTime(
            draw: Draw?,
            info: GameInformation?
        ) {
            if (draw == null || info == null) return

            this.value = draw.drawDateTime!!
                .minusSeconds(info.salesCloseWindow!!.secondsBeforeDraw!!.toLong())
                .toZonedDateTime()
        }

        /**
         * Sets true while the status is OPEN_FOR_SALES and the close time is still strictly later
         * than now. At the exact close instant it is false.
         */
        fun MediatorLiveData<Boolean>.updateSalesStillOpen(
            draw: Draw?,
            info: GameInformation?
        ) {
            if (draw == null || info == null) return

            value = if (draw.status == DrawStatusType.OPEN_FOR_SALES) {
                (draw.drawDateTime!!
                    .minusSeconds(info.salesCloseWindow!!.secondsBeforeDraw!!.toLong())
                    .compareTo(OffsetDateTime.now())) > 0
            } else {
                false
            }
        }

        fun MediatorLiveData<ZonedDateTime>.updateResultsTime(
            salesOpen: Boolean?,
            firstDraw: Draw?,
            info: GameInformation?
        ) {
            // Writes only when salesOpen is exactly false. A null value (not yet known) or true
            // returns early, so an earlier results time is never cleared.
            if (salesOpen != false || firstDraw == null || info == null) return

            // For example, a draw at 20:00 with secondsAfterDraw of 1800 gives 20:30.
            this.value = firstDraw.drawDateTime!!
                .plusSeconds(info.salesCloseWindow!!.secondsAfterDraw!!.toLong())
                .toZonedDateTime()
        }

        fun MediatorLiveData<Draw>.updateLastDraw(
            allDraws: List<Draw>?,
            info: GameInformation?
        ) {
            if (allDraws.isNullOrEmpty() || info == null) return

            // A missing window counts as 0, so a draw's results window then ends at the draw time
            // itself.
            val secondsAfterDraw = info.salesCloseWindow?.secondsAfterDraw ?: 0

            // When every draw's results window has already passed, the previous value is kept.
            value = allDraws.firstOrNull {
                (it.drawDateTime!!.plusSeconds(secondsAfterDraw.toLong()))
                    .compareTo(OffsetDateTime.now()) > 0
            } ?: return
        }
    }

    /**
     * The order of construction matters: lastDraw must exist before the mediators that add it as a
     * source, and salesOpen before resultsTime and canPlay. Sources only deliver while a mediator
     * has an active observer, so the values compute only while something observes them.
     */
    init {
        // Emits the first draw whose results window has not passed yet
        var lastDrawList: List<Draw>? = null
        var lastDrawInfo: GameInformation? = null
        // Kept local, so other code sees the current draw only through the values derived from it.
        val lastDraw = MediatorLiveData<Draw>().apply {
            addSource(draws) {
                lastDrawList = it
                updateLastDraw(lastDrawList, lastDrawInfo)
            }
            addSource(gameInformation) {
                lastDrawInfo = it
                updateLastDraw(lastDrawList, lastDrawInfo)
            }
        }

        var salesOpenDraw: Draw? = null
        var salesOpenInfo: GameInformation? = null
        // Both sources feed the same pair of cached variables, so whichever input arrives last
        // triggers the first real value.
        salesOpen = MediatorLiveData<Boolean>().apply {
            addSource(lastDraw) {
                salesOpenDraw = it
                updateSalesStillOpen(salesOpenDraw, salesOpenInfo)
            }
            addSource(gameInformation) {
                salesOpenInfo = it
                updateSalesStillOpen(salesOpenDraw, salesOpenInfo)
            }
        }

        // Whether sales close within the next five minutes; not exposed
        var closingSoonDraw: Draw? = null
        var closingSoonInfo: GameInformation? = null
        val salesClosingSoon = MediatorLiveData<Boolean>().apply {
            addSource(lastDraw) {
                closingSoonDraw = it
                updateSalesOpen(closingSoonDraw, closingSoonInfo)
            }
            addSource(gameInformation) {
                closingSoonInfo = it
                updateSalesOpen(closingSoonDraw, closingSoonInfo)
            }
        }

        var closeTimeDraw: Draw? = null
        var closeTimeInfo: GameInformation? = null
        // Recomputed whenever either the current draw or the game information changes.
        salesCloseTime = MediatorLiveData<ZonedDateTime>().apply {
            addSource(lastDraw) {
                closeTimeDraw = it
                updateSalesCloseTime(closeTimeDraw, closeTimeInfo)
            }
            addSource(gameInformation) {
                closeTimeInfo = it
                updateSalesCloseTime(closeTimeDraw, closeTimeInfo)
            }
        }

        // Find out if this session is after sales close
        var resultsSalesOpen: Boolean? = null
        var resultsDraw: Draw? = null
        var resultsInfo: GameInformation? = null
        // Also listens to salesOpen, so the results time appears once sales for the current draw
        // turn false.
        resultsTime = MediatorLiveData<ZonedDateTime>().apply {
            addSource(salesOpen) {
                resultsSalesOpen = it
                updateResultsTime(resultsSalesOpen, resultsDraw, resultsInfo)
            }
            addSource(lastDraw) {
                resultsDraw = it
                updateResultsTime(resultsSalesOpen, resultsDraw, resultsInfo)
            }
            addSource(gameInformation) {
                resultsInfo = it
                updateResultsTime(resultsSalesOpen, resultsDraw, resultsInfo)
            }
        }

        showWarningEvent = EventLiveData()

        // canPlay needs both sales to be open and a non-null draw list.
        canPlay = MediatorLiveData<Boolean>().apply {
            addSource(salesOpen) { value = it && draws.value != null }
            // Before salesOpen has a value, it counts as true. So posting any non-null list, even
            // an empty one, makes canPlay true until salesOpen emits false.
            addSource(draws) { value = (salesOpen.value ?: true) && it != null }
        }
    }
}
