/*
 * Shows an age-verification message screen bound to the same activity-scoped VerifyAgeViewModel
 * that the bank selection screen uses. It only puts the view model into the layout binding and
 * tracks the screen each time the fragment resumes.
 */
package verifyage

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import app.auth2.ScreenName
import app.databinding.VerifyAgeBinding5

import app.ui.base.BaseFragment

import nl.delotto.luckyday.R
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel

class VerifyAgeMessageFragment : BaseFragment<VerifyAgeBinding5>() {

    override val layoutId: Int = R.layout.fragment_verify_age_message
    /**
     * This is lazy because requireActivity throws until the fragment is attached to an activity.
     */
    private val viewModelLazy: Lazy<VerifyAgeViewModel> = lazy { ViewModelProvider(requireActivity(), appComponent.viewModelFactory()).get(VerifyAgeViewModel::class.java) }
    private val viewModel: VerifyAgeViewModel by viewModelLazy

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen(ScreenName.IdinNotificationScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.also {
            it.viewModel = viewModel
        }
    }
}
