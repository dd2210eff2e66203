/*
 * Play screen activity that wires three view models together and runs the sales countdowns. Draw
 * and game data from the draw selection model are forwarded to the play model. That model's
 * results time, sales-open and can-play values drive the ticket order model's title, subtitle and
 * enable flags. Timers and the delayed runnable are held in fields, so each new value can cancel
 * the previous one and onDestroy can stop them all.
 */
package app.play

import nl.jalsatra.android.play.BasePlayViewModel
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseActivity
import app.databinding.PlayBinding
import app.time.secondsUntil
import nl.delotto.luckyday.R
import nl.jalsatra.android.play.PlayViewModel
import org.threeten.bp.ZonedDateTime

open class PlayScreen : BaseActivity<PlayBinding>() {
    override val layoutId: Int = R.layout.activity_play

    /**
     * Each view model is created on first use from the app component's factory and scoped to this
     * activity.
     */
    val ticketViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(DrawSelectionViewModel::class.java)
    }

    val playViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(PlayViewModel::class.java)
    }

    val stateViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(TicketOrderViewModel::class.java)
    }

    @JvmField
    var stickyScrollRunnable:Runnable? = null
    /**
     * Main-thread handler that runs the delayed refresh; the same handler is needed to remove it
     * again.
     */
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    var countDownTimer: CountDownTimer? = null

    /** The sales-closed title's countdown; it runs beside the subtitle's [countDownTimer]. */
    var salesClosedTimer: CountDownTimer? = null

    companion object {
        const val INITIAL_VALUE = 0

        /**
         * Shows the sales-will-close subtitle at once, then replaces any running subtitle
         * countdown with a new one, so repeated calls never leave two running.
         */
        @JvmStatic
        fun startCountdown(millisUntilFinished: Long, play: PlayScreen) {
            play.stateViewModel.subtitle.setValue(BasePlayViewModel.salesWillCloseMessage(play, millisUntilFinished))
            play.countDownTimer?.cancel()
            play.countDownTimer = PlayCountdownTimer2(millisUntilFinished, play)
            play.countDownTimer?.start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Draws and game information are mirrored into the play model, which the rest of the
        // screen observes.
        ticketViewModel.drawsLiveData.observe(this) {
            playViewModel.draws.setValue(it)
        }

        ticketViewModel.gameInformation.observe(this) {
            playViewModel.gameInformation.setValue(it)
        }

        //region LiveData observations
        // Sales are closed until the results time (it only has a value while they are): counts down to buying again.
        playViewModel.resultsTime.observe(this) {
            // The title is set here so it shows before the timer's first tick.
            it?.let {
                playViewModel.analyticsService.logInteraction(
                        16,
                        "Melding getoond",
                        8,
                        bundleOf("interaction_status" to "5 minuten wachten om weer loten te kopen"))
                val initialValue = secondsUntil(it.toEpochSecond()) * 1000L
                stateViewModel.title.setValue(BasePlayViewModel.salesClosedMessage(this, initialValue))
                // Each new value cancels the previous timer first, so only one sales-closed
                // countdown runs.
                salesClosedTimer?.cancel()
                salesClosedTimer = PlayCountdownTimer(initialValue, this)

                salesClosedTimer!!.start()
            }
        }

        // A second observer on the same value schedules what happens 300 seconds before the
        // results time.
        playViewModel.resultsTime.observe(this) {
            it?.let {
                // A results time that has already passed schedules nothing.
                if(it < ZonedDateTime.now())
                    return@let

                // Seconds before the results time
                val waitBuffer = 300L
                // For example, 420 s until results gives (420 - 300) * 1000 = 120000 ms, so the
                // refresh is posted two minutes from now.
                val initialValue = (secondsUntil(it.toEpochSecond()) - waitBuffer) * 1000L
                // Already inside the buffer, the remaining time is counted down directly. For
                // example, 200 s left gives -100000, and adding 300000 gives a 200000 ms
                // countdown. A negative remainder reloads draws instead.
                if(initialValue < 0) {
                    val negativeBuffer = 1000 * waitBuffer
                    val actualPositiveMillis = negativeBuffer + initialValue
                    if(actualPositiveMillis < 0)
                        ticketViewModel.loadDraws(2)
                    else
                        startCountdown(actualPositiveMillis, this)
                }
                else {
                    // An earlier pending refresh is removed, so only the latest results time
                    // triggers one.
                    stickyScrollRunnable?.let {
                        handler.removeCallbacks(it)
                    }
                    stickyScrollRunnable = DelayedRefreshTask(this)
                    handler.postDelayed(stickyScrollRunnable!!, initialValue)
                }
            }
        }

        playViewModel.salesOpen.observe(this) {
            stateViewModel.submitEnabled.setValue(it)
        }

        playViewModel.canPlay.observe(this) {
            stateViewModel.optionEnabled.setValue(it)
        }
        //endregion

    }


    //region Overrides

    override fun onDestroy() {
        super.onDestroy()
        // Stops both countdowns and the pending refresh so none of them runs after the activity is
        // gone.
        countDownTimer?.cancel()
        countDownTimer = null
        salesClosedTimer?.cancel()
        salesClosedTimer = null
        stickyScrollRunnable?.let {
            handler.removeCallbacks(it)
        }
    }

    //endregion
}
