/*
 * Hosts FenreDorOverviewFragment in the base credentials activity, with the close button always
 * hidden.
 */
package nl.jalsatra.android.retail

import androidx.databinding.ViewDataBinding
import app.ui.base.BaseChangedCredentialsActivity
import app.ui.base.BaseFragment
import app.fenredor.FenreDorOverviewFragment

/**
 * Overview of retailer codes.
 */
class FenreDorOverviewActivity : BaseChangedCredentialsActivity() {

    override fun createFragment(): BaseFragment<out ViewDataBinding> {
        return FenreDorOverviewFragment()
    }

    /**
     * Fixed for every launch, unlike DrawResultActivity, which reads this from its intent.
     */
    override fun showsCloseButton(): Boolean = false
}
