package app.password

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.ChangePasswordBinding2
import app.mapping.ClearIconFocusListener
import app.mapping.setTrackedClickListener
import app.profile.ErrorObserver
import app.ui.base.BaseFragment
import nl.delotto.luckyday.R
import nl.jalsatra.android.user.changepassword.ChangePasswordViewModel

/**
 * Change-password screen: the current and the new password, the checklist of password rules,
 * and a success state that closes the hosting activity shortly after.
 */
class ChangePasswordFragment : BaseFragment<ChangePasswordBinding2>() {

    override val layoutId: Int
        get() = R.layout.fragment_change_password

    val viewModel: ChangePasswordViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(ChangePasswordViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A cancellable screen shows a back chevron, otherwise a close icon; both leave the screen.
        viewModel.showBackNavigation.value = arguments?.getBoolean(KEY_CANCELLABLE) ?: false
        binding.setViewModel(viewModel)
        binding.headerBinding.toolbar.setNavigationOnClickListener { activity?.finish() }

        binding.passwordInput.editText?.addTextChangedListener(PasswordRequirementWatcher(this))
        // While the new password has focus its clear icon shows and the password rules hide.
        binding.passwordInput.editText?.onFocusChangeListener = ClearIconFocusListener(this, 1)

        binding.submitButton.setTrackedClickListener({
            viewModel.changePassword(arguments?.getString(KEY_PIN_CODE))
        }, trackingViewModel)

        viewModel.error.observe(viewLifecycleOwner, ErrorObserver(this, 1))

        // Once changed, the success state stays visible for two seconds before the activity closes.
        viewModel.passwordChanged.observe(viewLifecycleOwner) { changed ->
            if (changed == true) {
                view.postDelayed(FinishActivityTask(this), 2000L)
            }
        }
    }

    companion object Factory {
        const val DEFAULT_VALUE = 0
        private const val KEY_PIN_CODE = "pin_code"
        private const val KEY_CANCELLABLE = "is_cancellable"

        fun newInstance(pinCode: String?, isCancellable: Boolean): ChangePasswordFragment {
            return ChangePasswordFragment().apply {
                arguments = Bundle().apply {
                    if (pinCode != null) putString(KEY_PIN_CODE, pinCode)
                    putBoolean(KEY_CANCELLABLE, isCancellable)
                }
            }
        }
    }
}
