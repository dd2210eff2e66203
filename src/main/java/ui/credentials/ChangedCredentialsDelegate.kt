package ui.credentials

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import app.databinding.ButtonBinding4
import mapping.bindButton
import nl.delotto.luckyday.R
import nl.jalsatra.android.user.changedcredentials.ChangedCredentialsViewModel
import nl.jalsatra.android.user.changedcredentials.ChangedCredentialsViewModel.NavigationEvent
import nl.jalsatra.android.user.changedcredentials.ResultSender

class ChangedCredentialsDelegate : BaseFragment<ButtonBinding4>() {

    override val layoutId: Int
        get() = R.layout.fragment_changed_credentials

    /**
     * Scoped to the activity, so fragments of the same activity share this instance and its
     * result.
     */
    private val viewModel: ChangedCredentialsViewModel by lazy {
        val viewModelFactory = appComponent.viewModelFactory()
        ViewModelProvider(requireActivity(), viewModelFactory)[ChangedCredentialsViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        // Clicking sets result to Finished, which the observer below forwards through
        // ResultSender.
        binding.buttonReLogin.bindButton(
            trackedClickListener = { viewModel.result.value = NavigationEvent.Finished },
            viewModel = viewModel
        )

        // viewLifecycleOwner removes the observer when the view is destroyed, so a recreated view
        // never adds a duplicate.
        viewModel.result.observe(viewLifecycleOwner, ResultSender(this))
    }
}
