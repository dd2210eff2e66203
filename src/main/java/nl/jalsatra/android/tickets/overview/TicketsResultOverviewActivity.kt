/*
 * Shows the tickets and draw result for one product order overview passed in the launching intent,
 * with an optional date carousel for moving between draws. onCreate reads the intent extras, wires
 * four activity-scoped view models and builds the card adapter. Each emission of the tickets view
 * model's overviewAndInfo is turned into a list of cards, a footer title model and a header
 * draw-result model. Draw navigation comes either from the draw range in the intent or, when that
 * range holds no draws, from the intersection of loaded past and future draws. In each branch
 * ticketsViewModel.initFromOverview runs before binding.viewModel is assigned.
 */
package nl.jalsatra.android.tickets.overview

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import calendarview.CalendarConfig
import calendar.CalendarDialog
import com.google.android.material.appbar.AppBarLayout
import app.databinding.TicketsOverviewBinding3
import app.draw2.isPublished
import app.order.isSubscriptionDrawPlayed
import app.drawresults.DrawResultsViewModel
import app.mapping.setTrackedClickListener
import app.format.Formatters
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.play.SelectedNumberRow
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.product.ProductOrdersViewModel
import nl.jalsatra.android.review.ReviewViewModel
import nl.jalsatra.android.scan.reader.ScanTicketActivity
import org.threeten.bp.LocalDate
import app.result.DrawResultViewModel2
import app.result.ResultViewModel
import app.tickets.DrawDateAscComparator
import app.tickets.carousel.AppBarOffsetListener
import app.tickets.carousel.DrawCarouselAdapter
import app.tickets.carousel.TicketsResultOverviewAdapter
import app.tickets.carousel.TicketsResultOverviewAdapter.CheckDrawResult
import app.tickets.carousel.TicketsResultOverviewAdapter.Disclaimer
import app.tickets.carousel.TicketsResultOverviewAdapter.NotPlaying
import app.tickets.carousel.TicketsResultOverviewAdapter.ReplayTickets
import app.tickets.carousel.TicketsResultOverviewAdapter.ShowLogin
import app.tickets.carousel.TicketsResultOverviewAdapter.SubscriptionTicket
import app.tickets.carousel.TicketsResultOverviewAdapter.TicketPlaying
import app.tickets.carousel.TicketsResultOverviewAdapter.TicketPlayingChecked
import app.auth2.ScreenName
import app.viewmodel.LoadState as ViewState

/**
 * Holds no screen state of its own: lists, header and footer values and the selected draw live in
 * the view models below, which are created on first access.
 */
class TicketsResultOverviewActivity : BaseActivity<TicketsOverviewBinding3>() {

    /**
     * Resolved through the app component's factory and scoped to this activity, so the adapter,
     * the observers and the carousel handlers all share this instance.
     */
    val ticketsViewModel: TicketsResultOverviewViewModel by lazy {
        ViewModelProvider(
            this, appComponent.viewModelFactory()
        ).get(TicketsResultOverviewViewModel::class.java)
    }
    /**
     * Passed to the adapter; its featureEnabled flag gates the replay card, and its
     * deletedTicketId and associationResult events make the screen refresh the login state.
     */
    val productOrdersViewModel: ProductOrdersViewModel by lazy {
        ViewModelProvider(
            this, appComponent.viewModelFactory()
        ).get(ProductOrdersViewModel::class.java)
    }
    /**
     * Only driven when the screen is opened modally, where each opening counts as a review event.
     */
    private val reviewViewModel: ReviewViewModel by lazy {
        ViewModelProvider(
            this, appComponent.viewModelFactory()
        ).get(ReviewViewModel::class.java)
    }
    /**
     * Observed only when the intent carries a draw range whose draw list is null or empty.
     */
    private val drawsViewModel: DrawResultsViewModel by lazy {
        ViewModelProvider(
            this, appComponent.viewModelFactory()
        ).get(DrawResultsViewModel::class.java)
    }

    /**
     * Registered while the activity is constructed, because registration must happen before the
     * activity starts. Any returned result, whatever its code, reloads the content; the adapter
     * launches through it via its second callback.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            ticketsViewModel.loadContent()
        }

    /**
     * Every observer is registered with this activity as lifecycle owner, so they stop when it is
     * destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to false when the extra is missing.
        val isModal = intent.getBooleanExtra(KEY_IS_MODAL, false)
        // The overview extra is required: the !! throws when it is missing or of another type, so
        // callers should go through start. API 33 and newer use the typed lookup; older versions
        // use the untyped call with a safe cast.
        val overview =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this@TicketsResultOverviewActivity.intent.getParcelableExtra(
                    KEY_TICKETS_OVERVIEW,
                    ProductOrderOverview::class.java
                )!!
            } else {
                @Suppress("DEPRECATION")
                (this@TicketsResultOverviewActivity.intent.getParcelableExtra<Parcelable>(
                    KEY_TICKETS_OVERVIEW
                ) as? ProductOrderOverview)!!
            }
        // Optional; null when start got no range. Which navigation branch runs further down
        // depends on it.
        val drawRange =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this@TicketsResultOverviewActivity.intent.getParcelableExtra(
                    KEY_DRAW_DATE_RANGE,
                    DrawDateRange::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                this@TicketsResultOverviewActivity.intent.getParcelableExtra<Parcelable>(
                    KEY_DRAW_DATE_RANGE
                ) as? DrawDateRange
            }
        // Null unless start received a non-empty list.
        val checkResults =
            this@TicketsResultOverviewActivity.intent.getStringArrayListExtra(KEY_CHECK_RESULTS)

        binding.setLoading(isModal)
        setSupportActionBar(binding.toolbar)
        // The toolbar becomes the action bar but stays hidden; its navigation button still goes to
        // the back dispatcher, so it behaves like system back.
        supportActionBar?.hide()
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Creates the product orders view model before the binding state is updated.
        productOrdersViewModel
        binding.updateState()
        // Footer model; its title, subtitle, selection and loading values are filled in by the
        // overviewAndInfo observer below.
        val title = ResultViewModel(this)
        binding.setFooterModel(title)
        val drawResultVm = DrawResultViewModel2(this)
        binding.setHeaderModel(drawResultVm)
        // The three callbacks give the adapter a plain start, a start whose return reloads
        // content, and URL opening with a one-time token. drawRange and checkResults are read back
        // later through adapter properties when the check-result card is built.
        val adapter = TicketsResultOverviewAdapter(
            this,
            ticketsViewModel,
            productOrdersViewModel,
            drawRange,
            checkResults,
            supportFragmentManager,
            { intent: Intent ->
                this.startActivity(intent)
            },
            { intent: Intent ->
                resultLauncher.launch(intent)
            },
            { url: String ->
                ticketsViewModel.openUrlWithOneTimeToken(this, url, true, true)
            }
        )
        val layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // No item animator, so replacing the whole list on each emission does not animate changes.
        binding.recyclerView.itemAnimator = null

        // Opens the scanner and finishes this screen, so going back from the scanner does not
        // return here.
        binding.btnScan.setTrackedClickListener({
            startActivity(ScanTicketActivity.IntentFactory.createIntent(binding.btnScan.context))
            finish()
        }, trackingViewModel)

        reviewViewModel.shouldRequestReview.observe(this) {
            if (it) {
                reviewViewModel.requestReview(this)
            }
        }

        // Null emissions are ignored; otherwise the card list is rebuilt from scratch and both
        // header and footer models are reset from the same data.
        ticketsViewModel.overviewAndInfo.observe(this) { data ->
            if (data == null) return@observe
            val (productOverview, gameInfo, wasAnonymousPlay) = data
            binding.recyclerView.removeAllViewsInLayout()
            // Read once per emission, with null counting as logged out; a login change alone does
            // not rebuild the list until the next emission.
            val isLoggedIn = ticketsViewModel.isLoggedIn.value ?: false
            adapter.submitList(
                buildList {
                    val ticketIds = productOverview.tickets
                    val drawResult = productOverview.draw
                    val readBarcode = productOverview.readBarcode
                    // The login card comes first whenever the user is neither logged in nor
                    // arrived from a barcode read, and it carries whether any tickets exist.
                    if (!isLoggedIn && !readBarcode) {
                        add(ShowLogin(ticketIds.isNotEmpty(), drawResult))
                    }

                    // Both derived flags need regular tickets and exclude each other. Regular
                    // tickets, unpublished draw and not only off-draw tickets gives
                    // showOptinPromotion true, subscriptionTicket false; regular tickets with only
                    // off-draw tickets gives showOptinPromotion false, subscriptionTicket true.
                    val hasRegularTickets = productOverview.nonPartialTickets.isNotEmpty()
                    val hasOnlyOffDrawTickets = productOverview.isSubscriptionDrawPlayed()
                    val showOptinPromotion =
                        (hasRegularTickets &&
                                !drawResult.isPublished() &&
                                !hasOnlyOffDrawTickets)
                    val subscriptionTicket = hasRegularTickets && hasOnlyOffDrawTickets

                    // One card per ticket, the checked variant after anonymous play. The !! on
                    // maximumAllowedStakeForAddOn throws if the game info lacks it while tickets
                    // exist.
                    if (ticketIds.isNotEmpty()) {
                        for (ticket in ticketIds) {
                            add(
                                if (wasAnonymousPlay) {
                                    TicketPlayingChecked(
                                        productOverview,
                                        ticket,
                                        ticketIds,
                                        gameInfo.maximumAllowedStakeForAddOn!!.toInt()
                                    )
                                } else {
                                    TicketPlaying(
                                        ticket,
                                        ticketIds,
                                        gameInfo.maximumAllowedStakeForAddOn!!.toInt()
                                    )
                                }
                            )
                        }
                        // After the ticket cards: an unpublished draw adds the subscription card
                        // for regular tickets; a published draw after anonymous play adds optional
                        // subscription, disclaimer and replay cards; otherwise a check-result
                        // card, then the optional subscription card.
                        if (!drawResult.isPublished()) {
                            if (hasRegularTickets) {
                                add(SubscriptionTicket(productOverview, true))
                            }
                        } else {
                            if (wasAnonymousPlay) {
                                if (subscriptionTicket) {
                                    add(SubscriptionTicket(productOverview, true))
                                }
                                add(Disclaimer(productOverview))
                                // The replay card needs both the feature flag and at least one
                                // replayable ticket.
                                if (adapter.productOrdersViewModel.featureEnabled)
                                    productOverview.replayableTickets.also {
                                        if (it.isNotEmpty()) add(ReplayTickets(drawResult, it))
                                    }
                            } else {
                                add(
                                    CheckDrawResult(
                                        productOverview,
                                        adapter.drawDateRange,
                                        adapter.ticketIds
                                    )
                                )
                                if (subscriptionTicket)
                                    add(SubscriptionTicket(productOverview, true))
                            }
                        }
                    } else if (isLoggedIn && !readBarcode) {
                        if (showOptinPromotion || subscriptionTicket) {
                            // The false argument marks this subscription card as the no-ticket
                            // case, unlike the true used alongside ticket cards.
                            add(SubscriptionTicket(productOverview, false))
                        }
                        else add(NotPlaying(drawResult))
                    }
                }
            )

            // Non-anonymous play only clears the loading flag and leaves title and subtitle
            // untouched. For anonymous play isLoading ends up equal to hasWinnings, so it is true
            // only for a published draw with tickets.
            title.apply {
                if (!wasAnonymousPlay) {
                    isLoading.value = false
                    return@apply
                }
                val hasWinnings = productOverview.draw.isPublished() && productOverview.tickets.isNotEmpty()
                if (hasWinnings) {
                    // Winnings are summed over all tickets and divided by 100.0 before formatting,
                    // so 1250 is shown as 12.5. Money wins the title over free tickets; with no
                    // money and 2 free tickets the title uses the free-ticket plural for 2.
                    val totalWinnings = productOverview.tickets.sumOf { it.totalWinnings }
                    val totalFreeTickets = productOverview.tickets.sumOf {
                        it.totalNumberOfFreeTickets
                    }
                    val isMoney = totalWinnings > 0
                    val isFreeTickets = totalFreeTickets > 0
                    this.title.value =
                        when {
                            isMoney ->
                                context.getString(
                                    R.string.ticket_result_detail_winnings,
                                    Formatters.formatPrice(
                                        totalWinnings / 100.0,
                                        false,
                                        true
                                    )
                                )
                            isFreeTickets ->
                                context.getString(
                                    R.string.ticket_result_detail_winnings,
                                    context.resources.getQuantityString(
                                        R.plurals.Result_FreeTickets_COPY,
                                        totalFreeTickets.toInt(),
                                        totalFreeTickets
                                    )
                                )
                            else -> context.getString(R.string.ticket_result_detail_no_winnings)
                        }
                    // A subtitle appears only when there is both money and free tickets, naming
                    // the free tickets in addition to the amount.
                    this.subtitle.value =
                        if (isMoney && isFreeTickets)
                            context.resources.getQuantityString(
                                R.plurals.Result_AndFreeTickets_COPY,
                                totalFreeTickets.toInt(),
                                totalFreeTickets
                            )
                        else null
                    // Selected whenever there is any kind of prize.
                    isSelected.value = isMoney || isFreeTickets
                }
                isLoading.value = hasWinnings
            }

            // The draw status is updated in both cases, but only anonymous play with a published
            // draw sets the published flag to true.
            drawResultVm.apply {
                if (!wasAnonymousPlay) {
                    isPublishedFlag.value = false
                    updateDrawStatus(productOverview)
                    return@apply
                }
                updateDrawStatus(productOverview)
                if (!productOverview.draw.isPublished()) {
                    isPublishedFlag.value = false
                } else {
                    isPublishedFlag.value = true
                    val drawnNumbers = productOverview.drawnNumbers
                    // A published draw without drawn numbers clears the number row and winning
                    // count instead of keeping older values.
                    if (drawnNumbers == null) {
                        numberRow.value = null
                        winningCount.value = null
                    } else {
                        isPublishedFlag.value = true
                        val values = drawnNumbers.numbers
                        // Drawn numbers are shown sorted ascending; a missing number list becomes
                        // an empty row.
                        numberRow.value =
                            SelectedNumberRow(
                                values?.sorted()?.toMutableList() ?: mutableListOf(),
                                values?.size ?: 10
                            )
                        // A missing bonus factor is shown as 0.
                        winningCount.value = drawnNumbers.bonusFactor ?: 0
                    }
                }
            }
        }
        // Every state other than Content hides the footer result and the published header, so
        // stale results do not show while loading or on error.
        ticketsViewModel.viewState.observe(this) { state ->
            if (state != ViewState.Content) {
                title.isLoading.value = false
                drawResultVm.isPublishedFlag.value = false
            }
            // During loading the carousel gets the enter-always scroll flag; requestLayout applies
            // the changed layout params.
            if (state == ViewState.Loading) {
                val carousel = binding.carousel
                (carousel.layoutParams as? AppBarLayout.LayoutParams)?.scrollFlags =
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                carousel.requestLayout()
            }
        }
        // After a login, tickets played anonymously are associated with the account.
        ticketsViewModel.loginEvent.observe(this) { loggedIn: Boolean ->
            if (loggedIn) {
                productOrdersViewModel.associateAnonymousTickets()
            }
        }

        // Both a deleted ticket and an association result, success or not, refresh the login
        // state.
        productOrdersViewModel.deletedTicketId.observe(this) { ticketId: String ->
            ticketsViewModel.refreshLoginState()
        }

        productOrdersViewModel.associationResult.observe(this) { success: Boolean ->
            ticketsViewModel.refreshLoginState()
        }

        // The review observer is registered above, so a request triggered by this check is seen.
        if (isModal) {
            reviewViewModel.incrementEventCount()
            reviewViewModel.checkShouldRequestReview()
        }

        // Both lists are sorted ascending by draw time; compareValues puts null times first.
        val drawDates = drawRange?.draws?.sortedWith(DrawNavigationDateComparator())
        val productOrderOverviews =
            drawRange?.productOrderOverviews?.sortedWith(ProductOrderDateComparator())

        // Navigation data in the range is used directly, and draw ids that are null are dropped
        // before initFromOverview.
        if (drawRange != null && !drawDates.isNullOrEmpty()) {
            ticketsViewModel.initFromOverview(overview, isModal, checkResults, drawDates.mapNotNull { it.primaryDraw.drawId })
            binding.viewModel = ticketsViewModel
            setupDrawNavigation(drawDates, productOrderOverviews ?: emptyList(), overview)
        } else if (drawRange != null) {
            // Without navigation data in the range, build it from the loaded draws.
            drawsViewModel.drawResults.observe(this) { (futureDraws, pastDraws) ->
                if (futureDraws.isNullOrEmpty()) return@observe
                if (pastDraws == null || pastDraws.size < 0) return@observe
                // The carousel shows only draws present in both lists, deduplicated and sorted
                // ascending, each wrapped with null as its second navigation value. Every later
                // emission with data runs initFromOverview and sets up navigation again.
                val intersection = pastDraws
                    .intersect(futureDraws)
                    .toSet()
                    .sortedWith(DrawDateAscComparator())
                val newDrawRange = intersection.map { DrawNavigationData(it, null) }
                ticketsViewModel.initFromOverview(overview, isModal, checkResults, newDrawRange.mapNotNull { it.primaryDraw.drawId })
                binding.viewModel = ticketsViewModel
                setupDrawNavigation(newDrawRange, productOrderOverviews ?: emptyList(), overview)
            }
        } else {
            // Without any range there is no carousel setup and no list of draw ids.
            ticketsViewModel.initFromOverview(overview, isModal, checkResults, null)
            binding.viewModel = ticketsViewModel
        }

        // Reports app bar offset changes to the listener, which receives this activity.
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarOffsetListener(this)
        )

        // Shown navigation uses the short date format call; hidden navigation passes true and the
        // application context.
        ticketsViewModel.isNavigationEnabled.observe(this) { isShown ->
            if (isShown) {
                ticketsViewModel.formatDrawDate(overview.draw.drawDateTime)
            } else {
                ticketsViewModel.formatDrawDate(
                    overview.draw.drawDateTime,
                    true,
                    applicationContext
                )
            }
        }

        // Applies the assigned binding values right away rather than on the next frame.
        binding.executePendingBindings()
    }

    /**
     * Tracks the screen on every resume using the overview's draw time. Unlike onCreate the
     * overview may be null here and is then skipped, but a null draw time throws on the !!.
     */
    override fun onResume() {
        super.onResume()

        val overview = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            this@TicketsResultOverviewActivity.intent.getParcelableExtra(
                KEY_TICKETS_OVERVIEW,
                ProductOrderOverview::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            this@TicketsResultOverviewActivity.intent.getParcelableExtra<Parcelable>(
                KEY_TICKETS_OVERVIEW
            ) as? ProductOrderOverview
        }

        overview?.let { orderOverview ->
            ticketsViewModel.trackScreen(
                ScreenName.ViewTicketsScreen(orderOverview.draw.drawDateTime!!.toZonedDateTime()),
            )
        }
    }

    /**
     * Layout inflated for this screen's binding.
     */
    override val layoutId: Int get() {
        return R.layout.activity_tickets_result_overview
    }

    /**
     * The carousel is visible only for a non-empty draw list. Initial selection is every draw
     * whose time equals the overview's draw time; each match sets the selected draw and scrolls
     * there, so the last match wins.
     */
    @Suppress("SameParameterValue")
    fun setupDrawNavigation(
        drawDates: List<DrawNavigationData>, productOrderOverviews: List<ProductOrderOverview>, productOrderOverview: ProductOrderOverview,
    ) {
        binding.carousel.let { carousel ->
            carousel.isVisible = !drawDates.isNullOrEmpty()
            // A long press opens the calendar at the selected draw's date, or today when none is
            // set, and scrolls the carousel to the picked draw.
            carousel.setLongPressListener {
                val date = ticketsViewModel.draw.value?.drawDateTime?.toLocalDate() ?: LocalDate.now()
                val config = CalendarConfig(date)
                // The dialog gets copies of the lists rather than the lists themselves.
                val range = DrawDateRange(drawDates.toList(), ArrayList(productOrderOverviews))
                CalendarDialog(
                    R.style.CalenderStyle,
                    config,
                    range,
                    CarouselScrollToDrawHandler(productOrderOverviews, drawDates, carousel),
                    true
                )
                    .show(supportFragmentManager, "calendar")
            }
            // Tapping a carousel date scrolls the carousel recycler to that position.
            binding.carousel.binding.customRecycler.adapter = DrawCarouselAdapter(
                drawDates,
                R.style.CarouselDateViewStyle,
                { binding.carousel.binding.customRecycler.scrollToPosition(it) }
            )
            val layoutManager = CarouselLayoutManager()
            val recyclerView = binding.carousel.binding.customRecycler
            recyclerView.layoutManager = layoutManager
            drawDates.forEachIndexed { index, drawNavigationItem ->
                val drawDateTime = drawNavigationItem.primaryDraw.drawDateTime
                if (productOrderOverview.draw.drawDateTime != null && drawDateTime?.isEqual(productOrderOverview.draw.drawDateTime) == true) {
                    ticketsViewModel.draw.value = drawNavigationItem.primaryDraw
                    recyclerView.scrollToPosition(index)
                }
            }
            // When no overview matches the selected draw's time, the selected draw is loaded by
            // id. Otherwise the overview with the same draw time is used.
            recyclerView.setItemSelectListener { position ->
                val matchedOverview = productOrderOverviews.firstOrNull {
                    // The first overview whose non-null draw time is the same instant as the
                    // selected draw's time is used.
                    it.draw.drawDateTime != null && drawDates[position].primaryDraw.drawDateTime?.isEqual(it.draw.drawDateTime) == true
                }
                if (matchedOverview == null) {
                    val navigationData = drawDates[position]
                    ticketsViewModel.formatDrawDate(navigationData.primaryDraw.drawDateTime)
                    val draw = navigationData.primaryDraw
                    // Loads the selected draw when it has a usable id.
                    ticketsViewModel.loadDraw(draw.drawId)
                    ticketsViewModel.draw.value = draw
                } else {
                    val selectedOverview = matchedOverview
                    ticketsViewModel.formatDrawDate(selectedOverview.draw.drawDateTime)
                    ticketsViewModel.loadOverviewDetails(selectedOverview)
                    ticketsViewModel.draw.value = drawDates[position].primaryDraw
                }
                // Every selection expands the app bar and scrolls the content back to the top.
                binding.appBarLayout.setExpanded(true, true)
                binding.scrollView.scrollTo(0, 0)
            }
            // Opens the same calendar as the long press, but a picked date is handled through the
            // activity rather than the carousel.
            binding.primaryFab.setTrackedClickListener({
                val date = ticketsViewModel.draw.value?.drawDateTime?.toLocalDate() ?: LocalDate.now()
                val config = CalendarConfig(date)
                val range = DrawDateRange(drawDates.toList(), ArrayList(productOrderOverviews))
                CalendarDialog(
                    R.style.CalenderStyle,
                    config,
                    range,
                    ActivityScrollToDrawHandler(productOrderOverviews, drawDates, this),
                    true
                )
                    .show(supportFragmentManager, "calendar")
            }, trackingViewModel)
        }
    }

    /**
     * Orders navigation entries by primary draw time, null times first.
     */
    private class DrawNavigationDateComparator : Comparator<DrawNavigationData> {
        override fun compare(left: DrawNavigationData, right: DrawNavigationData) =
            compareValues(left.primaryDraw.drawDateTime, right.primaryDraw.drawDateTime)
    }

    /**
     * Orders overviews by draw time, null times first.
     */
    private class ProductOrderDateComparator : Comparator<ProductOrderOverview> {
        override fun compare(left: ProductOrderOverview, right: ProductOrderOverview) =
            compareValues(left.draw.drawDateTime, right.draw.drawDateTime)
    }

    /**
     * Intent extra keys; start writes them and onCreate and onResume read them back.
     */
    companion object {
        private const val KEY_TICKETS_OVERVIEW = "product_order_overview"
        private const val KEY_IS_MODAL = "key_is_modal"
        private const val KEY_DRAW_DATE_RANGE = "key_draw_date_range"
        private const val KEY_CHECK_RESULTS = "key_check_results"

        /**
         * The overview and modal flag are always put; the range only when non-null and the check
         * results only when non-empty, so an empty list reaches the activity as null.
         */
        @Suppress("SameParameterValue")
        fun start(
            context: Context,
            overview: ProductOrderOverview,
            drawDateRange: DrawDateRange?,
            checkResults: ArrayList<String>?,
            isModal: Boolean
        ) {
            val intent = Intent(context, TicketsResultOverviewActivity::class.java)
            intent.putExtra(KEY_TICKETS_OVERVIEW, overview)
            intent.putExtra(KEY_IS_MODAL, isModal)
            drawDateRange?.let { intent.putExtra(KEY_DRAW_DATE_RANGE, it) }
            if (checkResults != null && checkResults.isNotEmpty()) intent.putExtra(
                KEY_CHECK_RESULTS,
                checkResults
            )
            context.startActivity(intent)
        }
    }
}
