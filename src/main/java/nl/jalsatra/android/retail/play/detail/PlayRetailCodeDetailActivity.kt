/*
 * Shows a retail order's tickets, counts, prices and a scannable code. `onCreate` reads a
 * `ProductOrder` from the intent and writes all derived values into the view model's LiveData. It
 * then gets the code either from a server prepare call or by local encoding, depending on
 * `AppLocale.isEnabled()`. Observers turn that code into a QR bitmap off the main thread, show
 * errors as alerts and open the expanded QR or success screens. Tapping the ticket row animates
 * the list's height, and the running animator is kept in the list's tag so the next tap can cancel
 * it.
 */
package nl.jalsatra.android.retail.play.detail

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.alert.AlertManager
import app.alert.ExclamationMessage
import app.auth2.ScreenName
import app.ui.base.BaseActivity
import app.component.AppLocale
import app.databinding.RetailCodeDetailBinding
import app.format.Formatters
import app.mapping.setCustomActionLabel
import app.mapping.setTrackedClickListener
import app.mapping.setOnFocusedTextChangeListener
import app.pbcode.PbEncoder
import qrcode.QrCodeGenerator
import dialog.SpotlightDialogFragment as DialogHost
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.retail.expand.RetailCodeExpandedQrActivity
import retail.code.detail.RetailTicketAdapter

class PlayRetailCodeDetailActivity : BaseActivity<RetailCodeDetailBinding>() {

    /**
     * Lazy, so the factory from `appComponent` is first used after the activity exists; the
     * binding and every observer below share this one instance.
     */
    val viewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory())
            .get(PlayRetailCodeDetailViewModel::class.java)
    }

    /**
     * Set by `showSaveTutorial` and cleared by the `closeOverlayEvent` observer; null while no
     * tutorial dialog is held.
     */
    private var tutorialOverlay: DialogHost? = null

    /**
     * Registered as a property so the launcher exists before the activity starts. When the success
     * screen's "to overview" exit returns 45100, this screen passes RESULT_OK to its caller and closes.
     */
    private val successLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 45100) {
                setResult(RESULT_OK)
                finish()
            }
        }

    override val layoutId: Int = R.layout.activity_play_retail_code_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.includedToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.includedToolbar.toolbar.setNavigationOnClickListener { this.onBackPressed() }

        val intent = intent
        // On older APIs the `as?` cast turns an extra of another type into null, so it is handled
        // the same as a missing order.
        val order =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("order", ProductOrder::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("order") as? ProductOrder
            }

        viewModel.title.value = getString(R.string.retail_code_my_title)

        // With a null order every count becomes 0, both prices format 0.0 and no code is
        // requested.
        val tickets = order?.tickets ?: emptyList()
        viewModel.tickets.value = ArrayList(tickets)
        val ticketCount = tickets.size
        viewModel.ticketCount.value = ticketCount
        // A missing draw count falls back to `DEFAULT_VALUE` (0), which makes entries and total
        // price zero.
        val draws = order?.numberOfDraws ?: DEFAULT_VALUE
        viewModel.drawCount.value = draws
        // For example, 3 draws with 2 tickets give 6 entries.
        val entryCount = draws * ticketCount
        viewModel.totalEntries.value = entryCount

        // An add-on ticket counts its stake twice, so stakes 100 (add-on) and 200 sum to 100 * 2 +
        // 200 = 400.
        val ticketPricePerDraw =
            tickets.sumBy { ticket -> ticket.stake * if (ticket.addOn) 2 else 1 }

        // For example, 400 over 2 tickets gives 400 / 100.0 = 4.0 before formatting.
        viewModel.drawPrice.value =
            Formatters.formatPrice(ticketPricePerDraw / 100.0)
        // The per-draw sum already covers all tickets, so 400 with 3 draws gives 400 * 3 /
        // 100.0 = 12.0. The multiplication is done on Int before dividing.
        viewModel.totalPrice.value =
            Formatters.formatPrice(ticketPricePerDraw * draws / 100.0)

        if (order != null) {
            if (AppLocale.isEnabled()) {
                // `postValue` lets these callbacks run on any thread; the subscription is
                // collected in the view model's disposables.
                viewModel.disposables += viewModel.productOrderRepository.api
                    .productOrderPrepare(order)
                    .subscribeBy(
                        onError = { viewModel.error.postValue(viewModel.errorMapper.createError(it)) },
                        onSuccess = { viewModel.pbCode.postValue(it) }
                    )
            } else {

                // Without the locale flag the code is built locally and set synchronously from the
                // same tickets and draws.
                viewModel.pbCode.value = PbEncoder.encode(
                    tickets = order.tickets,
                    draws = order.numberOfDraws
                )
            }
        }

        // The view model is bound after the initial values are written.
        binding.setViewModel(viewModel)

        binding.ticketCountContainer.setTrackedClickListener({
            // The new state is computed first so the accessibility label names the next action:
            // "hide" once expanded, "show" once collapsed.
            val isExpanded = !viewModel.ticketsExpanded
            binding.ticketCountContainer.setCustomActionLabel(
                if (isExpanded)
                    getString(R.string.content_description_retail_code_tickets_overview_action_hide)
                else
                    getString(R.string.content_description_retail_code_tickets_overview_action_show)
            )
            viewModel.ticketsExpanded = isExpanded
            // A second tap during an animation cancels the running one before the reverse starts
            // from the newly measured height.
            val animation = binding.itemList.tag as? ValueAnimator
            animation?.cancel()
            // The list is measured at the row's width with an unbounded height so its target
            // height is known before the animation starts.
            binding.itemList.measure(
                View.MeasureSpec.makeMeasureSpec(
                    binding.ticketCountContainer.width,
                    View.MeasureSpec.EXACTLY
                ), View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
            )
            val listHeight = binding.itemList.measuredHeight
            val layoutParams: ViewGroup.LayoutParams = binding.itemList.layoutParams
            if (isExpanded) {
                // Grows the height from 1 to the measured height over 300 ms, writing
                // `layoutParams.height` on each frame and requesting layout.
                val animator = ValueAnimator.ofInt(1, listHeight).apply {
                    addUpdateListener { valueAnimator ->
                        layoutParams.height = valueAnimator.animatedValue as Int
                        binding.itemList.requestLayout()
                    }
                    duration = 300 // milliseconds
                    start()
                }
                binding.itemList.visibility = View.VISIBLE
                binding.itemList.tag = animator
            } else {
                binding.itemList.visibility = View.VISIBLE
                // Collapsing shrinks the list from its measured height down to 1, and the list
                // stays visible.
                val animator = ValueAnimator.ofInt(listHeight, 1).apply {
                    addUpdateListener { valueAnimator ->
                        layoutParams.height = valueAnimator.animatedValue as Int
                        binding.itemList.requestLayout()
                    }
                    duration = 300 // milliseconds
                    start()
                }
                binding.itemList.tag = animator
            }
        }, trackingViewModel)

        val ticketsAdapter = RetailTicketAdapter()

        binding.itemList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ticketsAdapter
            // Fixed size and no item animator mean list updates neither resize nor animate the
            // RecyclerView.
            setHasFixedSize(true)
            itemAnimator = null
        }

        // Each new `tickets` value is handed whole to the adapter's `submitList`.
        viewModel.tickets.observe(this, Observer(ticketsAdapter::submitList))

        // A null error only dismisses any shown alert; a real error shows a non-retry alert and
        // replaces the QR image with an error icon.
        viewModel.error.observe(this, Observer {
            if (it == null) {
                if (AlertManager.isAlertShown()) {
                    AlertManager.dismissAll()
                }
                return@Observer
            }
            AlertManager.showInActivity(
                this,
                ExclamationMessage(
                    it.errorTitle,
                    it.errorMessage
                ),
                retry = false
            )
            binding.firstImage.setImageResource(R.drawable.ic_qr_code_error_icon)
        })

        // The QR code is sized to the screen width in pixels, built on the IO dispatcher and
        // posted back; a null code does nothing.
        viewModel.pbCode.observe(this) { pbCode ->
            pbCode?.let {
                val width = resources.displayMetrics.widthPixels
                CoroutineScope(Dispatchers.IO).launch {
                    viewModel.qrBitmap.postValue(QrCodeGenerator.createQrCode(width, it))
                }
            }
        }

        // The event pair is destructured as the product name and its code.
        viewModel.openQrEvent.observe(this) { (name, code) ->
            startActivity(RetailCodeExpandedQrActivity.createIntent(this, code, title = name))
        }

        // A null bitmap leaves the current image in place.
        viewModel.qrBitmap.observe(this) { image ->
            image?.let {
                binding.firstImage.setImageBitmap(image)
            }
        }

        binding.codeInput.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            setOnFocusedTextChangeListener {
                // Do nothing
            }
            // The Done action only dismisses shown alerts and consumes the event; other actions
            // return false so the default handling runs.
            setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (AlertManager.isAlertShown()) {
                        AlertManager.dismissAll()
                    }
                    return@OnEditorActionListener true
                }
                false
            })
        }

        // Reports interaction status 5 to the overlay before dismissing it; clearing the field
        // keeps a later event from reaching a dismissed dialog.
        viewModel.closeOverlayEvent.observe(this) {
            tutorialOverlay?.apply {
                trackInteractionStatus(5)
                dismiss()
            }

            tutorialOverlay = null
        }

        // Only a true value launches the success screen, through `successLauncher` so its result
        // is handled.
        viewModel.successEvent.observe(this) {
            if (it == true) {
                successLauncher.launch(Intent(this, PlayRetailCodeSuccessActivity::class.java))
            }
        }

        binding.contentScroll.apply {
            // Posting delays the tutorial until after `onCreate` returns, once views are laid out
            // for the spotlight on `btnSave`.
            post {
                showSaveTutorial()
            }
            // The toolbar shadow is shown only when the content is scrolled away from the top.
            setOnScrollChangeListener { _, _, y, _, _ ->
                binding.root.findViewById<View>(R.id.shadow_view).visibility =
                    if (y > 0) View.VISIBLE else View.GONE
            }
        }

        viewModel.trackScreen(ScreenName.QrCodeScreen)
    }

    /**
     * The hint is marked shown only after the dialog is actually shown. If the fragment manager's
     * state is already saved, the show is skipped and the hint stays pending, although
     * `tutorialOverlay` is still assigned.
     */
    fun showSaveTutorial() {
        if (viewModel.hintService.shouldShowHint("save_retail_code")) {
            tutorialOverlay = DialogHost(
                binding.btnSave,
                R.layout.overlay_tutorial_save_retail_code,
                R.id.spotlight_placeholder,
                R.id.spotlight_close
            )

            supportFragmentManager
                .takeIf { !it.isStateSaved }
                ?.let {

                    tutorialOverlay?.show(it, "overlay")
                    viewModel.hintService.markHintShown("save_retail_code")
                }
        }
    }

    companion object {
        /**
         * Fallback draw count used when the order gives none.
         */
        const val DEFAULT_VALUE = 0
    }
}
