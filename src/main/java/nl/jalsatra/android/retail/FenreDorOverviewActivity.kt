package nl.jalsatra.android.retail

import androidx.databinding.ViewDataBinding
import base.BaseChangedCredentialsActivity
import base.BaseFragment
import app.fenredor.FenreDorOverviewFragment

/**
 * Overview of retailer codes.
 */
class FenreDorOverviewActivity : BaseChangedCredentialsActivity() {

    /**
     * Each call returns a new fragment instance.
     */
    override fun createViewBinder(): BaseFragment<out ViewDataBinding> {
        return FenreDorOverviewFragment()
    }
}
