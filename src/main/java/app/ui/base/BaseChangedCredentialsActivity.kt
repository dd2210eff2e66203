package app.ui.base

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.a_2
import app.databinding.ViewOnlyBinding
import app.mapping.setTrackedClickListener
import nl.delotto.luckyday.R
import nl.jalsatra.android.retail.FenreDorOverviewActivity

/**
 * Modal activity that hosts a content fragment and an optional close button.
 */
abstract class BaseChangedCredentialsActivity : BaseActivity<ViewOnlyBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must follow super.onCreate, which sets activity_modal containing R.id.container.
        val transaction = a_2(supportFragmentManager)
        transaction.e(getContentFragment(), R.id.container)
        transaction.g()

        // The listener is attached only when the button is shown, and visibility follows the same
        // check.
        if (showsCloseButton()) {
            binding.btnClose.setTrackedClickListener(CloseButtonAction(this), viewModel)
        }
        binding.btnClose.visibility = if (showsCloseButton()) View.VISIBLE else View.GONE
        binding.btnClose.background = null
        (binding.btnClose as ImageView).setImageDrawable(m3.a_2.c_2.b(this, R.drawable.ic_close_white_24dp))
        a4.i_2.c(binding.btnClose as ImageView, ColorStateList.valueOf(m3.a_2.d_2.a(this, R.color.white)))
    }

    /**
     * Final, so every subclass uses activity_modal, which holds container and btnClose.
     */
    final override fun getLayoutId(): Int = R.layout.activity_modal

    /**
     * Provides the content [BaseFragment], which is hosted in this Activity.
     */
    abstract fun getContentFragment(): BaseFragment<out ViewDataBinding>

    /**
     *  Override if the activity cannot be closed by the user.
     */
    open fun showsCloseButton() : Boolean {
        // True for every subclass except FenreDorOverviewActivity, which hides the button.
        return this !is FenreDorOverviewActivity
    }

}
