/*
 * Holds the state of one draw's ticket results screen: load state, the shown order overview, a
 * triple of overview, game info and a win-numbers flag, the formatted draw date, and login state.
 * Entry starts with initFromOverview or loadOverviewDetails, which refresh the account and then
 * run an action. Separately, loadDraw and loadContent start fetchDrawResults, which combines game
 * info with the order stream for the current draw id. For a logged-in player on a non-past draw,
 * the fetch looks up subscriptions and hands them to DrawOverviewUpdater; otherwise it calls
 * showOverview, which publishes the content. Account emissions that change the login state reload
 * the content.
 */
package nl.jalsatra.android.tickets.overview

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.EndpointService
import app.auth2.EventTracker
import app.auth2.SessionHolder
import app.auth2.SessionService
import app.cache.CheckedDrawResultsStore
import app.cache.DrawRepository
import app.cache.GameInfoCache
import app.cache.ProductOrderRepository
import app.cache.SubscriptionRepository
import app.tickets.carousel.DrawOverviewUpdater
import app.tickets.carousel.ProductOrderAction
import app.tickets.carousel.ProductOrderShowAction
import app.component.AppLocale
import app.config.Config
import app.error.ErrorMapper
import app.format.Formatters
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import app.binding.animation.EventLiveData
import logging.AppLogger
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.GameInformation
import nl.jalsatra.android.product.ProductOrderOverview
import org.threeten.bp.OffsetDateTime
import app.resource.Resource
import app.mapping.observeOnMainThreadObservable
import app.mapping.observeOnMainThreadSingle
import app.logging2.ReadOnlySubject
import app.viewmodel.LoadState

class TicketsResultOverviewViewModel(
    analyticsService: EventTracker,
    tokenService: SessionHolder,
    endpointService: EndpointService,
    private val sessionService: SessionService,
    private val config: ReadOnlySubject<Config>,
    drawRepository: DrawRepository,
    private val gameRepository: GameInfoCache,
    private val resultCacheRepository: CheckedDrawResultsStore,
    private val productOrderRepository: ProductOrderRepository,
    private val subscriptionRepository: SubscriptionRepository,
    errorMapper: ErrorMapper
) : TokenizingViewModel(tokenService, endpointService, errorMapper, analyticsService, config) {

    /**
     * Starts as Loading. In the code shown, Content is set only by showOverview and hideLoading,
     * and Error by failed fetches or refreshes.
     */
    val viewState = MutableLiveData<LoadState>().apply { value = LoadState.Loading }

    /**
     * Stays false until initFromOverview decides it from the resume flag and the blocking draw
     * ids.
     */
    val isNavigationEnabled = MutableLiveData<Boolean>(false)

    val overview = MutableLiveData<ProductOrderOverview>()
    /**
     * Holds the overview, the game information and whether winning numbers may be shown; it is set
     * to null whenever content is cleared for a reload.
     */
    val overviewAndInfo = MediatorLiveData<Triple<ProductOrderOverview, GameInformation, Boolean>>()

    val drawDateText = MutableLiveData<String>()
    val draw = MutableLiveData<Draw>()

    /**
     * A snapshot of the login state at construction; later checks compare against it so that only
     * real changes are passed on.
     */
    val isLoggedIn: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().apply { value = sessionService.isLoggedIn() }
    val loginEvent = EventLiveData<Boolean>()

    /**
     * Set by initFromOverview, loadOverviewDetails or loadDraw. Calling loadContent before one of
     * them throws UninitializedPropertyAccessException when it reaches fetchDrawResults.
     */
    private lateinit var drawId: String

    /**
     * Taken from the overview's scanResult. When true, the subscription lookup is skipped and
     * loadContent may reload only the game information.
     */
    private var isPastDraw: Boolean = false

    /**
     * Ids of the listed draws. When this is null or empty, showOverview always allows winning
     * numbers.
     */
    private var drawIds: ArrayList<String>? = null

    /**
     * The handle of the latest draw-results stream, so a new fetch or loadOverviewDetails can
     * cancel it before starting over.
     */
    private var drawResultsDisposable: Disposable? = null

    init {
        // Every account emission re-reads the login state. Only a change, for example from false
        // to true, updates isLoggedIn, reloads the content and then fires loginEvent with the new
        // value.
        disposables.add(
            sessionService.accountDetailsSubject.observeOnMainThreadObservable().subscribeBy(
                onNext = {
                    val currentLoginState = sessionService.isLoggedIn()
                    if (isLoggedIn.value != currentLoginState) {
                        isLoggedIn.value = currentLoginState
                        loadContent()
                        loginEvent.value = currentLoginState
                    }
                }
            )
        )
    }

    /** The account refreshed; a logged-out player has none, and the screen still shows this device's tickets. */
    private fun accountRefreshed() =
        sessionService.refreshAccount().ignoreElement().onErrorComplete { it is SessionService.LoginRequiredException }

    /**
     * Clears the previous draw's content before refreshing the account; the shown action then runs
     * only if the refresh succeeds, and a failure shows the error state.
     */
    fun loadOverviewDetails(productOrderOverview: ProductOrderOverview) {
        // Cancelling the running stream first keeps late emissions for the old draw from refilling
        // the fields cleared below.
        drawResultsDisposable?.dispose()
        // Throws if the overview's draw has no id, before any field has been cleared.
        drawId = productOrderOverview.draw.drawId!!
        errorLiveData.value = null
        overviewAndInfo.value = null
        overview.value = null
        // The error uses postValue because the refresh is not moved to the main thread here, so
        // the error may arrive on another thread.
        disposables.add(
            accountRefreshed().doOnComplete(ProductOrderShowAction(this, productOrderOverview))
                .subscribeBy(onError = {
                    AppLogger.error(it, "Unable to refresh account")
                    viewState.postValue(LoadState.Error)
                })
        )
    }

    /**
     * Loads the orders of the draw picked in the carousel; a draw without an id is not loaded.
     */
    fun loadDraw(drawId: String?) {
        // A null id returns early, keeping the previous drawId and starting no fetch.
        this.drawId = drawId ?: return
        fetchDrawResults()
    }

    /**
     * Unlike the account subscription, this updates the state and fires the event without
     * reloading any content.
     */
    fun refreshLoginState() {
        val currentLoginState = sessionService.isLoggedIn()
        if (isLoggedIn.value != currentLoginState) {
            isLoggedIn.value = currentLoginState
            loginEvent.value = currentLoginState
        }
    }

    fun loadGameInformation(productOrderOverview: ProductOrderOverview?) {
        // A null overview does nothing, leaving viewState as it was.
        if (productOrderOverview != null) {
            viewState.value = LoadState.Loading

            disposables.add(
                gameRepository.loadGameInfo().map { it as GameInformation }.observeOnMainThreadSingle().subscribeBy(
                    onError = {
                        AppLogger.error(it, "Unable to get game info")
                        viewState.value = LoadState.Error
                    },
                    onSuccess = { gameInfo ->
                        showOverview(gameInfo, productOrderOverview)
                    }
                )
            )
        }
    }

    /**
     * Cancels any earlier stream before subscribing again, so only one draw-results stream for
     * this view model is live at a time.
     */
    private fun fetchDrawResults() {
        drawResultsDisposable?.dispose()
        // Captured so that the callbacks and DrawOverviewUpdater work with the draw that was
        // requested, even if drawId changes later.
        val requestedDrawId = drawId
        // combineLatest emits once both sources have emitted and then on each new order resource,
        // pairing it with the game info. Every emission first sets viewState to Error for an error
        // and to Loading otherwise, including Success. The Success branches then lead to Content
        // through showOverview or DrawOverviewUpdater.
        disposables.add(
            Observable.combineLatest(
                gameRepository.loadGameInfo().map { it as GameInformation }.toObservable(),
                productOrderRepository.observeMyProductOrders(requestedDrawId),
                BiFunction { t1, t2 -> t1 to t2 })
                .observeOnMainThreadObservable().subscribeBy(
                    onNext = { (gameInformation, resource) ->
                        viewState.value = when (resource) {
                            is Resource.Error -> LoadState.Error
                            else -> LoadState.Loading
                        }
                        when (resource) {
                            is Resource.Loading -> {
                                // Clear all content.
                                errorLiveData.value = null
                                overviewAndInfo.value = null
                                overview.value = null
                            }
                            is Resource.Success -> {
                                val targetDrawId = requestedDrawId
                                val data = resource.data

                                // Only a logged-in player viewing a draw that is not past gets the
                                // subscription lookup. Everyone else gets the overview built
                                // straight from the results, with null as the second argument.
                                if (sessionService.isLoggedIn() && !isPastDraw) {
                                    val draw = data.draw
                                    // A one-element list built from the result's draw. Each field
                                    // is null when the result carries no draw.
                                    val drawList = listOf(
                                        Draw(
                                            drawId = draw?.drawId,
                                            drawDateTime = draw?.drawDateTime,
                                            status = draw?.drawStatus
                                        )
                                    )
                                    // The lookup runs as its own subscription in disposables, and
                                    // its result goes to DrawOverviewUpdater together with the
                                    // captured id, the data, the game info and this view model.
                                    disposables.add(
                                        subscriptionRepository.getParticipatingSubscriptions(drawList)
                                            .observeOnMainThreadSingle().subscribeBy(
                                                onSuccess = DrawOverviewUpdater(
                                                    targetDrawId,
                                                    data,
                                                    gameInformation,
                                                    this
                                                )
                                            )
                                    )
                                } else {
                                    showOverview(
                                        gameInfo = gameInformation,
                                        productOrderOverview = ProductOrderOverview.Factory.fromMyDrawResults(
                                            data,
                                            null
                                        )
                                    )
                                }
                            }
                            is Resource.Error -> {
                                // viewState has already been set to Error above; this only
                                // publishes the mapped error.
                                errorLiveData.value = errorMapper.createError(resource.throwable)
                            }
                        }
                    },
                    onError = {
                        AppLogger.log(it, "Unable to 'getMyDrawResults'.")
                        viewState.value = LoadState.Error
                    }
                ).also { drawResultsDisposable = it }
        )
    }

    /**
     * Called directly by loadGameInformation and fetchDrawResults. It sets the overview, computes
     * the win-numbers flag and then switches the view to Content.
     */
    fun showOverview(gameInfo: GameInformation, productOrderOverview: ProductOrderOverview) {
        this.overview.value = productOrderOverview
        // False only for a listed draw with tickets whose results are not yet marked as checked.
        val shouldShowWinNumbers =
            !(productOrderOverview.nonPartialTickets.isNotEmpty() && drawIds?.isNotEmpty() == true && drawIds?.contains(
                productOrderOverview.draw.drawId
            ) == true && !resultCacheRepository.containsCheckedDrawResults(
                productOrderOverview.draw.drawId,
                productOrderOverview.productOrderIds
            ))

        // For example, with drawIds = ["d1"], an overview for d1 that has non-partial tickets and
        // no checked entry in the cache gives false. If drawIds is null, or d1 was already
        // checked, the result is true.
        overviewAndInfo.value =
            Triple(productOrderOverview, gameInfo, shouldShowWinNumbers)
        viewState.value = LoadState.Content
    }

    /**
     * Entry point for a screen opened from an overview. It sets the draw, the past flag and the
     * navigation state before the account refresh runs ProductOrderAction.
     */
    fun initFromOverview(
        productOrderOverview: ProductOrderOverview,
        isComingFromResumedApp: Boolean,
        drawIds: ArrayList<String>?,
        blockingDrawIds: List<String>?
    ) {
        // Throws if the overview's draw has no id.
        drawId = productOrderOverview.draw.drawId!!
        isPastDraw = productOrderOverview.scanResult

        this.drawIds = drawIds

        // Enabled only when the app was not resumed and blockingDrawIds has entries. A resumed app
        // always gets false.
        this.isNavigationEnabled.value =
            !isComingFromResumedApp && !blockingDrawIds.isNullOrEmpty()

        // The same refresh-then-action pattern as loadOverviewDetails, but without cancelling a
        // running fetch or clearing the shown content.
        disposables.add(
            accountRefreshed().doOnComplete(ProductOrderAction(this, productOrderOverview))
                .subscribeBy(onError = {
                    AppLogger.error(it, "Unable to refresh account")
                    viewState.postValue(LoadState.Error)
                })
        )
    }

    /** The remote config's simplified my-tickets switch: when on, the draw shows instead of the order. */
    fun interface FeatureConfig { fun isEnabled(): Boolean }

    /**
     * Reads config.value on each call, so a changed remote config is seen without rebuilding the
     * view model.
     */
    @JvmField
    val featureConfig = FeatureConfig { !config.value.features.myTicketsSimplifiedFeature.disabled }

    /** Shows the order even where the simplified my-tickets switch would show the draw. */
    @JvmField
    var forceShowOrder = false

    /**
     * Switches to Content without touching the overview or the triple.
     */
    fun hideLoading() {
        viewState.value = LoadState.Content
    }

    /**
     * Uses loadContent's rules.
     */
    fun showDefaultState() = loadContent()

    /**
     * Publishes the overview at once, then loads the game info, which sets the triple through
     * showOverview.
     */
    fun showProductOrder(productOrderOverview: ProductOrderOverview) {
        overview.value = productOrderOverview
        loadGameInformation(productOrderOverview)
    }

    /**
     * An overview with an empty ticket list, or any draw that is not past, is fetched again. A
     * past draw loads game info only for the current overview, which does nothing when the
     * overview is null.
     */
    fun loadContent() = when {
        overview.value?.tickets?.isEmpty() == true -> {
            fetchDrawResults()
        }
        !isPastDraw -> {
            fetchDrawResults()
        }
        else -> {
            loadGameInformation(overview.value)
        }
    }

    /**
     * A null date leaves drawDateText unchanged. With a weekday, the short format is used only
     * when a context says the screen is small; without a context, the long format is used.
     */
    fun formatDrawDate(drawDateTime: OffsetDateTime?, includeWeekday: Boolean = false, context: Context? = null) {
        drawDateTime?.let {
            val drawDateString = if (includeWeekday) {
                if (context?.resources?.getBoolean(R.bool.is_small_screen) == true) {
                    Formatters.shortWeekdayDayMonthYearFormat.format(
                        drawDateTime
                    ).lowercase(AppLocale.LOCALE)
                } else {
                    Formatters.weekdayDayMonthYearFormat.format(
                        drawDateTime
                    ).lowercase(AppLocale.LOCALE)
                }
            } else {
                // Without a weekday only month and year are shown, lowercased in the app locale
                // like the other formats.
                Formatters.monthYearFormat.format(
                    drawDateTime
                ).lowercase(AppLocale.LOCALE)
            }
            drawDateText.value = drawDateString
        }
    }
}
