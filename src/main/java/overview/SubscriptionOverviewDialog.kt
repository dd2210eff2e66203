/*
 * Shows a subscription order and submits it. onCreateView copies the "order" argument into the
 * view model and binds it. It also observes errors and status, and starts a subscription on
 * checkout. onResume saves the current status, switches to Loading and calls subscribe(true) on
 * the view model.
 */
package overview

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import app.cache.SubscriptionRepository
import app.databinding.PlayOverviewSubscriptionBinding
import app.format.Formatters
import io.reactivex.rxkotlin.subscribeBy
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrder
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.play.overview.PlayOverviewSubscriptionViewModel
import nl.jalsatra.android.play.success.OrderSuccessActivity
import app.mapping.setTrackedClickListener

class SubscriptionOverviewDialog : BaseFragment<PlayOverviewSubscriptionBinding>() {
  final override val layoutId = R.layout.dialog_fragment_play_overview_subscription

  /**
   * Created on first use and scoped to this fragment through the app component's factory.
   */
  val viewModel: PlayOverviewSubscriptionViewModel by lazy {
    ViewModelProvider(this, appComponent.viewModelFactory())
		.get(PlayOverviewSubscriptionViewModel::class.java)
  }

  @Suppress("DEPRECATION")
  override fun onCreateView(
	inflater: LayoutInflater,
	container: ViewGroup?,
	savedInstanceState: Bundle?,
  ): View {
	// May be null when no "transaction_id" argument is given. It is passed as is to
	// createSubscription.
	val transactionId = requireArguments().getString("transaction_id", null)
	val arguments = requireArguments()
	val order = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
	  arguments.getParcelable("order", SubscriptionOrder::class.java)
	} else {
	  arguments.getParcelable<Parcelable>("order") as? SubscriptionOrder
	}!!
	binding = PlayOverviewSubscriptionBinding.inflate(inflater, container, false)
	binding.apply {
	  lifecycleOwner = this@SubscriptionOverviewDialog
	  viewModel = this@SubscriptionOverviewDialog.viewModel
	}

	viewModel.apply {
	  this.order = order
	  tickets.value = order.tickets
	  ticketCount.value = order.tickets.size
	  val subscriptionOptions =
		order.subscriptionOptions
	  // The count is the number of subscription options, or 0 when the order has none.
	  val amount = subscriptionOptions?.size ?: 0
	  selectedCount.value = amount
	  val totalJackPot = order.tickets.map {
		it.stake * if (it.addOn) 2 else 1
	  }.sum()
	  checkoutMessage.value = Formatters.formatPrice(totalJackPot / 100.0)
	  // Per-draw stakes times the option count. For example, 400 with 2 options gives 800,
	  // formatted as 8.0.
	  val totalDrawAmount = totalJackPot * amount
	  discountCode.value = Formatters.formatPrice(totalDrawAmount / 100.0)
	  useSingleOptionState = order.tickets.size == 1
	}

	viewModel.error.observe(viewLifecycleOwner) {
	  it?.let {
		// Reads the error message aloud for accessibility users when the error is not null.
		binding.btnCheckOut.announceForAccessibility(it.errorMessage)
	  }
	}

	// On Subscribed, opens the success screen and passes the creation result when there is one. It
	// then finishes the host activity.
	viewModel.status.observe(viewLifecycleOwner) {
	  when (it) {
		is OrderStatus.Subscribed -> {
		  val intent = Intent(requireContext(), OrderSuccessActivity::class.java)
		  it.subscriptionOrderCreated?.let { created ->
			intent.putExtra("key_subscription_created", created)
		  }
		  startActivity(intent)
		  activity?.finish()
		}
		else -> Unit
	  }
	}

	binding.btnCheckOut.setTrackedClickListener({
	  viewModel.apply {
		// Submits only from AllOk. Switching to Loading first blocks a repeat tap while the
		// request runs.
		if (status.value == OrderStatus.AllOk) {
		  status.value = OrderStatus.Loading
		  error.value = null
		  val tickets = order.tickets
		  val subscriptionOptions = order.subscriptionOptions
		  val newOrder = SubscriptionRepository.createSubscriptionOrder(tickets, subscriptionOptions)
		  val disposable = subscriptionRepository.createSubscription(transactionId, newOrder)
			.subscribeBy(
			  onError = ViewModelErrorHandler(this),
			  onSuccess = SubscriptionSuccessHandler(this)
			)
		  // Held in the view model's disposables rather than dropped.
		  disposables.add(disposable)
		}
	  }
	}, viewModel)
	return binding.root
  }

  final override fun onResume() {
	super.onResume()
	viewModel.apply {
	  // Remember the last status before switching to loading.
	  if (status.value != OrderStatus.Loading) {
		// Saves any status other than Loading into orderStatus before it is overwritten below.
		orderStatus = status.value
	  }
	  status.value = OrderStatus.Loading
	  error.value = null
	  subscribe(true)
	}
  }
}
