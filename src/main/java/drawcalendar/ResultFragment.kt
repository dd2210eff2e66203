/*
 * Extends the draw-result screen with a five-column grid of winning numbers, the draw carousel and
 * the scan button. Each drawNavigation emission rebuilds the carousel adapter, the layout manager
 * and the listeners, which reach back into this fragment for its binding and view model. Scanning
 * needs the camera permission and then a valid login; after a successful login the scan is tried
 * again.
 */
package drawcalendar

import android.Manifest
import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.DrawResultBinding2
import app.mapping.setTrackedClickListener
import app.tickets.carousel.DrawCarouselAdapter
import app.auth2.ScreenName
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.FragmentType
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.home.RationaleActivity
import nl.jalsatra.android.scan.reader.ScanTicketActivity
import nl.jalsatra.android.tickets.overview.CarouselLayoutManager

/**
 * This fragment shows the results and a calendar to select earlier result
 */
class ResultFragment : DrawResultFragment() {

    /**
     * Registered as a property initializer because activity-result launchers must exist before the
     * fragment starts. An OK result re-runs launchScan, which checks the permission and the
     * session again.
     */
    val scanLauncher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            launchScan(requireContext())
        }
    }

    fun launchScan(context: Context) {

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // Each branch runs only while the permission is granted. When the session has expired or
            // the user is not logged in, the login screen is opened and scanning retries on its
            // result. Otherwise the scanner opens directly.
            if (resultViewModel.sessionService.isSessionExpired() || !resultViewModel.sessionService.isLoggedIn()) {
                val intent = FragmentWrapperActivity.newIntent(
                        context,
                        FragmentType.LOGIN_SCREEN,
                        message = getString(R.string.scan_ticket_login_mandatory_message)
                )
                scanLauncher.launch(intent)
            } else {
                val intent = ScanTicketActivity.IntentFactory.createIntent(context)
                startActivity(intent)
            }
        } else {
            // Without the camera permission the rationale screen opens instead, and neither the
            // login nor the session is checked.
            val intent = RationaleActivity.RationaleIntentFactory.create(context, 1)
            startActivity(intent)
        }
    }

    companion object {
        const val requestCode = 0

        /**
         * Lets the listener classes fetch the binding on demand. They call it on every use, so
         * they always get the binding of the current view.
         */
        @JvmStatic
        fun getBinding(fragment: ResultFragment): DrawResultBinding2 = fragment.binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the container has no LayoutTransition nothing changes; otherwise only the changing
        // and disappearing animations are turned off.
        binding.layoutContainer.layoutTransition?.apply {
            disableTransitionType(LayoutTransition.CHANGING)
            disableTransitionType(LayoutTransition.DISAPPEARING)
        }

        binding.list.apply {
            val columns = 5
            layoutManager = GridLayoutManager(context, columns)
            // Without an item animator, ball updates redraw without animation. The grid starts
            // with empty placeholder balls until numbers arrive.
            itemAnimator = null
            adapter = NumberBallAdapter().apply { submitList(NumberBallAdapter.BallListFactory.createEmptyBalls()) }
        }

        resultViewModel.winningNumbers.observe(viewLifecycleOwner, Observer {
            val list = arrayListOf<Int>()
            // A null result falls back to empty balls, and a new list is built on each emission
            // instead of passing on the emitted one.
            list.addAll(it?.currentNumbers ?: NumberBallAdapter.BallListFactory.createEmptyBalls())
            (binding.list.adapter as NumberBallAdapter).submitList(list)
        })

        binding.btnScan.setTrackedClickListener({ context?.let { launchScan(it) } }, trackingViewModel)

        resultViewModel.drawNavigation.observe(viewLifecycleOwner, Observer { draws ->
            binding.carousel.binding.customRecycler.adapter =
                DrawCarouselAdapter(draws.orEmpty(), R.style.CarouselDateViewStyleDrawResults, CarouselPositionListener(this))

            binding.carousel.binding.customRecycler.layoutManager = CarouselLayoutManager()

            // A long press opens the calendar dialog built from the same draws.
            binding.carousel.setLongPressListener(ShowCalendarAction(draws, this))

            binding.carousel.binding.customRecycler.run {
                // In CarouselSelectionListener the last carousel position maps to view-model index
                // 0, the same index DrawResultFragment sets from the draw dates.
                scrollToPosition(draws.size - 1)
                setItemSelectListener(CarouselSelectionListener(draws, this@ResultFragment))
            }

            binding.btnDrawHistory.setTrackedClickListener(CalendarPicker(draws, this), trackingViewModel)
        })

        // Update tracking data on draw result
        resultViewModel.drawResult.observe(viewLifecycleOwner, Observer {
            // Tracking is sent only when the result holds a draw date.
            it.toNullable()?.drawDateTime?.let { drawDate ->
                resultViewModel.trackScreen(ScreenName.DrawResultScreen(drawDate.toZonedDateTime()))
            }
        })
    }
}
