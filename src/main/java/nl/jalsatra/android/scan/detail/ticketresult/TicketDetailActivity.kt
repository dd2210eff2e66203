/*
 * Shows the result of one checked ticket order: it reads the order and options from the launching
 * intent, rolls the prize amount digit by digit and then animates the footer in. onCreate wires
 * LiveData observers from TicketDetailViewModel, a footer model and an ExtendedMitaTroViewModel
 * built from the ten digit views. Setting resultLiveData makes TicketResultBinder queue the
 * rolling frames, and the close event of the digit model triggers FooterAnimator, while the share
 * event jumps straight to the final digits through PrizeDigitsResetter. The order's ticket ids are
 * also recorded per draw in a JSON table in shared preferences. Launcher.start builds the intent
 * with the extra keys onCreate reads.
 */
package nl.jalsatra.android.scan.detail.ticketresult

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.transition.AutoTransition
import app.result.FadeInRunnable
import app.result.LayoutAnimationRunnable
import app.play.NumberBallFlowBuilder.populate
import app.ui.base.BaseActivity
import app.databinding.TicketDetailBinding
import history.CheckedDrawResults
import history.CheckedDrawResultsTable
import app.ui2.Trigger
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.review.ReviewViewModel
import nl.jalsatra.android.scan.reader.ScanTicketActivity
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity
import mitatro.ExtendedMitaTroViewModel
import app.auth2.ScreenName

class TicketDetailActivity : BaseActivity<TicketDetailBinding>(), Trigger {

    // region Variables

    val viewModel: TicketDetailViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(TicketDetailViewModel::class.java)
    }

    /**
     * Built with the same factory and used only to count future-draw views and to request a
     * review.
     */
    private val reviewViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(ReviewViewModel::class.java)
    }

    // endregion

    // Interface implementations

    override fun trigger() {
        // The activity is added to every digit view's digitAnimators list. This forwards to
        // onFinished of the binding's stickyScrollRunnable, which onCreate sets to the
        // ExtendedMitaTroViewModel, and does nothing while that is still null.
        binding.stickyScrollRunnable?.onFinished()
    }

    // Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.headerBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        ConstraintSet().clone(binding.footerContainer)

        // When absent, handleResult defaults to true, which opens the results overview on close,
        // and isModal defaults to false.
        val handleResult = intent.getBooleanExtra("key_handle_result", true)
        // Android 13 (API 33) added the typed getParcelableExtra, and older versions use the
        // untyped call with a safe cast. The non-null assertion makes the order extra mandatory: a
        // missing or wrong-typed value throws here.
        val productOrderOverview = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("product_order_overview", ProductOrderOverview::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("product_order_overview") as? ProductOrderOverview
        })!!
        val isFutureDraw = intent.getBooleanExtra("key_is_modal", false)
        // Optional, and stays null when the launcher had no range.
        val drawDateRange = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("key_draw_date_range", DrawDateRange::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("key_draw_date_range") as? DrawDateRange
        }
        // Null when Launcher.start got a null or empty list, because it only puts non-empty lists.
        val checkResults = intent.getStringArrayListExtra("key_check_results")

        binding.setDisclaimerModel(
                TicketResultDisclaimerViewModel(
                        config = viewModel.config.value,
                        isDrawClosed = false,
                        isWinner = isFutureDraw,
                        analyticsService = viewModel.analyticsTracker
                )
        )

        binding.headerBinding.toolbar.setNavigationOnClickListener { finish() }

        // The ten prize digit views, in display order, handed to ExtendedMitaTroViewModel below.
        val views = arrayOf(
                binding.prizeAmount.digit1,
                binding.prizeAmount.digit2,
                binding.prizeAmount.digit3,
                binding.prizeAmount.digit4,
                binding.prizeAmount.digit5,
                binding.prizeAmount.digit6,
                binding.prizeAmount.digit7,
                binding.prizeAmount.digit8,
                binding.prizeAmount.digit9,
                binding.prizeAmount.digit10
        )
        // Each digit view gets this activity as an animator, which is how trigger is reached.
        for (view in views) {
            view.digitAnimators.add(this)
        }

        val extendedMitaTroViewModel = ExtendedMitaTroViewModel(this, views)

        val footerModel = TicketDetailFooterViewModel(
            hasOwnedTicket = viewModel.isFeatureEnabled,
            productOrder = productOrderOverview,
            analyticsService = viewModel.analyticsTracker
        )

        // When the digit model emits its close event, FooterAnimator sets the footer state and
        // starts the layout transitions.
        extendedMitaTroViewModel.closeEvent.observe(this, FooterAnimator(
            footerModel,
            isFutureDraw,
            this
        ))

        extendedMitaTroViewModel.winningMessage.observe(this, Observer { message ->
            binding.prizeCheckerContainer.announceForAccessibility(message)
        })

        reviewViewModel.shouldRequestReview.observe(this, Observer { shouldRequestReview ->
            if (shouldRequestReview) {
                reviewViewModel.requestReview(this)
            }
        })

        // Leaving the screen: with handleResult set, the results overview opens with the same
        // range, results and modal flag, and the activity finishes either way.
        footerModel.closeEvent.observe(this, Observer { overview ->
            if (handleResult) {
                TicketsResultOverviewActivity.start(
                    context = this,
                    overview = overview,
                    drawDateRange = drawDateRange,
                    checkResults = checkResults,
                    isModal = isFutureDraw
                )
            }
            finish()
        })

        // Sharing skips the rest of the roll so the final amount is already shown.
        footerModel.shareEvent.observe(this, PrizeDigitsResetter(extendedMitaTroViewModel))
        binding.setStickyScrollRunnable(extendedMitaTroViewModel)
        binding.setFooterModel(footerModel)

        // Set before the binder observes. LiveData delivers the latest value to a new observer
        // once it is active, so TicketResultBinder receives this order when the activity starts.
        viewModel.resultLiveData.value = productOrderOverview
        // Ticket ids are remembered per draw in one JSON table under the
        // checked_draw_results_table preference, and nothing is stored when the draw has no id.
        val drawId = productOrderOverview.draw.drawId
        val ticketIds = productOrderOverview.productOrderIds
        val storage = viewModel.resultCacheRepository.preferences
        if (drawId != null) {
            val preferences = storage.sharedPreferences
            val json = preferences.getString("checked_draw_results_table", null)
            val adapter = storage.checkedDrawResultsAdapter
            // A missing value, a null parse result or JSON that throws while parsing all start a
            // fresh empty table, so a bad stored value is replaced and the screen does not crash.
            val table = (if (json != null) {
                try {
                    adapter.fromJson(json)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }) ?: CheckedDrawResultsTable(ArrayList())
            // Reuses the draw's entry or appends a new empty one, so each drawId appears once. For
            // example, with stored ids [11, 12] and order ids [12, 13, 13], only 13 is added.
            val entry = table.draws.firstOrNull { it.drawId == drawId }
                ?: CheckedDrawResults(drawId, ArrayList()).also { table.draws.add(it) }
            // Only remember ticket ids that were not stored for this draw yet
            val newTicketIds = ticketIds.distinct().filter { !entry.ticketIds.contains(it) }
            for (ticketId in newTicketIds) {
                entry.ticketIds.add(ticketId)
            }
            // The whole table is serialised again, other draws included, and apply writes it
            // asynchronously.
            val editor = preferences.edit()
            editor.putString("checked_draw_results_table", adapter.toJson(table))
            editor.apply()
        }
        binding.setTicketDetailModel(viewModel)

        viewModel.resultSubtitle.observe(this, Observer { selectedNumberRow ->
            populate(binding.balls, selectedNumberRow.currentNumbers, null, visible = true)
        })

        // Fills the texts and starts the digit roll for each order value set on resultLiveData.
        viewModel.resultLiveData.observe(this, TicketResultBinder(extendedMitaTroViewModel))

        // When the loading event fires and an overview is present, this leaves the screen the same
        // way as the footer close event.
        viewModel.isLoadingEvent.observe(this, Observer {
            val overview = viewModel.resultLiveData.value
            if (overview != null) {
                if (handleResult) {
                    TicketsResultOverviewActivity.start(
                        context = this,
                        overview = overview,
                        drawDateRange = drawDateRange,
                        checkResults = checkResults,
                        isModal = isFutureDraw,
                    )
                }
                finish()
            }
        })

        // Copies replayableTickets into an ArrayList because putParcelableArrayListExtra takes
        // that type. Nothing happens if no overview is set.
        footerModel.playEvent.observe(this, Observer {
            val overview = viewModel.resultLiveData.value
            if (overview != null) {
                val tickets = ArrayList(overview.replayableTickets)
                val playIntent = Intent(this, PlayActivity::class.java)
                playIntent.putParcelableArrayListExtra("key_tickets", tickets)
                startActivity(playIntent)
            }
        })

        // Opens the scanner and removes this screen from the back stack.
        footerModel.scanEvent.observe(this, Observer {
            startActivity(
                ScanTicketActivity.createIntent(this)
            )
            finish()
        })

        // Only future-draw views count towards a review, and checkShouldRequestReview feeds the
        // shouldRequestReview observer registered above.
        if (isFutureDraw) {
            reviewViewModel.incrementEventCount()
            reviewViewModel.checkShouldRequestReview()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reads the order again on every resume to report the screen view with the draw date.
        // drawDateTime must be non-null here or the assertion throws.
        val productOrderOverview = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("product_order_overview", ProductOrderOverview::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("product_order_overview") as? ProductOrderOverview
        }
        if (productOrderOverview != null) {
            viewModel.trackScreen(ScreenName.ViewTicketsScreen(date = productOrderOverview.draw.drawDateTime!!.toZonedDateTime()))
        }
    }

    @LayoutRes override val layoutId = R.layout.activity_ticket_detail

    // region Static constructor

    companion object Launcher {

        /**
         * Builds the intent whose keys onCreate reads. The range and results are put only when
         * present, so onCreate sees null for an absent range and for a null or empty results list.
         */
        fun start(
            context: Context,
            productOrderOverview: ProductOrderOverview,
            drawDateRange: DrawDateRange?,
            results: ArrayList<String>?,
            handleResult: Boolean = true,
            isFutureDraw: Boolean = false
        ) {
            val intent = Intent(context, TicketDetailActivity::class.java)
                .putExtra("product_order_overview", productOrderOverview)
                .putExtra("key_handle_result", handleResult)
                .putExtra("key_is_modal", isFutureDraw)

            drawDateRange?.let {
                intent.putExtra("key_draw_date_range", drawDateRange)
            }

            if (!results.isNullOrEmpty()) {
                intent.putExtra("key_check_results", results)
            }

            context.startActivity(intent)
        }
    }

    /**
     * Observer of the digit model's close event. It sets the footer's state flags first and then
     * posts two ConstraintSet transitions.
     */
    internal class FooterAnimator(
        private val footerViewModel: TicketDetailFooterViewModel,
        private val isFutureDraw: Boolean,
        private val activity: TicketDetailActivity
    ) : Observer<Unit> {
        override fun onChanged(t: Unit) {
            with(footerViewModel) {
                // For a future draw only the sharing state is on. Otherwise loading is shown when
                // hasOwnedTicket is true and the order has replayable tickets, and the dialog is
                // shown in every other case; for example, hasOwnedTicket true with no replayable
                // tickets shows the dialog.
                if (this@FooterAnimator.isFutureDraw) {
                    isDialogShown.value = false
                    isLoading.value = false
                    isSharing.value = true
                } else {
                    val hasCode =
                        hasOwnedTicket && productOrder.replayableTickets.isNotEmpty()
                    isLoading.value = hasCode
                    isDialogShown.value = !hasCode
                    isSharing.value = false
                }
                // Hidden in both branches.
                isVisible.value = false
            }

            with(activity.binding) {
                // Applies the bound values just set, so the clones below start from the updated
                // layout.
                executePendingBindings()

                // Prize animation: the label is fully shown and anchored above the checker
                // container, and the value view is shown. It is posted after 400 ms with a 450 ms
                // overshoot transition, so it ends around 850 ms.
                val constraintSet1 = ConstraintSet()
                constraintSet1.clone(prizeContainer)
                constraintSet1.setAlpha(labelText.id, 1F)
                constraintSet1.clear(labelText.id, ConstraintSet.BOTTOM)
                constraintSet1.connect(labelText.id, ConstraintSet.BOTTOM, prizeCheckerContainer.id, ConstraintSet.TOP)
                constraintSet1.setAlpha(valueView.id, 1F)
                val transition1 = AutoTransition()
                transition1.setInterpolator(OvershootInterpolator())
                transition1.setDuration(450L)
                prizeContainer.postDelayed(
                    FadeInRunnable(prizeContainer, transition1, constraintSet1, statusText),
                    400L
                )

                // Footer animation: the info text is faded and moved below the parent, the overlay
                // is pinned to the top, and the footer, button and details are shown. It starts at
                // 550 ms and runs 450 ms, ending around 1000 ms, after the prize transition.
                val constraintSet2 = ConstraintSet()
                constraintSet2.clone(footerContainer)
                constraintSet2.setAlpha(infoText.id, 0F)
                constraintSet2.connect(infoText.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                constraintSet2.setAlpha(overlayLayout.id, 1F)
                constraintSet2.connect(overlayLayout.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                constraintSet2.setAlpha(footerLayout.id, 1F)
                constraintSet2.setAlpha(actionButton.id, 1F)
                constraintSet2.setAlpha(detailsLayout.id, 1F)
                val transition2 = AutoTransition()
                transition2.setInterpolator(DecelerateInterpolator())
                transition2.setDuration(450L)
                footerContainer.postDelayed(
                    LayoutAnimationRunnable(footerContainer, transition2, constraintSet2),
                    550L
                )
            }
        }
    }

    /**
     * Share-event observer that skips the roll: it drops the queued frames and draws each digit at
     * its final value.
     */
    internal class PrizeDigitsResetter(
            private val mitaTroViewModel: ExtendedMitaTroViewModel
    ) : Observer<Unit> {
        override fun onChanged(t: Unit) {
            with(mitaTroViewModel) {
                pendingUpdates.clear()
                // Put every digit directly on its final value
                for (index in digitViews.indices) {
                    val view = digitViews[index]
                    // The strip is built as "0,1,...,7," plus the final digit and then reversed.
                    // For a final 5 the string is "5,7,6,5,4,3,2,1,0", the same strip the binder
                    // builds.
                    val numericValue = Character.getNumericValue(formatPrize(prizeAmount)[index])
                    view.isAnimating = false
                    view.fadingToZero = false
                    val builder = StringBuilder()
                    for (digit in 0 until 8) {
                        builder.append(digit % 10)
                        builder.append(",")
                    }
                    view.digitBitmap = view.createDigitBitmap(builder.append(numericValue).reverse().toString())
                    // An offset of 0 with the animation flags cleared replaces the negative start
                    // offset the binder sets.
                    view.offsetY = 0F
                    view.invalidate()
                }
                // Points digitIndex at the last view and then calls onFinished directly.
                digitIndex = digitViews.size - 1
                onFinished()
            }
        }
    }

    /**
     * Observer of resultLiveData that fills the texts and queues the rolling animation for the
     * order's totals.
     */
    internal class TicketResultBinder(
        private val extendedMitaTroViewModel: ExtendedMitaTroViewModel
    ) : Observer<ProductOrderOverview> {

        override fun onChanged(productOrderOverview: ProductOrderOverview) {
            with(extendedMitaTroViewModel) {
                // Both totals are summed over all tickets. totalWinnings is divided by 100 below,
                // so 1250 becomes a prizeAmount of 12.5.
                val totalWinnings = productOrderOverview.tickets.sumOf { it.totalWinnings }
                val freeTickets = productOrderOverview.tickets.sumOf { it.totalNumberOfFreeTickets }

                val hasWinningTicket = totalWinnings > 0L
                val hasFreeTickets = freeTickets > 0L

                // The no-winnings title is used only when both totals are zero.
                titleText.value =
                    if (!hasWinningTicket && !hasFreeTickets) {
                        context.getString(R.string.ticket_result_detail_no_winnings)
                    } else {
                        context.getString(R.string.ticket_result_detail_won)
                    }

                // The free-tickets text goes to the footer when there is also a cash prize and to
                // the subtitle otherwise. The same string becomes additionalText, and it is null
                // when there are no free tickets. The count picks the plural form and also fills
                // the format argument.
                val freeTicketsText: String? = if (hasFreeTickets) {
                    if (hasWinningTicket) {
                        footerText.value = context.resources.getQuantityString(
                            R.plurals.Result_AndFreeTickets_COPY,
                            freeTickets.toInt(),
                            freeTickets
                        )
                        footerText.value
                    } else {
                        subtitleText.value = context.resources.getQuantityString(
                            R.plurals.RevealAnimation_Result_FreeTickets_COPY,
                            freeTickets.toInt(),
                            freeTickets
                        )
                        subtitleText.value
                    }
                } else {
                    null
                }

                // Reset all digits
                digitIndex = 0
                // Frames left from a previous result are dropped before new ones are queued.
                pendingUpdates.clear()
                for (view in digitViews) {
                    view.isAnimating = false
                    view.fadingToZero = false
                    view.digitBitmap = view.createDigitBitmap("0")
                    view.offsetY = 0F
                    view.alpha = 1F
                    view.visibility = View.VISIBLE
                    view.invalidate()
                }
                millionsVisible.value = true
                thousandsVisible.value = true
                spinning.value = true
                finished.value = false
                // Set before the loop below, which indexes into formatPrize of this value.
                prizeAmount = totalWinnings / 100.0
                additionalText = freeTicketsText

                // Each digit rolls through eight digits before stopping on its final value
                for (index in digitViews.indices) {
                    val view = digitViews[index]
                    val numericValue = Character.getNumericValue(formatPrize(prizeAmount)[index])
                    val builder = StringBuilder()
                    for (digit in 0 until 8) {
                        builder.append(digit % 10)
                        builder.append(",")
                    }
                    val layout = view.createDigitBitmap(builder.append(numericValue).reverse().toString())
                    view.digitBitmap = layout
                    // Starts at a negative offset equal to the strip height minus one digit
                    // height. For example, a 900 px strip with 100 px digits starts at -800.
                    view.offsetY = (-layout.height + view.digitHeight).toFloat()
                }

                // Frame table with one row per animation step and one column per digit. step is a
                // fourteenth of a digit height, so 14 rows move a column one digit and its 112
                // rows move it eight. Columns start 14 rows apart, and rowCount (7 + length) * 14
                // fits the last column exactly: with 10 digits there are 238 rows, and the last
                // column uses rows 126 to 237.
                val length = digitViews.size
                val digitHeight = if (digitViews.isNotEmpty()) digitViews.getOrNull(0)?.digitHeight ?: 0 else 0
                val step = digitHeight.toFloat() / 14
                val rowCount = (8 + length - 1) * 14
                var frames = Array(rowCount) { FloatArray(length) }
                for (column in 0 until length) {
                    val start = column * 14
                    for (row in start until start + 112) {
                        frames[row][column] = step
                    }
                }
                // After reversing, the last view's column begins at row 0 and each earlier view
                // starts 14 rows later.
                frames.reverse()
                val skippedRows = (length - length) * 14
                if (skippedRows != 0) {
                    val list = frames.toMutableList()
                    list.removeAt(skippedRows)
                    System.arraycopy(frames, 0, list, 0, list.size)
                    frames = list.toTypedArray()
                }
                // Every row is queued in order, and updateDisplay is called once the queue is
                // filled.
                for (frame in frames) {
                    pendingUpdates.offer(frame)
                }

                updateDisplay()
            }
        }
    }

    // endregion
}
