/*
 * Animates a row of PrizeDigitViews through queued scroll steps and then reveals the prize.
 * updateDisplay applies one queued step. onFinished counts reports until every view has finished,
 * then applies the next step. Once the queue is empty it instead marks the leading zeros, hides
 * them 500 ms later and publishes the result flags and texts through the LiveData fields.
 */
package mitatro

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.binding.animation.EventLiveData
import app.binding.animation.ViewBindings
import app.format.Formatters
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.widget.PrizeDigitView
import java.text.DecimalFormat
import java.util.LinkedList

/**
 * Supports animation in PrizeDigitViews
 */
open class MitaTroViewModel(
    val context: Context,
    val digitViews: Array<PrizeDigitView>
) : ViewModel() {

    private val formatPattern: String? = "00000000.00"
    /**
     * Queue of scroll steps; entry i of each array is added to the offset of digitViews[i], so an
     * array must not be longer than digitViews.
     */
    val pendingUpdates = LinkedList<FloatArray>()
    /**
     * Counts onFinished calls in the current step and goes back to 0 once it reaches
     * digitViews.size.
     */
    var digitIndex: Int = 0

    val millionsVisible = MutableLiveData<Boolean>().apply { value = true }
    val thousandsVisible = MutableLiveData<Boolean>().apply { value = true }
    val spinning = MutableLiveData<Boolean>().apply { value = false }
    val finished = MutableLiveData<Boolean>().apply { value = false }
    val winningMessage = MutableLiveData<String>()
    val prizeAmountText = MutableLiveData<String?>()
    val summaryText = MutableLiveData<String?>()
    var prizeAmount: Double = 0.0
    var additionalText: String? = null
    val closeEvent = EventLiveData<Unit>()

    fun updateDisplay() {
        pendingUpdates.poll()?.let {
            for (i in it.indices) {
                digitViews[i].offsetY += it[i]
                digitViews[i].isAnimating = true
                digitViews[i].invalidate()
            }
        }
    }

    /**
     * Pads to eight integer and two decimal digits and then strips every non-digit, so 1234.5
     * becomes "0000123450" whatever separator the locale uses.
     */
    fun formatPrize(prize: Double): String {
        val amountString = (DecimalFormat(formatPattern ?: "00000000.00").format(prize))
        return amountString.replace(Regex("[^0-9]"), "")
    }

    fun onFinished() {
        // Only the call that completes a full round across all digit views moves on; earlier calls
        // just count.
        digitIndex++
        if (digitIndex == digitViews.size) {
            digitIndex = 0
            if (pendingUpdates.isEmpty()) {
                // Stays true only while every character so far is '0', so for "0000123450" views 0
                // to 3 are flagged and the later ones in the loop are not.
                var fadingToZero = true
                formatPrize(prizeAmount).let { amountChars ->
                    for (i in 0 until digitViews.size - 3) {
                        fadingToZero =
                            if (fadingToZero) amountChars.getOrNull(i) == '0' else false
                        digitViews.getOrNull(i)?.let {
                            it.isAnimating = false
                            it.fadingToZero = fadingToZero
                            it.invalidate()
                        }
                        // These checks run only if the loop reaches index 1 or 4, which needs more
                        // than four or seven digit views.
                        if (i == 1 && prizeAmount < 1_000_000) {
                            millionsVisible.value = false
                        }
                        if (i == 4 && prizeAmount < 1_000) {
                            thousandsVisible.value = false
                        }
                    }
                }

                Handler(Looper.getMainLooper()).postDelayed({
                    // Hides the leading zero digits, stopping at the first significant digit
                    for (view in digitViews) {
                        // The flags form a leading run, so stopping at the first false one hides
                        // exactly the leading zeros, each animated with duration 200.
                        if (!view.fadingToZero) {
                            break
                        }
                        ViewBindings.setVisibilityAnimatedDuration(
                            view, View.GONE, 200
                        )
                    }

                    finished.value = true
                    winningMessage.value = if (prizeAmount > 0.0) {
                        context.getString(R.string.ticket_result_detail_won)
                    } else {
                        context.getString(R.string.ticket_result_detail_no_winnings)
                    }

                    if (prizeAmount == 0.0) {
                        // Only a zero prize clears spinning, another 500 ms later; otherwise
                        // spinning is left unchanged.
                        Handler(Looper.getMainLooper()).postDelayed(ClearFlagTask(this), 500)
                    }
                    pendingUpdates.clear()
                    closeEvent.value = Unit
                    prizeAmountText.value =
                        if (prizeAmount > 0) Formatters.formatPrice(prizeAmount, false, true, true) else null

                    val wonText = if (prizeAmount > 0 || additionalText != null) {
                        context.getString(R.string.ticket_result_detail_won)
                    } else {
                        context.getString(R.string.ticket_result_detail_no_winnings)
                    }
                    // A positive prize inserts a comma and the formatted amount after the won
                    // text; additionalText, or an empty string when it is null, comes last after a
                    // space.
                    summaryText.value = if (prizeAmount > 0) {
                        "$wonText, ${Formatters.formatPrice(prizeAmount, false, true, true)} ${additionalText ?: ""}"
                    } else {
                        "$wonText ${additionalText ?: ""}"
                    }
                }, 500)
            } else {
                updateDisplay()
            }
        }

    }
}
