/*
 * Runs the ticket-filling screen of a number game. onCreate builds the first ticket list from
 * intent extras (earlier tickets, a ticket description or first-ticket numbers). It binds
 * playViewModel, ticketViewModel and stateViewModel to the layout and the ticket adapter, and
 * chains their LiveData so draw options, counts and state follow each other. Checkout goes from
 * the buttons to playViewModel.startCheckout, then to the checkoutEvent observer, which opens
 * login, age verification or an order overview fragment on the back stack. The shake detector runs
 * between onResume and onPause and removes the last number from the open ticket.
 */
package nl.jalsatra.android.play

import app.alert.AlertManager
import app.alert.PhoneShakeMessage as AlertMessage
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.hardware.SensorManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.SingleChoiceAdapter
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.snackbar.Snackbar
import com.squareup.seismic.ShakeDetector
import app.config.SubscriptionType as DrawSelectionMode
import app.emergency.Screen
import featureconfig.Feature
import app.featureflags.FeatureFlags as FeatureToggles
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.FragmentType
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.api.productorder.ticket.TicketDescription
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.Ticket
import nl.jalsatra.android.play.online.BuyOnlineViewModel
import nl.jalsatra.android.retail.FenreDorOverviewActivity
import nl.jalsatra.android.retail.play.detail.PlayRetailCodeDetailActivity
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity
import overview.ProductOverviewFragment as OrderOverviewFragment
import overview.SubscriptionOverviewDialog as SubscriptionOverviewFragment
import app.cache.SubscriptionRepository
import app.play.PlayScreen
import app.play.TicketItemAnimator
import app.play.TicketPlayAdapter
import dialog.SpotlightDialogFragment as DialogHost
import app.auth2.EventTracker
import app.auth2.ScreenName
import app.mapping.styleSnackbarText
import app.mapping.setTrackedClickListener
import app.weekday.DayAbbreviation

/**
 * Acts as its own back stack listener (registered in onCreate, removed in onDestroy) and as the
 * ShakeDetector listener.
 */
class PlayActivity : PlayScreen(), FragmentManager.OnBackStackChangedListener, ShakeDetector.Listener {

    /**
     * Spotlight tutorial set by showRetailCodeTutorial; kept so a click on the retail code button
     * can dismiss it and clear the reference.
     */
    private var retailCodeOverlay: DialogHost? = null

    /**
     * Created on the first onResume and reused afterwards; started in onResume and stopped in
     * onPause, so sensors are only read while the screen is in front.
     */
    private var shakeDetector: ShakeDetector? = null

    /**
     * Set only when checkoutEvent sends the user to login; loginLauncher resumes checkout only
     * while it is set and clears it on RESULT_OK, so a cancelled login leaves it set.
     */
    private var loginRequested = false

    /**
     * Takes the result of deselectAll when a ticket is added; the next tickets emission is then
     * submitted after a delay and the flag is cleared again.
     */
    private var scrollToTicketsPending = false
    /**
     * Latest vertical scroll offset of scrollView, written by the scroll listener and the first
     * post in onCreate.
     */
    private var lastScrollY: Int = 0
    /**
     * Height of frameContainer, measured once on the first global layout; getViewPosition treats
     * it as a band above windowLocation[1].
     */
    private var headerHeight: Int = 0
    /**
     * Last code from getViewPosition for buttonContainer (1 to 4), recomputed after every scroll
     * change.
     */
    private var scrollPosition: Int = 0
    /**
     * Screen x and y of frameContainer, with y moved down by its height, so index 1 is the header
     * frame's bottom edge. Both stay 0 until the first layout.
     */
    val windowLocation = IntArray(2)
    // Adapter position of the ticket last found under the sticky header
    var scrollOffset: Int = 0
    // Current upward offset of the sticky header frame
    var state: Int = 0
    /**
     * Starts screens the ticket adapter asks for through onStartActivity; a RESULT_OK return may
     * show the retail code tutorial.
     */
    private val ticketLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                showRetailCodeTutorial()
            }
        }
    /**
     * Starts PlayRetailCodeDetailActivity from the retail code button; results other than
     * RESULT_OK leave this screen open.
     */
    private val retailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            // A successful retail code flow also finishes this screen, passing RESULT_OK to
            // whoever opened it; opened elsewhere than from the saved codes, it opens them.
            if (type != PlayType.FromRetailCode) startActivity(Intent(this, FenreDorOverviewActivity::class.java))
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override val layoutId = R.layout.activity_play

    /**
     * Read from the "key_type" extra with PlayType.valueOf in onCreate; a missing extra gives
     * Other, and a name that matches no constant makes valueOf throw.
     */
    private var type = PlayType.Other

    /**
     * Lazy, so the screen is set once, on first access in onCreate, where it is also added as a
     * lifecycle observer.
     */
    private val emergencyViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory)
            .get(EmergencyMessageViewModel::class.java)
            .also {
                it.setScreen(Screen.Buy)
            }
    }

    /**
     * Supplies subscriptionsLink and baseUrl for the online subscription link; only touched, and
     * so created, in that branch of the checkout click.
     */
    private val buyOnlineViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory).get(BuyOnlineViewModel::class.java)
    }


    /**
     * Taken from the ticket description only when non-empty; passed to buildProductOrder for both
     * the order overview and the retail code order.
     */
    private var voucherCode: String? = null

    /**
     * Result of the login screen opened from the checkoutEvent observer; checkout restarts only
     * when this screen asked for the login.
     */
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (loginRequested) {
                if (it.resultCode == Activity.RESULT_OK) {
                    loginRequested = false
                    playViewModel.startCheckout()
                }
            }
        }

    // Re-evaluates where the checkout buttons are relative to the visible area
    private val updateScrollPosition = Runnable {
        // Posted from the scroll listener so the position is read after the scroll has moved the
        // views.
        scrollPosition = getViewPosition(binding.buttonContainer)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Sets only the ticket description extra; the other extras onCreate reads ("key_type",
         * "key_tickets", "first_ticket_values") must be added by the caller.
         */
        fun createIntent(
            context: Context,
            ticketDescription: TicketDescription? = null
        ): Intent {
            return Intent(context, PlayActivity::class.java).apply {
                ticketDescription?.let {
                    putExtra("key_ticket_description", it)
                }
            }
        }
    }

    // True when at least one ticket has a selected row without numbers
    private fun allTicketsFilled(): Boolean {
        // A missing tickets value also returns true, and a ticket whose selectedRowLive is null
        // counts as filled. Both button handlers then scroll to an empty ticket instead of adding
        // a ticket or checking out.
        return playViewModel.tickets.value?.any {
            it.selectedRowLive.value?.let { row -> row.getNumberCount() <= 0 } ?: false
        } ?: true
    }

    /**
     * Classifies the view against the header band from windowLocation and headerHeight. Example: a
     * frame at y 100 with height 60 gives windowLocation[1] 160 and headerHeight 60. A view at y
     * 200 gives 3; a view at y 20 with height 30 ends at 50, under 100, and gives 2. A view at y
     * 150 with height 40 gives 1. The else case 4 is only reached when the view's bottom is
     * exactly at windowLocation[1] - headerHeight.
     */
    fun getViewPosition(view: View): Int {
        val pos = IntArray(2)
        view.getLocationOnScreen(pos)
        return when {
            pos[1] > windowLocation[1] -> {
                3 // below bottom
            }
            pos[1] + view.height < windowLocation[1] - headerHeight -> {
                2 // above top
            }
            pos[1] <= windowLocation[1] &&
                    (pos[1] + view.height > windowLocation[1] - headerHeight) ->
                1
            else -> 4
        }
    }

    /**
     * Shows the tutorial only when retailCodeFeature has a value whose disabled flag is false and
     * the hint was not shown before. With a saved state the dialog is not shown and the hint is
     * not marked, so a later call can try again.
     */
    fun showRetailCodeTutorial() {
        if (playViewModel.retailCodeFeature.value?.disabled == false) {
            if (playViewModel.hintService.shouldShowHint("generate_retail_code")) {
                retailCodeOverlay = DialogHost(
                    binding.btnCheckOutRetailCode,
                    R.layout.overlay_tutorial_generate_retail_code,
                    R.id.spotlight_placeholder,
                    R.id.spotlight_close
                )
                // Showing a DialogFragment after the state is saved throws, so the show and the
                // hint mark are both skipped then.
                if (!supportFragmentManager.isStateSaved) {
                    retailCodeOverlay?.show(supportFragmentManager, "overlay")
                    playViewModel.hintService.markHintShown("generate_retail_code")
                }
            }
        }
    }

    /**
     * Rebinds every ticket row; run when playViewModel.processing turns true.
     */
    private val uiUpdater = Runnable {
        binding.ticketList.adapter?.notifyDataSetChanged()
    }

    /**
     * Uses the same empty-row test as allTicketsFilled and scrolls the outer scroll view to that
     * ticket's row.
     */
    private fun scrollToFirstEmptyTicket() {
        val tickets = playViewModel.tickets.value ?: return
        val index = tickets.indexOfFirst {
            it.selectedRowLive.value?.let { row -> row.getNumberCount() <= 0 } ?: false
        }

        // The tickets' price updates call this too (the adapter's callback), also when no ticket
        // is empty: then there is nothing to scroll to. It assumes the list has laid out a child
        // at that index.
        if (index < 0) return
        val top = binding.ticketList[index].top
        // The child's top is relative to ticketList and is used as the scroll view's y as it is.
        binding.scrollView.smoothScrollTo(0, top)
    }

    /**
     * Subscription orders first ask checkExistingSubscription through a callback and either show a
     * blocking dialog or push SubscriptionOverviewFragment. One-off orders need a loaded,
     * non-empty draw list and push OrderOverviewFragment with the draws and sales close time. Both
     * fragments replace fragment_holder under the back stack name "overview", which onBackPressed
     * pops.
     */
    private fun openOrderOverview() {
        playViewModel.deselectAll()
        val transactionId = playViewModel.sessionId
        if (ticketViewModel.isSubscriptionOption.value == true) {
            ticketViewModel.checkExistingSubscription { hasExistingSubscription ->
                if (hasExistingSubscription) {
                    // All three buttons of this dialog only dismiss it.
                    val view = layoutInflater.inflate(R.layout.alert_dialog_existing_subscription, null)
                    val dialog = AlertDialog.Builder(this, R.style.NLOAppTheme_Dialog_Rounded)
                        .setView(view)
                        .create()
                    view.findViewById<ImageView>(R.id.button_close)
                        ?.setTrackedClickListener({ dialog.dismiss() }, trackingViewModel)
                    view.findViewById<AppCompatButton>(R.id.button_back)
                        ?.setTrackedClickListener({ dialog.dismiss() }, trackingViewModel)
                    view.findViewById<AppCompatButton>(R.id.button_to_my_subscriptions)
                        ?.setTrackedClickListener({ dialog.dismiss() }, trackingViewModel)
                    dialog.setCancelable(true)
                    dialog.setCanceledOnTouchOutside(true)
                    dialog.show()
                } else {
                    // toSet keeps the sorted order, so the order gets the days ascending; null
                    // when no days are selected.
                    val days = ticketViewModel.selectedDays.value?.sorted()?.toSet()
                    val orderTickets = playViewModel.collectTicketNumbers()
                    val order = SubscriptionRepository.createSubscriptionOrder(orderTickets, days)
                    val fragment = SubscriptionOverviewFragment()
                    fragment.arguments = Bundle().apply {
                        putParcelable("order", order)
                        putString("transaction_id", transactionId)
                    }
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_holder, fragment)
                        .addToBackStack("overview")
                        .commit()
                }
            }
        } else {
            // Without a loaded draws value nothing happens; an empty list shows a snackbar
            // instead.
            val draws = ticketViewModel.drawsLiveData.value ?: return
            if (draws.isEmpty()) {
                val snackbar = Snackbar.make(
                    binding.playContainer,
                    R.string.error_no_draw_selected,
                    Snackbar.LENGTH_LONG
                )
                styleSnackbarText(snackbar)
                snackbar.show()
                return
            }
            // Copied into an ArrayList because putParcelableArrayList takes ArrayList.
            val drawList = ArrayList<Draw>()
            drawList.addAll(draws)
            val order = playViewModel.buildProductOrder(voucherCode)
            val salesClosedDate = playViewModel.salesCloseTime.value
            val fragment = OrderOverviewFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("order", order)
                putString("transaction_id", transactionId)
                putParcelableArrayList("draws", drawList)
                putSerializable("sales_closed_date_string", salesClosedDate)
                // 300 seconds, five minutes before sales close.
                putLong("sales_closed_warning_seconds", 300L)
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_holder, fragment)
                .addToBackStack("overview")
                .commit()
        }
    }

    /**
     * Called by ShakeDetector on a shake. Acts on the first ticket whose openingTicket is true,
     * logs its ticket number and removes its last number. Without an open ticket nothing happens,
     * and a null openingTicket or ticketNumber throws through the !! operators.
     */
    override fun hearShake() {
        playViewModel.tickets.value?.let { tickets ->
            tickets.firstOrNull { it.openingTicket.value!! }?.let {
                val selectionValue: Int = it.ticketNumber.value!!
                val bundle = Bundle()
                bundle.putString("selection_value", selectionValue.toString())
                playViewModel.analyticsService.logInteraction(18, "Shake", 6, bundle)
                it.removeLastNumber()
            }
        }
    }

    /**
     * An empty back stack means the screen itself is visible again, so the join-game screen is
     * tracked; onResume calls this directly too.
     */
    override fun onBackStackChanged() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            playViewModel.trackScreen(
                ScreenName.JoinGameScreen
            )
        }
    }

    /**
     * An open overview fragment is popped first; only with an empty back stack does back leave the
     * activity.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The suppression covers the pre-33 untyped getParcelableExtra calls below.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.headerBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.lifecycleOwner = this
        // loadDraws(0) runs before the view model is bound, so the draws observer below sees its
        // data.
        binding.summaryModel = ticketViewModel.apply {
            loadDraws(0)
        }

        binding.stateViewModel = stateViewModel
        type = PlayType.valueOf(intent.getStringExtra("key_type") ?: "Other")
        lifecycle.addObserver(emergencyViewModel)

        emergencyViewModel.messages.observe(this) {
            emergencyViewModel.showMessages(it, this)
        }

        // The typed getParcelableExtra overload exists from API 33; older versions use the untyped
        // one with a safe cast, which gives null on a wrong type.
        val description: TicketDescription? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("key_ticket_description", TicketDescription::class.java)
        } else {
            intent.getParcelableExtra("key_ticket_description") as? TicketDescription
        }

        // Generate tickets based on previous orders list if available
        val previousTickets: ArrayList<Ticket>? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra("key_tickets", Ticket::class.java)
        } else {
            intent.getParcelableArrayListExtra("key_tickets")
        }
        // Each earlier ticket is added on its own, with its stake as ticketPosition and its addOn
        // as the bonus switch, and then given its sorted numbers.
        if (previousTickets != null && previousTickets.isNotEmpty()) {
            for (t in previousTickets) {
                val ticketsLive = playViewModel.tickets
                val ticketList = ticketsLive.value!!
                val ticketModel = playViewModel.addTicket(
                    ticketList = ticketList,
                    track = false,
                    bonusNumber = 0,
                    enableBonusNumber = t.addOn,
                    ticketPosition = t.stake.toInt()
                )
                if (ticketModel != null) {
                    val selectedRow = ticketModel.selectedRowLive
                    selectedRow.value = SelectedNumberRow(t.numbers.sorted().toMutableList())
                    // True unless the stored row equals the new live row; the stored row is then
                    // replaced by a copy built on a new list, so later edits to the live row do
                    // not reach it.
                    ticketModel.hasChanged = ticketModel.selectedRow != selectedRow.value
                    ticketModel.selectedRow = selectedRow.value?.let { row ->
                        val numbers = ArrayList<Int>()
                        numbers.addAll(row.currentNumbers)
                        SelectedNumberRow(numbers, row.maxSelectionCount)
                    }
                }
                // Writes the same list instance back; LiveData notifies observers on every
                // setValue, even for an equal object.
                ticketsLive.value = ticketList

                playViewModel.deselectAll()
            }
        } else {
            // No description, or a count of 0 or less, still creates one ticket; a count of 3
            // creates three.
            val numberOfTickets = description?.numberOfTickets ?: 0
            (0 until if (numberOfTickets <= 0) 1 else numberOfTickets).map {
                val ticketsLive = playViewModel.tickets
                val ticketList = ticketsLive.value!!
                playViewModel.addTicket(
                    ticketList = ticketList,
                    track = false,
                    bonusNumber = description?.numbersCount ?: 0,
                    enableBonusNumber = description?.zenviTra ?: false,
                    ticketPosition = description?.totalStakePrice
                )
                ticketsLive.value = ticketList
            }
        }

        // Every ticket starts closed whichever path built the list.
        playViewModel.tickets.value?.forEach { ticketNumberSelectionViewModel ->
            ticketNumberSelectionViewModel.isOpen.value = false
        }

        // "goto_firstticket" construct sends first ticket's numbers instead of description.
        val firstTicketValues: SelectedNumberRow? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("first_ticket_values", SelectedNumberRow::class.java)
        } else {
            intent.getParcelableExtra("first_ticket_values") as? SelectedNumberRow
        }
        // Replaces the first ticket's row and assumes at least one ticket exists at index 0.
        firstTicketValues?.let {
            playViewModel.tickets.value?.let { ticketSelectionViewModels ->
                ticketSelectionViewModels[0].selectedRowLive.value = it
            }
        }

        binding.playViewModel = playViewModel

        val adapter = TicketPlayAdapter(this)
        // A ticket's holder calls this when its prices change (stake, bonus, numbers): the order total is verified again.
        adapter.onRetryClick = {
            stateViewModel.refresh()
            binding.ticketList.post {
                scrollToFirstEmptyTicket()
            }
        }
        adapter.onStartActivity = {
            ticketLauncher.launch(it)
        }

        binding.ticketList.layoutManager = LinearLayoutManager(binding.root.context)
        // Change animations are off and removals last 300 ms.
        binding.ticketList.itemAnimator = TicketItemAnimator().apply {
            supportsChangeAnimations = false
            removeDuration = 300L
        }
        binding.ticketList.adapter = adapter
        binding.ticketList.setHasFixedSize(false)

        // Runs once: after the first layout it measures the header frame for getViewPosition and
        // removes itself. It then binds the first ticket to the included info card and gives that
        // card rounded left corners and elevation.
        binding.frameContainer.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.frameContainer.getLocationOnScreen(windowLocation)
                    headerHeight = binding.frameContainer.height
                    // windowLocation[1] becomes the frame's bottom edge, e.g. top 100 plus height
                    // 60 gives 160.
                    windowLocation[1] += headerHeight
                    binding.frameContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    binding.includedBinding.setItem(
                        playViewModel.tickets.value?.firstOrNull()
                    )

                    val ticketPrizeRadius = binding.includedBinding.infoCard.resources
                        .getDimension(R.dimen.ticket_prize_radius)
                    val shapeDrawable = MaterialShapeDrawable(
                        ShapeAppearanceModel()
                            .toBuilder()
                            .setTopLeftCorner(CornerFamily.ROUNDED, CornerSize { ticketPrizeRadius })
                            .setBottomLeftCorner(CornerFamily.ROUNDED, CornerSize { ticketPrizeRadius })
                            .build()
                    )
                    val context = binding.includedBinding.infoCard.context
                    shapeDrawable.fillColor = ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.fb_icon_background)
                    )
                    shapeDrawable.elevation = 8f
                    binding.includedBinding.infoCard.background = shapeDrawable
                    binding.includedBinding.infoCard.invalidate()
                }
            })

        // A new list copy is submitted each time, because the view model writes the same list
        // instance back after each change. After an added ticket the submit waits one second.
        playViewModel.tickets.observe(this) { list ->
            if (scrollToTicketsPending) {
                binding.ticketList.postDelayed({
                    adapter.submitList(list.toMutableList())
                    stateViewModel.ticketList.value = list
                }, 1000L)
                scrollToTicketsPending = false
            } else {
                adapter.submitList(list.toMutableList())
                stateViewModel.ticketList.value = list
            }
        }

        // 0 when there is no description, which leads the draws observer into the default option
        // choice.
        val numberOfDraws = description?.numberOfDraws ?: 0
        val descriptionVoucherCode = description?.voucherCode
        if (!descriptionVoucherCode.isNullOrEmpty()) {
            voucherCode = description?.voucherCode
        }

        // Picks the draw option from the description's numberOfDraws. Example with maxDraws 5:
        // numberOfDraws 5 and five draws loaded, with fixed draws allowed, selects fixed.
        // numberOfDraws 3 with multiple draws allowed selects Multiple with count index 1, shown
        // as 3 draws. Otherwise once or the preselected option is chosen.
        ticketViewModel.drawsLiveData.observe(this) { draws ->
            val model = ticketViewModel
            val maxDraws = model.maxDraws
            if (numberOfDraws == maxDraws && !model.fixedDrawsDisabled &&
                (draws?.size ?: 0) >= maxDraws
            ) {
                model.selectFixedOption()
                model.setSelectedCount(null)
            } else {
                val option = model.drawOption
                val multipleDrawsDisabled = model.multipleDrawsDisabled
                if (numberOfDraws > 1 && !multipleDrawsDisabled) {
                    if (option.value != DrawSelectionMode.Multiple) {
                        option.value = DrawSelectionMode.Multiple
                    }
                    model.setSelectedCount(numberOfDraws - 2)
                } else {
                    // A single requested draw, or a single loaded draw with multiple disabled and
                    // draws locked, falls to the once option.
                    if ((draws?.size != 1 && !multipleDrawsDisabled || !model.lockedDrawNumbersAndDays) &&
                        numberOfDraws != 1
                    ) {
                        val drawsCount = draws?.size ?: 0
                        val preselectedOption = model.preselectedOption
                        // Fixed needs the full maxDraws, so with fewer draws loaded it falls back
                        // to once.
                        if (drawsCount < maxDraws && preselectedOption() == DrawSelectionMode.Fixed) {
                            model.selectOnceOption()
                        } else {
                            option.value = preselectedOption()
                        }
                    } else {
                        model.selectOnceOption()
                    }
                    model.setSelectedCount(null)
                }
            }
        }

        // -1 is skipped; any other count is copied to ticketCount, which feeds betMultiplier
        // below.
        ticketViewModel.drawCount.observe(this) { drawCount: Int? ->
            if (drawCount != -1) {
                playViewModel.ticketCount.value = drawCount
            }
        }

        playViewModel.ticketCount.observe(this) { drawCount: Int? ->
            stateViewModel.betMultiplier.value = drawCount
        }

        ticketViewModel.isSubscriptionOption.observe(this) { newValue: Boolean? ->
            stateViewModel.retailCodeEnabled.value = newValue
        }

        ticketViewModel.selectedDays.observe(this) { days ->
            stateViewModel.selectedTicketsState.value = days
        }

        // Resetting to false fires this observer again with false, which does nothing.
        playViewModel.processing.observe(this) {
            if (it == true) {
                runOnUiThread(uiUpdater)
                playViewModel.processing.value = false
            }
        }

        // A non-blank text is opened as a URL with a one-time token.
        playViewModel.titleText.observe(this) { text: String? ->
            if (text != null && !text.isBlank()) {
                playViewModel.openUrlWithOneTimeToken(this, text, true, true)
            }
        }

        binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            binding.scrollView.post(updateScrollPosition)
        }

        // With an empty ticket present it scrolls there; otherwise it adds a tracked, closed-bonus
        // ticket and republishes the list.
        binding.btnAddTicketContainer.setTrackedClickListener({
            if (allTicketsFilled()) {
                scrollToFirstEmptyTicket()
            } else {
                scrollToTicketsPending = playViewModel.deselectAll()
                val ticketsLive = playViewModel.tickets
                val ticketList = ticketsLive.value!!
                playViewModel.addTicket(
                    ticketList = ticketList,
                    track = true,
                    bonusNumber = 0,
                    enableBonusNumber = false,
                    ticketPosition = null
                )
                ticketsLive.value = ticketList
            }
        }, trackingViewModel)

        // With an empty ticket it scrolls there. Subscriptions with the forced-online feature open
        // the web shop with the order in the query. Any other case starts checkout.
        binding.buttonContainer.setTrackedClickListener({
            if (allTicketsFilled()) {
                scrollToFirstEmptyTicket()
            } else if (ticketViewModel.isSubscriptionOption.value == true &&
                FeatureToggles.isEnabled(Feature.FORCE_BUY_SUBSCRIPTION_ONLINE)
            ) {
                // Create order to pass through
                val days = ticketViewModel.selectedDays.value?.sorted()?.toSet()
                val orderTickets = playViewModel.collectTicketNumbers()
                val order = SubscriptionRepository.createSubscriptionOrder(orderTickets, days)

                // Tag link w/ app utm source
                val subscriptionUrl = buyOnlineViewModel.subscriptionsLink
                // The start of the link ends with "?" when the URL has no query yet, and with "&"
                // when it has one, so the ticket parameters join it correctly.
                var link = if (subscriptionUrl == null) {
                    buyOnlineViewModel.baseUrl + "/automatisch-meespelen?"
                } else if (Uri.parse(subscriptionUrl).query == null) {
                    "$subscriptionUrl?"
                } else {
                    "$subscriptionUrl&"
                }
                // An existing utm_medium in the link stops a second one from being added at the
                // end.
                val hasAnyTrackingParam =
                    subscriptionUrl != null &&
                            Uri.parse(subscriptionUrl).getQueryParameter("utm_medium") != null
                order.apply {
                    // One block per ticket, joined by "&". Example: numbers 1, 2 and 3, addOn true
                    // and stake 150 give numbers=1,2,3&bonus=true&deposit=1.5.
                    tickets.forEachIndexed { index, orderTicket: OrderTicket ->
                        link += orderTicket.numbers.joinToString(",", "numbers=")
                        link += "&bonus=" + orderTicket.addOn
                        link += "&deposit=" + (orderTicket.stake / 100.0)
                        if (tickets.lastIndex != index) link += "&"
                    }
                    subscriptionOptions?.let { options ->
                        link += "&days=" + options
                            .joinToString(
                                separator = ","
                            ) { DayAbbreviation.INSTANCE(it) }
                    }
                }

                link += if (hasAnyTrackingParam) "" else "&utm_medium=app"

                buyOnlineViewModel.openUrlWithOneTimeToken(this, link, true)
            } else {
                playViewModel.startCheckout()
            }
        }, trackingViewModel)

        // Not logged in sends the user to login and marks loginRequested. Logged in with false
        // opens the order overview; with true it opens age verification. A null value while logged
        // in does nothing.
        playViewModel.checkoutEvent.observe(this) { needsAgeVerification: Boolean? ->
            if (!playViewModel.sessionService.isLoggedIn()) {
                playViewModel.deselectAll()
                loginRequested = true
                val loginTitle = getString(
                    R.string.login_header_text, playViewModel.gameName
                )
                val intent = FragmentWrapperActivity.newIntent(
                    this,
                    FragmentType.LOGIN_SCREEN,
                    message = loginTitle
                )
                loginLauncher.launch(intent)
            } else if (playViewModel.sessionService.isLoggedIn() && needsAgeVerification == false) {
                openOrderOverview()
            } else if (playViewModel.sessionService.isLoggedIn() && needsAgeVerification == true) {
                playViewModel.deselectAll()
                startActivity(VerifyAgeActivity.createIntent(this, true))
            }
        }

        // The locked-order error is cleared while the order is locked; the null write fires this
        // observer once more with null.
        stateViewModel.errorText.observe(this) { status: String? ->
            if (status == getString(R.string.play_subscription_order_error_locked)
                && ticketViewModel.isOrderLocked.value == true
            ) {
                stateViewModel.errorText.value = null
            }
        }

        supportFragmentManager.addOnBackStackChangedListener(this)

        // The count index is offset by two, because the draw dialog starts at 2 draws: index 0
        // shows 2 draws and index 1 shows 3. A null value throws through !!.
        ticketViewModel.selectedCount.observe(this) { drawCount: Int? ->
            if (drawCount != -1) {
                val count = drawCount!!.plus(1).inc()
                binding.drawDateRange.text = ticketViewModel.getDrawDateRangeText(
                    this, count, true
                )
                binding.multipleTimesDrawSpnr.text = getString(
                    R.string.play_number_of_draws,
                    count
                )
            }
        }

        binding.multipleTimesDrawSpnr.setTrackedClickListener({
            // Closes an open day or draw selection by clicking label3 before the dialog opens.
            if (ticketViewModel.daysSelectionOpen.value == true || ticketViewModel.drawSelectionOpen.value == true) {
                binding.label3.callOnClick()
            }
            ticketViewModel.drawsLiveData.value?.let {
                val drawItems = ArrayList<String>()
                // Index 0 is skipped, so with five loaded draws the entries read 2 to 5 draws, and
                // the chosen position maps straight to setSelectedCount.
                for (item in it.indices) {
                    if (item != 0) {
                        drawItems.add(getString(R.string.play_number_of_draws, item + 1))
                    }
                }

                val builder = AlertDialog.Builder(this, R.style.NLOAppTheme_Dialog)
                val playSpinnerView = SingleChoiceAdapter(
                    builder.context,
                    drawItems,
                    ticketViewModel.selectedCount.value ?: -1
                )
                builder.setAdapter(playSpinnerView) { dialog, which ->
                    ticketViewModel.setSelectedCount(which)
                    dialog.dismiss()
                }
                builder.create().apply {
                    setCancelable(true)
                    setCanceledOnTouchOutside(true)
                    show()
                }
            }
        }, trackingViewModel)

        // Dismisses a visible tutorial first, then opens the retail code screen with the same
        // order builder the overview uses.
        binding.btnCheckOutRetailCode.setTrackedClickListener({
            // dismiss tutorial
            retailCodeOverlay?.let {
                it.trackInteractionStatus(4)
                it.dismiss()
                retailCodeOverlay = null
            }

            playViewModel.analyticsService.logInteraction(
                1, getString(R.string.generate_retail_code)
            )
            val context = binding.btnCheckOutRetailCode.context
            val transactionId = playViewModel.sessionId
            val order = playViewModel.buildProductOrder(voucherCode)
            val intent = Intent(context, PlayRetailCodeDetailActivity::class.java)
            intent.putExtra("order", order)
            intent.putExtra("transaction_id", transactionId)
            retailLauncher.launch(intent)
        }, trackingViewModel)

        // Posted so the first position is read after the first layout pass.
        binding.scrollView.post {
            scrollPosition = getViewPosition(binding.buttonContainer)
            lastScrollY = binding.scrollView.scrollY
        }
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                lastScrollY = scrollY
            }
        )
    }

    /**
     * Removes the back stack listener added in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        supportFragmentManager.removeOnBackStackChangedListener(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow behaves like back, so it closes an open overview first.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        shakeDetector?.stop()
    }

    override fun onResume() {
        super.onResume()
        onBackStackChanged()
        // The detector is reused across resumes and restarted each time after onPause stopped it.
        if (null == shakeDetector) shakeDetector = ShakeDetector(this)
        val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        shakeDetector?.start(sensorManager, SensorManager.SENSOR_DELAY_GAME)
    }

    /**
     * The shake hint is shown once on the first window focus; the flag is saved before the alert,
     * so it is not shown twice even if the screen closes right away.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            val hints = playViewModel.hintService
            if (!hints.preferences.getBoolean("hint_shown_shake", false)) {
                val editor = playViewModel.hintService.preferences.edit()
                editor.putBoolean("hint_shown_shake", true)
                editor.apply()
                val title = getString(R.string.play_bonus_hint_title)
                val message = getString(R.string.play_bonus_hint_message)
                AlertManager.showInActivity(this, AlertMessage(title, message), false)
            }
        }
    }

}
