/*
 * Base fragment for the play overview. It reads the transaction id, sales-close time and warning
 * offset from its arguments, then binds the overview view model to the layout. It also wires the
 * tracked checkout button, screen and purchase tracking, and accessibility announcements. An
 * Ordered status opens the order success activity and finishes the host activity. A sales-close
 * countdown starts either at once through a SalesClosedTimer or later through a CountdownTask
 * posted on a main-looper handler, and onDestroy cancels both. Subclasses supply argument loading
 * and the checkout and sales-closed reactions.
 */
package overview

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import app.auth2.ScreenName
import app.databinding.PlayOverviewBinding
import app.error2.ErrorDialog
import app.format.Formatters
import app.mapping.setTrackedClickListener
import app.play.PlayScreen
import app.time.secondsUntil
import app.ui.base.BaseFragment
import java.util.UUID
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.play.overview.PlayOverviewViewModel
import nl.jalsatra.android.play.success.OrderSuccessActivity
import org.threeten.bp.ZonedDateTime

abstract class BaseTrackingFragment : BaseFragment<PlayOverviewBinding>() {

    /**
     * Kept so that rescheduling and onDestroy can remove the posted callback from the handler.
     */
    private var pendingRunnable: CountdownTask? = null
    /**
     * Cancelled before each replacement and again in onDestroy, so at most one timer from this
     * fragment updates the warning.
     */
    var countDownTimer: CountDownTimer? = null

    override val layoutId: Int = R.layout.dialog_fragment_play_overview
    val viewModel2: PlayOverviewViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(PlayOverviewViewModel::class.java)
    }
    private val handler: Handler = Handler(Looper.getMainLooper())

    abstract fun onCheckoutClicked(button: AppCompatButton, transactionId: String)
    abstract fun onSalesClosed()
    abstract fun loadArguments()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before the shared arguments below are read.
        loadArguments()
        val transactionId = requireArguments().getString("transaction_id", null)

        // The typed getSerializable overload exists only from API 33 (Tiramisu). Older versions
        // use the deprecated untyped call with a safe cast, which gives null for a missing or
        // differently typed value.
        val salesClosedDateString =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable("sales_closed_date_string", ZonedDateTime::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getSerializable("sales_closed_date_string") as? ZonedDateTime
            }

        // Gives 0 when the argument is absent, so the warning period then starts only at the close
        // time itself.
        val salesClosedWarningOffset = requireArguments().getLong("sales_closed_warning_seconds")

        binding = PlayOverviewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel2
        binding.btnCheckOut.setTrackedClickListener({
            onCheckoutClicked(binding.btnCheckOut, transactionId)
        }, viewModel2)
        viewModel2.orderStatus.observe(viewLifecycleOwner) {
            when (it) {
                is OrderStatus.AllOk -> {
                    viewModel2.trackScreen(ScreenName.OrderSummarySufficientBalanceScreen)
                }
                is OrderStatus.InsufficientBalance -> {
                    viewModel2.trackScreen(ScreenName.OrderSummaryInsufficientBalanceScreen)
                }
                is OrderStatus.Ordered -> {
                    viewModel2.trackPurchase(
                        requireContext(),
                        it.productOrderCreated.productOrderId,
                        it.productOrder,
                        it.productOrderCreated
                    )
                    val intent = Intent(requireContext(), OrderSuccessActivity::class.java)
                    // Only adds the extra when the created order is present; the success activity
                    // then reads it under this key.
                    if (it.productOrderCreated != null) {
                        intent.putExtra("key_order_created", it.productOrderCreated)
                    }
                    startActivity(intent)
                    activity?.finish()
                }
                else -> {}
            }
        }
        // Worked example: closing in 600 s with a 300 s offset gives millisToEnd = 300000, so the
        // countdown is scheduled 300 s from now. Closing in 120 s gives -180000, so the countdown
        // starts now with 300000 - 180000 = 120000 ms left. That is simply the time left until
        // closing.
        if (salesClosedDateString != null
            && salesClosedDateString >= ZonedDateTime.now()) {
            val millisToEnd =
                (secondsUntil(salesClosedDateString.toEpochSecond()) - salesClosedWarningOffset) * 1000L
            // we have passed the warning period of X minutes
            if (millisToEnd < 0) {
                val millisLeftAfterCountDownStartFromCheckout =
                    salesClosedWarningOffset * 1000 + millisToEnd
                // Skips the countdown when no time remains before closing.
                if (millisLeftAfterCountDownStartFromCheckout >= 0) {
                    // Shows the warning at once, before the timer's first tick.
                    viewModel2.salesCloseWarning.setValue(formatCountdownText(millisLeftAfterCountDownStartFromCheckout))
                    countDownTimer?.cancel()
                    countDownTimer =
                        SalesClosedTimer(millisLeftAfterCountDownStartFromCheckout, this).start()
                }
            } else {
                // Schedule the count down for when the warning period starts
                pendingRunnable?.let { handler.removeCallbacks(it) }
                // Posted millisToEnd from now, which is when salesClosedWarningOffset seconds
                // remain before closing.
                pendingRunnable = CountdownTask(salesClosedWarningOffset, this)
                handler.postDelayed(pendingRunnable!!, millisToEnd)
            }
        }
        viewModel2.checkoutAnnouncement.observe(viewLifecycleOwner) { announcement ->
            if (announcement != null) {
                binding.btnCheckOut.announceForAccessibility(announcement)
            }
        }
        viewModel2.error.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                binding.btnCheckOut.announceForAccessibility(error.errorMessage)
                // When the error dialog reports a scheduled rollback and the host is a PlayScreen,
                // the play session gets a fresh random id.
                val errorModel = (error as? ErrorDialog)?.errorModel
                if (errorModel != null && errorModel.rollbackScheduled == true) {
                    val activity = activity
                    if (activity is PlayScreen) {
                        activity.playViewModel.sessionId = UUID.randomUUID().toString()
                    }
                }
            }
        }
        viewModel2.errorEvent.observe(viewLifecycleOwner) { errorText ->
            if (errorText != null) {
                binding.errorView.announceForAccessibility(errorText)
            }
        }
        return binding.root
    }

    /**
     * Stops both the running timer and the pending task, so neither updates the view model after
     * the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
        pendingRunnable?.let { handler.removeCallbacks(it) }
    }

    /**
     * Uses requireContext, so it must only be called while the fragment is attached;
     * SalesClosedTimer calls it on every tick.
     */
    fun formatCountdownText(millis: Long): String = requireContext().getString(
        R.string.buy_warnings_sales_dialog_will_close,
        Formatters.formatDuration(millis)
    )
}
