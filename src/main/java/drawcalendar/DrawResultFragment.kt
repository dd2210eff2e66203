/*
 * Sets up the shared draw-result screen on the fragment_result layout: it creates the result and
 * emergency view models, binds the result model to the layout and wires the close and check
 * buttons. Emergency messages are shown on the host activity. The first non-empty list of draw
 * dates sets the carousel index to 0 when none is set yet.
 */
package drawcalendar

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import app.ui.base.BaseFragment
import app.databinding.DrawResultBinding2
import app.emergency.Screen
import app.error.ErrorRetryAction
import app.mapping.setTrackedClickListener
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.result.DrawResultViewModel

/**
 * This fragment is the base implementation of draw result views. Do _not_ use this directly
 * but use a subclass such as [ResultFragment].
 */
@Suppress("LeakingThis")
abstract class DrawResultFragment : BaseFragment<DrawResultBinding2>() {

    override val layoutId: Int
        @LayoutRes get() = R.layout.fragment_result

    /**
     * Not thread-safe lazy, so it must first be read on the main thread; the carousel listeners
     * reach it through the fragment.
     */
    val resultViewModel: DrawResultViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory())[DrawResultViewModel::class.java]
    }

    private val emergencyViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory())[EmergencyMessageViewModel::class.java].apply {
            screen = Screen.DrawResult
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setting the owner to null first makes the next assignment a real change, so the binding
        // re-attaches its LiveData observers to the view lifecycle.
        resultViewModel.retryAction = ErrorRetryAction {
            binding.lifecycleOwner = null
            binding.lifecycleOwner = viewLifecycleOwner
        }

        binding.drawResultModel = resultViewModel

        // Observed on the fragment lifecycle, not the view lifecycle. LifecycleRegistry ignores an
        // observer that was already added, so a recreated view does not register it twice.
        lifecycle.addObserver(resultViewModel)
        lifecycle.addObserver(emergencyViewModel)
        emergencyViewModel.messages.observe(viewLifecycleOwner, Observer {
            emergencyViewModel.showMessages(it, requireActivity())
        })

        binding.executePendingBindings()

        binding.linkClose.setTrackedClickListener({ activity?.finish() }, trackingViewModel)

        resultViewModel.drawDates.observe(viewLifecycleOwner, Observer { dates ->
            if (dates.isNotEmpty()) {
                // NO_POSITION (-1) becomes 0, so the check below fires only on the first load: -1
                // is replaced by 0 and 0 is emitted.
                var position = if (resultViewModel.currentPosition == NO_POSITION) {
                    0
                } else {
                    resultViewModel.currentPosition
                }

                if (resultViewModel.currentPosition != position) {
                    resultViewModel.currentPosition = position
                    resultViewModel.selectedIndex.onNext(position)
                }
            }
        })

        binding.btnCheck.setTrackedClickListener({
            context?.let {
                val intent = HomeActivity.HomeIntentFactory.create(it, true)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                it.startActivity(intent)
            }
        }, trackingViewModel)
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
