/*
 * Shows the changed-credentials screen with a re-login button. A click sets the activity-scoped
 * view model's result to Finished, and the observer registered in onViewCreated passes each result
 * to a ResultSender built for this fragment.
 */
package ui.credentials

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import app.databinding.ButtonBinding4
import app.mapping.setTrackedClickListener
import nl.delotto.luckyday.R
import nl.jalsatra.android.user.changedcredentials.ChangedCredentialsViewModel
import nl.jalsatra.android.user.changedcredentials.ChangedCredentialsViewModel.NavigationEvent
import nl.jalsatra.android.user.changedcredentials.ResultSender

class ChangedCredentialsDelegate : BaseFragment<ButtonBinding4>() {

    override val layoutId: Int
        get() = R.layout.fragment_changed_credentials

    /**
     * The view model is scoped to the activity, so it outlives this fragment's view, and any
     * fragment that requests it from the same activity gets the same instance.
     */
    val viewModel: ChangedCredentialsViewModel by lazy {
        val viewModelFactory = appComponent.viewModelFactory()
        ViewModelProvider(requireActivity(), viewModelFactory)[ChangedCredentialsViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.bindButton()

        binding.buttonReLogin.setTrackedClickListener(
            onClickListener = { viewModel.result.value = NavigationEvent.Finished },
            clickViewModel = viewModel
        )

        // The observer is registered against viewLifecycleOwner rather than the fragment, so
        // observation follows the view's lifecycle.
        viewModel.result.observe(viewLifecycleOwner, ResultSender(this))
    }
}
