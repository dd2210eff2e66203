/*
 * Shows the result of a deposit, then redirects after five seconds. The order status comes from
 * the launching intent. For a balance update, the added amount and the balance are scaled and
 * formatted into the view model's messages. The redirect runnable is posted on the root view and
 * kept in a field, so onDestroy can remove it if the screen closes first.
 */
package nl.jalsatra.android.payment

import android.os.Build
import android.os.Bundle
import app.ui.base.BaseActivity
import androidx.lifecycle.ViewModelProvider
import app.databinding.AbstractLabelBinding
import app.format.Formatters
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.home.HomeActivity
import app.ui.DepositMessagesViewModel
import payments.getOrderStatus
import java.util.concurrent.TimeUnit

class DepositSuccessActivity : BaseActivity<AbstractLabelBinding>() {
    private val viewModel: DepositMessagesViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(DepositMessagesViewModel::class.java)
    }

    private var redirect: Runnable? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)

        // From Android 13 the status is read through getOrderStatus. Older versions use the
        // untyped extra with a safe cast, so a missing or wrongly typed extra yields null.
        val status = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getOrderStatus(intent)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("ORDER_STATUS_KEY") as? OrderStatus
        }
        (status as? OrderStatus.BalanceUpdated)?.let {
            // Values are divided by 100.0 before formatting, so 1250 is passed as 12.5. A zero
            // amount leaves the message unset.
            if (it.amount != 0) {
                viewModel.infoMessage.setValue(
                    getString(
                        R.string.deposit_success_added_balance,
                        Formatters.formatPrice(it.amount / 100.0)
                    )
                )
            }
            // The balance goes into errorMessage rather than infoMessage, and only when it is
            // non-zero.
            if (it.balance != 0) {
                viewModel.errorMessage.setValue(
                    Formatters.formatPrice(it.balance / 100.0)
                )
            }
        }
        val pending = DelayedRedirect(status, this)
        redirect = pending
        binding.root.postDelayed(
            pending,
            TimeUnit.SECONDS.toMillis(5)
        )
    }

    override fun onDestroy() {
        // Removing the pending callback keeps the redirect from running against an activity that
        // is already destroyed.
        redirect?.let { binding.root.removeCallbacks(it) }
        redirect = null
        super.onDestroy()
    }

    override val layoutId
        get() = R.layout.activity_deposit_success

    /**
     * Holds a strong reference to the activity until the runnable runs or onDestroy removes it.
     */
    class DelayedRedirect(
        private val status: OrderStatus?,
        private val activity: DepositSuccessActivity
    ) : Runnable {
        override fun run() {
            when {
                // A balance update and any other status, including null, simply close this screen.
                status is OrderStatus.BalanceUpdated -> {
                    activity.finish()
                }

                // A completed order opens a new home screen, then finishes this activity and the
                // same-affinity activities below it in the task.
                status is OrderStatus.Ordered -> {
                    val intent = HomeActivity.create(activity, true)
                    activity.startActivity(intent)
                    activity.finishAffinity()
                }

                else -> {
                    activity.finish()
                }
            }
        }
    }

    companion object {
        const val STATE_CODE = 0
    }
}
