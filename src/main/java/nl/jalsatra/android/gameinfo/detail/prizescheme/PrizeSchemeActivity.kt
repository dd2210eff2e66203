/*
 * Hosts the prize-scheme screen. On creation it wires the close button to finish the activity, and
 * on every resume it tracks the prize explanation screen. Its fragment is built from a
 * TicketDescription read from the launching intent. The view model is created lazily through the
 * app's factory, so it is first built when onResume calls trackScreen.
 */
package nl.jalsatra.android.gameinfo.detail.prizescheme

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseChangedCredentialsActivity
import app.ui.base.BaseFragment
import app.databinding.ViewOnlyBinding
import app.mapping.setTrackedClickListener
import nl.jalsatra.android.core.api.productorder.ticket.TicketDescription
import app.prizes.PrizeSchemeFragment
import app.auth2.ScreenName

class PrizeSchemeActivity : BaseChangedCredentialsActivity() {

    private val viewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(PrizeSchemeViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (binding as ViewOnlyBinding).btnClose.setTrackedClickListener({ finish() }, trackingViewModel)
    }

    override fun onResume() {
        super.onResume()

        viewModel.trackScreen(ScreenName.PrizeExplanationScreen)
    }

    override fun createFragment(): BaseFragment<*> {
        // API 33 and above use the typed getParcelableExtra overload, and older versions use the
        // untyped one with a safe cast; a missing or mismatched extra gives null either way.
        val description = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("key_ticket_description", TicketDescription::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("key_ticket_description") as? TicketDescription
        }
        return PrizeSchemeFragment.newInstance(description)
    }
}
