package app.ui.base

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.ViewDataBinding
import app.databinding.ViewOnlyBinding
import app.mapping.setTrackedClickListener
import nl.delotto.luckyday.R

/**
 * Modal activity that hosts a content fragment and an optional close button.
 */
abstract class BaseChangedCredentialsActivity : BaseActivity<ViewOnlyBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must follow super.onCreate, which sets activity_modal containing R.id.container.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, createFragment())
        transaction.commit()

        // The listener is attached only when the button is shown, and visibility follows the same
        // check.
        if (showsCloseButton()) {
            binding.btnClose.setTrackedClickListener(CloseButtonAction(this), trackingViewModel)
        }
        binding.btnClose.visibility = if (showsCloseButton()) View.VISIBLE else View.GONE
        binding.btnClose.background = null
        (binding.btnClose as ImageView).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_close_white_24dp))
        ImageViewCompat.setImageTintList(binding.btnClose as ImageView, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)))
    }

    /**
     * Final, so every subclass uses activity_modal, which holds container and btnClose.
     */
    final override val layoutId: Int get() = R.layout.activity_modal

    /**
     * Provides the content [BaseFragment], which is hosted in this Activity.
     */
    abstract fun createFragment(): BaseFragment<out ViewDataBinding>

    /**
     *  Override if the activity cannot be closed by the user.
     */
    open fun showsCloseButton() : Boolean {
        // True unless a subclass hides the button (FenreDorOverviewActivity does).
        return true
    }

}
