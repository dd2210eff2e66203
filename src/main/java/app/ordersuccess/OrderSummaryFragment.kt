/*
 * Adds a draw summary to the order success screen: it loads draws and, whenever they change, fills
 * the ticket text from either the draw date range or the subscription fields.
 */
package app.ordersuccess

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.play.DrawSelectionViewModel

class OrderSummaryFragment : OrderSuccessBaseFragment() {

    private val drawSelectionViewModel: DrawSelectionViewModel by lazy {
        ViewModelProvider(requireActivity(), appComponent.viewModelFactory()).get(DrawSelectionViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        drawSelectionViewModel.loadDraws(0)
        binding.state = drawSelectionViewModel

        drawSelectionViewModel.drawsLiveData.observe(viewLifecycleOwner) {
            val nrOfDraws = viewModel.numberOfDraws.value

            // Keeps the first numberOfDraws draws, or none when that value is null; with 3 draws
            // wanted, the range text covers 3.
            val draws = it?.subList(zeroValue, nrOfDraws ?: zeroValue)
            // The !! requires the subscription flag to be set before the draws arrive.
            val isSubscription = viewModel.isSubscriptionOrder.value!!

            if (!isSubscription) {
                binding.ticketText.text = drawSelectionViewModel.getDrawDateRangeText(
                    requireContext(),
                    draws?.size ?: 0,
                    false
                )
            } else {
                binding.ticketText.text = viewModel.subscriptionDaysText.value
                binding.titleText.text = viewModel.formattedDate.value
            }
        }
    }

    companion object {
        private const val zeroValue = 0
    }

}
