package ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.PasswordExpiredBinding
import app.ui.base.BaseFragment
import nl.delotto.luckyday.R
import nl.jalsatra.android.user.passwordexpired.PasswordExpiredStateHandler
import nl.jalsatra.android.user.passwordexpired.PasswordExpiredViewModel

/**
 * Advises to change the expired password; the two buttons send their choice through the view
 * model's uiEvents to [PasswordExpiredStateHandler].
 */
class PasswordExpiredFragment : BaseFragment<PasswordExpiredBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_expired_password

    /**
     * Scoped to the activity, which stores the pin code in the same instance.
     */
    val viewModel: PasswordExpiredViewModel by lazy {
        ViewModelProvider(requireActivity(), appComponent.viewModelFactory())[PasswordExpiredViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)

        val handler = PasswordExpiredStateHandler(this)
        viewModel.uiEvents.observe(viewLifecycleOwner) { event ->
            if (event != null) {
                handler(event)
            }
        }
    }
}
