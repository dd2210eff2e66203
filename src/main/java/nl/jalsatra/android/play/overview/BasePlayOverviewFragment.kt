/*
 * Wires the voucher-code and checkout controls of a play overview screen to viewModel2, leaving
 * only the checkout hint to subclasses. The code input, the add button and the remove icon each
 * end in a call to viewModel2.submitVoucher, and the stepper container opens or closes
 * stepperLayout with a height animation. Checkout takes two presses, tracked in
 * viewModel2.checkoutState. The first press moves it to DidPressCheckoutButtonOnce and shows the
 * hint, and a later press buys or opens the deposit screen depending on orderStatus. A given but
 * unadded discount code blocks both presses.
 */
package nl.jalsatra.android.play.overview

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import overview.BaseTrackingFragment
import app.mapping.hideKeyboard
import app.mapping.setTrackedClickListener
import app.mapping.addClearTextButton
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.payment.DepositActivity
import app.auth2.EventTracker

abstract class BasePlayOverviewFragment : BaseTrackingFragment() {

    abstract fun showCheckoutHint()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Customize necessary UI
        binding.amountInput.filters = arrayOf<InputFilter>(InputFilter.AllCaps())

        addClearTextButton(binding.amountInput, viewModel2::voucherCodeCleared)

        binding.amountInput.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            when (actionId) {
                // DONE is the soft keyboard's action key and IME_NULL comes from an Enter key.
                // Both submit the code and return true to consume the event, while any other
                // action returns false and keeps its default handling.
                EditorInfo.IME_ACTION_DONE, EditorInfo.IME_NULL -> {
                    // Submit voucher code
                    viewModel2.submitVoucher(true)
                    return@setOnEditorActionListener true
                }
                else -> return@setOnEditorActionListener false
            }
        }

        binding.primaryButton.setTrackedClickListener({
                                            // The given code is being added now, so it no longer counts as not added
                                            viewModel2.checkoutState.value?.let {
                                                // Only DiscountCodeGivenButNotAdded is reset here;
                                                // DidPressCheckoutButtonOnce and any other state are
                                                // kept as they are.
                                                if (it == BasePlayOverviewViewModel.CheckoutState.DiscountCodeGivenButNotAdded) {
                                                    viewModel2.checkoutState.value = BasePlayOverviewViewModel.CheckoutState.None
                                                }
                                            }
                                            binding.primaryButton.hideKeyboard()
                                            // Validate the voucher code
                                            viewModel2.submitVoucher(true)
                                        }, viewModel2)

        binding.stepperContainer.setTrackedClickListener({
            val isVoucherChecked = !viewModel2.voucherChecked
            viewModel2.voucherChecked = isVoucherChecked

            // The running animator is kept in stepperLayout's tag so that a quick second tap
            // cancels it first. Without this, two animators would write the same layout height at
            // once.
            val animation = binding.stepperLayout.tag as? ValueAnimator
            animation?.cancel()

            if (isVoucherChecked) {
                // Measuring at contentLayout's exact width with an unspecified height gives the
                // stepper's full natural height, which becomes the animation's end value.
                val widthSpec = View.MeasureSpec.makeMeasureSpec(binding.contentLayout.width, View.MeasureSpec.EXACTLY)
                val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                binding.stepperLayout.measure(widthSpec, heightSpec)
                val endValue = binding.stepperLayout.measuredHeight
                val layoutParams = binding.stepperLayout.layoutParams

                val anim = ValueAnimator.ofInt(1, endValue)
                anim.addUpdateListener { animator ->
                    layoutParams.height = animator.animatedValue as Int
                    // Setting the params again is what makes the view lay out at the new height.
                    // The same params object is reused for every frame.
                    binding.stepperLayout.layoutParams = layoutParams
                }
                anim.duration = 300L
                anim.start()

                binding.stepperLayout.visibility = View.VISIBLE

                binding.stepperLayout.tag = anim
            } else {
                val layoutParams = binding.stepperLayout.layoutParams
                // Collapsing starts from the height the params hold now, so after an interrupted
                // expand the view shrinks from wherever it stopped.
                val startHeight = layoutParams.height

                val anim = ValueAnimator.ofInt(startHeight, 1)
                anim.addUpdateListener { animator ->
                    layoutParams.height = animator.animatedValue as Int
                    binding.stepperLayout.layoutParams = layoutParams
                }
                anim.duration = 300L
                anim.start()

                binding.stepperLayout.visibility = View.VISIBLE
                binding.stepperLayout.tag = anim

                binding.amountInput.hideKeyboard()
            }
            val part1 = when (isVoucherChecked) {
                true -> "geopend"
                false -> "gesloten"
            }

            val bundle = Bundle()
            bundle.putString("interaction_status", "Kortingscode toevoegen $part1")
            viewModel2.analyticsService.logInteraction(3, "Kortingscode toevoegen", 6, bundle)
        }, viewModel2)

        binding.imageView.setTrackedClickListener({
            // The code is logged before it is cleared. When there is no pending code nothing is
            // logged, but the clearing and the resubmit still run.
            viewModel2.pendingVoucherCode.value?.let {
                val bundle = Bundle()
                bundle.putString("selection_value", it)
                viewModel2.analyticsService.logInteraction(3, "Kortingscode verwijderen ", 6, bundle)
            }
            viewModel2.pendingVoucherCode.value = null
            viewModel2.submitVoucher(false)
        }, viewModel2)

        return binding.root

    }

    final override fun onResume() {
        super.onResume()

        // Every resume makes the same submitVoucher(true) call as the Done key and the add button;
        // because the method is final, subclasses cannot skip it.
        viewModel2.submitVoucher(true)
    }

    final override fun onCheckoutClicked(view: AppCompatButton, productId: String) {
        viewModel2.trackClick(EventTracker.ViewDescriptor(view))

        val orderStatus = viewModel2.orderStatus.value

        // Do not start a purchase when the user can't buy any more products
        if (orderStatus is OrderStatus.GamingDayLimitExceeded ||
            orderStatus is OrderStatus.GamingWeekLimitExceeded ||
            orderStatus is OrderStatus.GamingMonthLimitExceeded ||
            orderStatus is OrderStatus.OrderLimitExceeded) return

        when (viewModel2.checkoutState.value) {
            BasePlayOverviewViewModel.CheckoutState.DidPressCheckoutButtonOnce -> {
                // When a code was given but not added, the press does nothing and the state stays
                // unchanged.
                if (viewModel2.hasUnaddedDiscountCode()) {
                    // Just skip
                } else {
                    // Only AllOk starts the purchase, and only InsufficientBalance opens the
                    // deposit screen with viewModel2.productOrder. Any other status leaves the
                    // press without effect.
                    when (viewModel2.orderStatus.value) {
                        OrderStatus.AllOk -> {
                            viewModel2.purchase(productId)
                        }
                        is OrderStatus.InsufficientBalance -> {
                            val context: Context = view.context
                            startActivity(DepositActivity.intent(context, viewModel2.productOrder))
                        }
                        else -> {}
                    }
                }
            }
            else -> {
                if (viewModel2.hasUnaddedDiscountCode()) {
                    // Just skip
                } else {
                    // Storing the first press here is what lets the next press reach the purchase
                    // branch. A null state also lands in this branch.
                    viewModel2.checkoutState.value = BasePlayOverviewViewModel.CheckoutState.DidPressCheckoutButtonOnce

                    showCheckoutHint()
                }
            }
        }
    }
}
