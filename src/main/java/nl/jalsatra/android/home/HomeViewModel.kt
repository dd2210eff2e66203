/*
 * Drives a home screen by loading draws, game information and page content, then deriving display
 * values as LiveData. loadData fetches draws and game information together and, on success, pushes
 * them into drawsSubject and gameInformationSubject. Those subjects feed two zip-based observables
 * that classify the current sales window, and the lite or full one is chosen by isLiteMode and
 * posted to drawStateLiveData. Page content is loaded separately and mapped into header, button
 * and block LiveData. startCountdown ticks countdownLiveData once a second until sales close and
 * then calls refresh, which clears every subscription in disposables before loading again.
 */
package nl.jalsatra.android.home

import android.os.Bundle
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.config.Config
import time.ElapsedTime
import app.draw.DrawWindow
import app.draw2.isClosedForSales
import app.draw2.isDelayed
import app.draw2.isPublished
import app.draw2.zonedDrawDateTime
import app.draw.SalesWindowState
import app.error.ErrorMapper
import app.binding.animation.EventLiveData
import app.format.Formatters
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import app.mapping.observeOnMainThreadObservable
import app.mapping.combineLiveData
import androidx.lifecycle.map
import app.viewmodel.LoadState
import app.component.AppLocale
import logging.AppLogger
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.cms.homepage.HomePage
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock
import nl.jalsatra.android.core.api.config.Game
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.models.GameInformation
import nl.jalsatra.android.core.openapi.models.GameInformationSalesCloseWindow
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime
import app.prize.PrizeTable
import app.cache.DrawRepository
import app.cache.GameInfoCache
import app.cache.HomePageLoader
import app.cache.HomePageRepository
import app.resource.Resource
import span.CustomTypefaceSpan
import app.logging2.ReadOnlySubject
import app.time.secondsUntil
import app.auth2.EventTracker
import app.auth2.FeatureService

/**
 * config is read through value at construction for the fixed fields below, and is also observed as
 * a stream so that the winnings texts follow later config changes.
 */
class HomeViewModel(
    val appContext: Context,
    analyticsService: EventTracker,
    featureService: FeatureService,
    val drawRepository: DrawRepository,
    val cmsRepository: HomePageRepository,
    val gameRepository: GameInfoCache,
    val errorMapper: ErrorMapper,
    val config: ReadOnlySubject<Config>
) : TrackingViewModel(analyticsService, config.value.api.contentMaxAge) {

    /**
     * The two data states wrap the lite or the full sales-window result, together with the
     * forceNetworkRefresh flag of the load that produced them, passed on as autoRefresh.
     */
    sealed class HomeViewModelState {
        object Idle : HomeViewModelState()
        data class SetHomeDrawLiteState(val state: SalesWindowState, val autoRefresh: Boolean) : HomeViewModelState()
        data class SetHomeDrawState(val state: DrawWindow, val autoRefresh: Boolean) : HomeViewModelState()
    }

    /**
     * Clearing first disposes the countdown, the draw-state subscriptions and any pending loads.
     * Without it, each refresh would add another subscriber to the draw-state observable, and
     * every state would be posted once per earlier load.
     */
    override fun refresh(forceNetworkLoad: Boolean) {
        disposables.clear()
        loadData(forceNetworkLoad)
    }

    /**
     * Read once at construction, so a later change to the feature flag does not switch between
     * lite and full state handling.
     */
    val isLiteMode = !featureService.purchaseEnabled

    val errorLiveData = MutableLiveData<Error>()

    val countdownLiveData = MutableLiveData<ElapsedTime>()
    val countdownContentDescription: LiveData<String>
    val daysText: LiveData<String>
    val minutesText: LiveData<String>
    val secondsText: LiveData<String>
    val nextDrawText: LiveData<SpannableString>

    val license: String = config.value.game.license

    val consciousPlayLink: String = config.value.links.consciousPlay

    val homePageLiveData: MutableLiveData<HomePage> = MutableLiveData()

    val buyButtonTextLiveData: LiveData<String?>

    val popularChoiceTextLiveData: LiveData<String?>

    val homepageHeaderLiveData: LiveData<String?>
    val homepageSubHeaderLiveData: LiveData<String?>

    /**
     * Resolved once to a color int from the application context.
     */
    val highlightColor = ContextCompat.getColor(appContext, R.color.text_blue_highlighted)

    /**
     * Holds the first detail result of the latest published draw, or null when that detail stream
     * errors.
     */
    val drawResultLiveData = MediatorLiveData<DrawResult>()

    val homePageBlocksInternalLiveData: LiveData<Pair<List<HomePageBlock>, DrawResult?>>

    /**
     * Starts at Loading so the screen shows a loading state before the first loadData call.
     */
    val loadStateLiveData = MutableLiveData<LoadState>().apply { value = LoadState.Loading }

    // Lite and non-lite draw state
    val drawStateLiveData = MutableLiveData<HomeViewModelState>()

    /**
     * A BehaviorSubject replays its latest value, so a draw-state subscription made after a push
     * still receives the current game information.
     */
    val gameInformationSubject = BehaviorSubject.create<GameInformation>()

    val drawsSubject = BehaviorSubject.create<List<Draw>>()

    val countdownVisibleLiveData: LiveData<Boolean>

    /**
     * Emits the clicked entry as a one-off event for the view to act on.
     */
    val quickPickSubject = EventLiveData<Game.HomeEntry>()

    val homeEntry1: Game.HomeEntry = config.value.game.homeEntry1
    // Fetch Stake Price
    val homeEntry1Price = config.value.game.homeEntry1.formatPrice()
    val homeEntry1Winnings: LiveData<String>
    /**
     * Like the first entry's price, this is fixed at construction from the config value and does
     * not follow later config changes.
     */
    val homeEntry2Price = config.value.game.homeEntry2.formatPrice()
    val homeEntry2: Game.HomeEntry = config.value.game.homeEntry2
    val homeEntry2Winnings: LiveData<String>
    val homeEntry3Price = config.value.game.homeEntry3.formatPrice()
    val homeEntry3: Game.HomeEntry = config.value.game.homeEntry3
    val homeEntry3Winnings: LiveData<String>

    val drawStateObservable: Observable<DrawWindow>

    /**
     * Compared in seconds against the age of the latest published draw in the lite state.
     */
    val drawResultsInterval = config.value.game.drawResultsInterval

    val drawLiteStateObservable: Observable<SalesWindowState>

    /**
     * True for every lite state except SingleDrawClosed.
     */
    val nonLiteDrawStateLiveData: LiveData<Boolean>

    val drawTimeLiveData: LiveData<String>

    init {
        // Each of hours, minutes and seconds is zero-padded through /10 and %10. For example, 5 h
        // 7 min 3 s gives 05:07:03, which is then inserted into the accessibility string.
        countdownContentDescription = countdownLiveData.map {
            val digits = "%s%s:%s%s:%s%s".format(
                it.hours / 10, it.hours % 10,
                it.minutes / 10, it.minutes % 10,
                it.seconds / 10, it.seconds % 10
            )
            appContext.getString(R.string.content_description_home_countdown, digits)
        }
        // Two-digit form of hoursOfDay, e.g. 9 becomes 09.
        daysText = countdownLiveData.map { "${it.hoursOfDay / 10}${it.hoursOfDay % 10}" }
        minutesText = countdownLiveData.map { "${it.minutes / 10}${it.minutes % 10}" }
        secondsText = countdownLiveData.map { "${it.seconds / 10}${it.seconds % 10}" }
        nextDrawText = countdownLiveData.map {
            // The font is looked up on every tick; the !! throws if getFont returns null.
            val museosans = ResourcesCompat.getFont(appContext, R.font.museosans_900)!!

            val betweenHasText = "${it.hours / 10}${it.hours % 10}:${it.minutes / 10}${it.minutes % 10}:${it.seconds / 10}${it.seconds % 10}"
            val nextDrawPrefixText = appContext.getString(R.string.next_draw_is_prefix, betweenHasText)
            // Locates the time inside the localized sentence so that only the digits get the
            // custom typeface; the span covers the eight characters from startIndex.
            val startIndex = nextDrawPrefixText.indexOf(betweenHasText)

            SpannableString(nextDrawPrefixText).apply {
                setSpan(CustomTypefaceSpan(museosans), startIndex, betweenHasText.length + startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // trim keeps a null field as null, and each of these four texts re-emits whenever a new
        // page is set.
        buyButtonTextLiveData = homePageLiveData.map { page -> page.buyButtonText?.trim() }
        popularChoiceTextLiveData = homePageLiveData.map { page -> page.popularChoiceText?.trim() }
        homepageHeaderLiveData = homePageLiveData.map { page -> page.homepageHeader?.trim() }
        homepageSubHeaderLiveData = homePageLiveData.map { page -> page.homepageSubHeader?.trim() }
        // A missing block list becomes an empty list in both the page mapping and the combiner,
        // while the draw result may stay null.
        homePageBlocksInternalLiveData = combineLiveData(homePageLiveData.map { it.blocks ?: emptyList() }, drawResultLiveData) { first, second -> Pair(first ?: emptyList(), second) }

        // The countdown is always visible when countdownInterval is zero or below. Otherwise it is
        // visible only within that window: with an interval of 3600, it is hidden at 5400 seconds
        // left and shown at 1800. config.value is read on each tick.
        countdownVisibleLiveData = countdownLiveData.map {
            config.value.game.countdownInterval <= 0 || it.totalSeconds <= config.value.game.countdownInterval
        }

        // combineLatest emits once both config and game information have a value, and again on any
        // change to either. maximumAllowedStakeForAddOn is required and truncated to Int, and the
        // LATEST strategy keeps only the newest text for the LiveData.
        homeEntry1Winnings = (
            Observables.combineLatest(this.config, gameInformationSubject) { latestConfig, gameInformation ->
                latestConfig.game.homeEntry1.formatWinnings(gameInformation.maximumAllowedStakeForAddOn!!.toInt())
            }.toFlowable(BackpressureStrategy.LATEST)
        ).toLiveData()

        // Same derivation as the first entry, using homeEntry2.
        homeEntry2Winnings = (
            Observables.combineLatest(this.config, gameInformationSubject) { latestConfig, gameInformation ->
                latestConfig.game.homeEntry2.formatWinnings(gameInformation.maximumAllowedStakeForAddOn!!.toInt())
            }.toFlowable(BackpressureStrategy.LATEST)
        ).toLiveData()

        // Same derivation as the first entry, using homeEntry3.
        homeEntry3Winnings = (
            Observables.combineLatest(this.config, gameInformationSubject) { latestConfig, gameInformation ->
                latestConfig.game.homeEntry3.formatWinnings(gameInformation.maximumAllowedStakeForAddOn!!.toInt())
            }.toFlowable(BackpressureStrategy.LATEST)
        ).toLiveData()

        // A draw that is open for sales but past its sales close moment (and not past the after-draw window) closes sales.
        drawStateObservable = Observables.zip(drawsSubject, gameInformationSubject) { draws, gameInformation ->
            val now = OffsetDateTime.now()
            // The window and both of its second counts are required; a missing one throws inside
            // zip and errors this stream.
            val salesCloseWindow = gameInformation.salesCloseWindow!!
            val secondsBeforeClosing: Long = salesCloseWindow.secondsBeforeDraw!!.toLong()
            val secondsAfterClosing: Long = salesCloseWindow.secondsAfterDraw!!.toLong()

            // Only OPEN_FOR_SALES draws are considered. find returns the first match in list
            // order, and loadData sorts draws by drawDateTime, so the earliest match wins.
            val openDraws = draws.filter { draw -> draw.status == DrawStatusType.OPEN_FOR_SALES }

            // A draw is next visible while its close moment is still ahead. For example, a 20:00
            // draw with secondsBeforeDraw 900 closes at 19:45, so at 19:30 it qualifies.
            val nextVisibleDraw = openDraws.find { draw -> now.isBefore(draw.drawDateTime?.minusSeconds(secondsBeforeClosing)) }

            // Matches a draw between its close moment and drawDateTime plus secondsAfterDraw. With
            // secondsAfterDraw 600, the 20:00 draw matches from 19:45 until 20:10.
            val closedDraw = openDraws.find { draw ->
                now.isAfter(draw.drawDateTime?.minusSeconds(secondsBeforeClosing)) &&
                    now.isBefore(draw.drawDateTime?.plusSeconds(secondsAfterClosing))
            }

            // A draw in its closed window yields the dual window, with the next visible draw
            // possibly null.
            if (closedDraw != null) {
                DrawWindow.DualDrawWindow(closedDraw, nextVisibleDraw, gameInformation.salesCloseWindow)
            } else {
                DrawWindow.SingleDrawWindow(nextVisibleDraw, gameInformation.salesCloseWindow)
            }
        }

        // Unlike the full state, this one searches all draws, not only those open for sales.
        drawLiteStateObservable = Observables.zip(drawsSubject, gameInformationSubject) { draws, gameInformation ->
            val now = OffsetDateTime.now()
            val secondsBeforeClosing: Long = gameInformation.salesCloseWindow!!.secondsBeforeDraw!!.toLong()

            // Picks the first draw that is already closed for sales, or that lies between its
            // close moment and its draw time.
            val draw = draws
                .find { draw ->
                    draw.isClosedForSales() ||
                        (now.isAfter(draw.drawDateTime?.minusSeconds(secondsBeforeClosing)) && now.isBefore(draw.drawDateTime))
                }

            val nextVisibleDraw = draws.find { draw -> now.isBefore(draw.drawDateTime?.minusSeconds(secondsBeforeClosing)) }

            // findLast on the sorted list gives the published draw with the latest draw time.
            val latestDraw = draws.findLast { draw -> draw.isPublished() }

            when {
                // Branch order matters: any found draw that is not delayed goes here. A delayed
                // draw reaches the next branch only if it is closed for sales, and otherwise falls
                // through to the results check.
                draw != null && !draw.isDelayed() ->
                    SalesWindowState.DualDrawOpen(draw, nextVisibleDraw, gameInformation.salesCloseWindow)
                draw != null && draw.isClosedForSales() && draw.isDelayed() ->
                    SalesWindowState.DualDrawClosed(draw, nextVisibleDraw, gameInformation.salesCloseWindow)
                // Open while results are recent. With an interval of 3600, a draw published 1800 s
                // ago gives SingleDrawOpen and one 4000 s ago gives SingleDrawClosed. The !!
                // throws if the draw has no zoned time.
                latestDraw != null &&
                    ZonedDateTime.now().toEpochSecond() - latestDraw.zonedDrawDateTime()!!.toEpochSecond() < drawResultsInterval ->
                    SalesWindowState.SingleDrawOpen(nextVisibleDraw, gameInformation.salesCloseWindow)
                else -> SalesWindowState.SingleDrawClosed(nextVisibleDraw, gameInformation.salesCloseWindow)
            }
        }
        nonLiteDrawStateLiveData = (
            drawLiteStateObservable.map {
                it !is SalesWindowState.SingleDrawClosed
            }.toFlowable(BackpressureStrategy.LATEST)
        ).toLiveData()
        // Only DualDrawOpen with a known draw time yields text, formatted and lowercased in the
        // app locale; every other state yields an empty string.
        drawTimeLiveData = (
            drawLiteStateObservable.map { state ->
                if (state is SalesWindowState.DualDrawOpen) {
                    val draw = state.firstDraw
                    if ((draw?.let { it.zonedDrawDateTime() }) != null) {
                        val time = draw?.zonedDrawDateTime()
                        if (time != null) {
                            return@map Formatters.timeFormat.format(time).lowercase(AppLocale.LOCALE)
                        }
                    }
                }
                ""
            }.toFlowable(BackpressureStrategy.LATEST)
        ).toLiveData()
    }

    /**
     * remainingSeconds holds the epoch second at which sales close, that is, draw time minus
     * secondsBeforeDraw; secondsUntil is applied to it on each tick.
     */
    fun startCountdown(drawTime: OffsetDateTime?, closeWindow: GameInformationSalesCloseWindow?) {
        if (drawTime != null && closeWindow != null) {
            val remainingSeconds = drawTime.minusSeconds(closeWindow.secondsBeforeDraw!!.toLong()).toEpochSecond()
            // Set immediately so the display does not wait one second for the first tick.
            countdownLiveData.value = ElapsedTime(secondsUntil(remainingSeconds))

            // Ticks until sales close; once the time has passed the stream completes and the data is refreshed.
            val countdownObservable = Observable
                .interval(1, TimeUnit.SECONDS)
                .map {
                    secondsUntil(remainingSeconds)
                }.takeWhile {
                    // The first negative value completes the stream. onComplete then calls
                    // refresh(false), which disposes this subscription and reloads the draws.
                    it >= 0L
                }.observeOnMainThreadObservable()

            disposables += countdownObservable.subscribeBy(
                onError = {
                    AppLogger.warn(it, "Countdown timer error!")
                },
                onComplete = {
                    refresh(false)
                },
                onNext = {
                    countdownLiveData.value = ElapsedTime(it)
                }
            )
        } else {
            // Without a draw time or window, the countdown shows zero and no timer starts.
            countdownLiveData.value = ElapsedTime(0)
        }
    }

    /**
     * Draws and game information are loaded together, and page content is loaded independently.
     * Each subscription is added to disposables so that refresh can cancel it.
     */
    fun loadData(forceNetworkRefresh: Boolean) {
        loadStateLiveData.value = LoadState.Loading

        // Loading resources are dropped, and any other non-success resource throws. That errors
        // the zipped stream below and sends it to onError.
        val openForSalesObservable = drawRepository.fetchDraws(null, null).filter { it !is Resource.Loading }.map { resource ->
            if (resource is Resource.Success) {
                resource.data
            } else {
                throw IllegalStateException()
            }
        }

        // Game information errors become Resource.Error instead of stream errors, so the zip still
        // emits the draws. gameInformationSubject then keeps any earlier value.
        val gameInfoApiObservable = (gameRepository.loadGameInfo() as io.reactivex.Single<GameInformation>).toObservable()
        val gameRepositoryObservable = gameInfoApiObservable
            .map<Resource<GameInformation>> { Resource.Success(it) }
            .onErrorReturn { Resource.Error(it) }

        // zip pairs the draw result with the game information result, so onNext runs only when
        // both have arrived.
        disposables += Observables.zip(
            openForSalesObservable,
            gameRepositoryObservable
        ).observeOnMainThreadObservable().subscribeBy(
            onError = { t ->
                loadStateLiveData.value = LoadState.Error
                AppLogger.error(t, "Open for sales call has failed!")
                errorLiveData.value = errorMapper.createError(t)
            },
            onNext = {
                val draws = it.first.draws?.sortedWith(compareBy { draw -> draw.drawDateTime }) ?: emptyList()
                val salesCloseWindow = it.second

                draws.findLast { draw ->
                    draw.isPublished()
                }?.drawId?.let { drawId ->
                    val drawDetailResults = drawRepository.drawApi.getDrawDetailResults(listOf(drawId))
                        .map<Resource<List<DrawResult>>> { results -> Resource.Success(results) }
                        .onErrorReturn { error -> Resource.Error(error) }
                    // The leading Loading item is ignored by onNext, and only a Success replaces
                    // the result, so an Error item leaves the previous result shown.
                    disposables += Observable.just<Resource<List<DrawResult>>>(Resource.Loading(true))
                        .concatWith(drawDetailResults)
                        .observeOnMainThreadObservable()
                        .subscribeBy(
                            onError = {
                                drawResultLiveData.value = null
                            },
                            onNext = { resource ->
                                if (resource is Resource.Success) {
                                    drawResultLiveData.value = resource.data.firstOrNull()
                                }
                            }
                        )
                }

                errorLiveData.value = null

                if (salesCloseWindow is Resource.Success) {
                    // Skipped on error. The draw-state zip then uses the replayed earlier game
                    // information, or waits if none was ever pushed.
                    gameInformationSubject.onNext(salesCloseWindow.data)
                }

                drawsSubject.onNext(draws)

                if (isLiteMode) {
                    // Subscribing after both pushes means the zip first pairs the replayed latest
                    // draws and game information.
                    disposables += drawLiteStateObservable.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                        onNext = { state ->
                            drawStateLiveData.value = HomeViewModelState.SetHomeDrawLiteState(state, forceNetworkRefresh)
                        }
                    )
                } else {
                    // Same as the lite branch, but using the full-window classification.
                    disposables += drawStateObservable.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                        onNext = { state ->
                            drawStateLiveData.value = HomeViewModelState.SetHomeDrawState(state, forceNetworkRefresh)
                        }
                    )
                }
            }
        )

        // The content key follows the repository's own purchaseEnabled flag, not isLiteMode.
        val cmsContentVersion: String = if (cmsRepository.purchaseEnabled) "cms_home_content" else "cms_home_content_playstore"
        val loader = HomePageLoader(cmsRepository, cmsContentVersion)
        val cmsContent = cmsRepository.fetchCached(cmsContentVersion, HomePage::class.java)
            .flatMap { loader(it as selection.DrawSelection) }
            .map<Resource<HomePage>> { Resource.Success(it) }
            .onErrorReturn { Resource.Error(it) }

        // No main-thread scheduler is set on this chain, so results are delivered with postValue
        // rather than by setting value.
        disposables.add(
            Observable.just<Resource<HomePage>>(Resource.Loading(true))
                .concatWith(cmsContent)
                .subscribeBy(
                    onError = { t ->
                        AppLogger.error(t, "Unable to fetch home page content from the CMS.")
                        errorLiveData.postValue(errorMapper.createError(t))
                    },
                    onNext = { resource ->
                        if (resource is Resource.Success) {
                            // Only a Success replaces the page; Loading and Error items leave the
                            // current page in place.
                            homePageLiveData.postValue(resource.data)
                        }
                    }
                )
        )
    }

    /**
     * Builds a description from the winnings and price, logs it as the interaction status, and
     * then emits the entry to quickPickSubject.
     */
    fun onHomeEntryClicked(homeEntry: Game.HomeEntry, winnings: String, price: String) {
        val bothText = appContext.getString(R.string.content_description_home_quickpick_regular_choice, winnings, price)
        analyticsTracker.logInteraction(3, "Klik op Quickpick", 3, Bundle().apply { putString("interaction_status", bothText) })
        quickPickSubject.value = homeEntry
    }


    companion object {
        /**
         * The prize from calculatePrize is divided by 100 before formatting, e.g. 250000 becomes
         * 2500.0.
         */
        private fun Game.HomeEntry.formatWinnings(drawMaxStakePerDraw: Int): String {
            val winnings = PrizeTable.calculatePrize(numbers, stake, drawMaxStakePerDraw, bonus)
            return Formatters.formatPrice(winnings / 100.0)
        }

        /**
         * The stake is divided by 100 and doubled when bonus is set, e.g. a stake of 150 with
         * bonus gives 3.0. Zero decimals are kept in the output.
         */
        private fun Game.HomeEntry.formatPrice(): String {
            val multiplier = if (bonus) 2 else 1
            return Formatters.formatPrice(stake / 100.0 * multiplier, omitZeroDecimals = false)
        }
    }
}
