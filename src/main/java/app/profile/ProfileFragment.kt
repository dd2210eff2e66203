/*
 * Shows the profile screen: binds the profile and verify-age view models to the layout, wires the
 * email, password and age-verification buttons, and reacts to view model events. onCreate observes
 * picture dialog state for the fragment's whole life, while onViewCreated ties the other observers
 * to the view lifecycle. Password change opens either a browser URI or a wrapped in-app screen,
 * chosen by a config flag.
 */
package app.profile

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.alert.SwitchClickListener
import app.auth2.EventTracker
import app.auth2.ScreenName
import app.cache.RouteConsumer
import app.databinding.VerifyAgeProfileBinding
import app.download.CallbackObserver
import app.home.callbacks.SwitchingListener
import app.mapping.ClickTracking
import app.callbacks.CallbackDispatcher
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.user.account.BaseProfilePhotoViewModel
import nl.jalsatra.android.user.account.profile.ProfileViewModel
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity
import profilephoto.BaseProfilePhotoFragment
import nl.jalsatra.android.core.FragmentType

class ProfileFragment : BaseProfilePhotoFragment<VerifyAgeProfileBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_profile

    /**
     * Resolved on first access through the app component's factory; ViewModelProvider hands back
     * the same instance for this fragment while its store lives.
     */
    private val viewModel: Lazy<ProfileViewModel> = lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(ProfileViewModel::class.java)
    }

    override fun getViewModel(): ProfileViewModel = viewModel.value

    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the fragment is created; the result goes to CallbackDispatcher.
     */
    private val changePasswordLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CallbackDispatcher(this, 13)
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with the fragment, not its view, as owner, so it lasts from onCreate to
        // onDestroy; only ShowPictureChangeDialog opens a dialog, and every other state, null
        // included, is ignored.
        getViewModel().dialogState.observe(this, CallbackObserver({ state: BaseProfilePhotoViewModel.PictureDialogState? ->
            when (state) {
                is BaseProfilePhotoViewModel.PictureDialogState.ShowPictureChangeDialog -> showPictureChangeDialog(
                    state.hasSavedPicture
                )
                else -> {
                    /* no-op */
                }
            }
        }, 24))
    }

    override fun onResume() {
        super.onResume()

        requireActivity()
        getViewModel().trackScreen(ScreenName.ProfileScreen)
        // Runs on every resume, including after returning from the password or verify-age screens.
        getViewModel().refresh(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.profileViewModel = getViewModel()
        binding.settingsVerifyAgeViewModel = verifyAgeViewModel
        binding.headerSection.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        // One listener serves both email buttons, so either one leads to the same action.
        val changeEmailListener = SwitchClickListener(this, 2)
        binding.emailSection.actionButton.setOnClickListener(changeEmailListener)
        binding.emailSection.secondaryButton.setOnClickListener(changeEmailListener)

        binding.sectionChangePassword.background.apply {
            ClickTracking.setOnTrackedClickListener(this, {
                getViewModel().analyticsService.logInteraction(3, "Wachtwoord wijzigen via profiel", 10)

                getViewModel().trackClick(
                    EventTracker.ViewDescriptor(1, binding.sectionChangePassword.input.text.toString())
                )
                // Falls back to false when the config has no auth0Login entry.
                val auth0Enabled = getViewModel().config.value.features.auth0Login?.isAuth0EnabledViaAuth0() ?: false
                if (auth0Enabled) {
                    // Auth0 accounts change their password on a web page opened in the browser
                    getViewModel().openUri(OpenUriHandler(this@ProfileFragment))
                } else {
                    changePasswordLauncher.launch(
                        FragmentWrapperActivity.newIntent(
                            binding.sectionChangePassword.background.context,
                            FragmentType.CHANGE_PASSWORD_FORCED
                        )
                    )
                }
            }, trackingViewModel)
        }

        binding.verifyButton.apply {
            ClickTracking.setOnTrackedClickListener(this, {
                getViewModel().openProfilePage(requireContext())
            }, trackingViewModel)
        }

        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so
        // recreating the view does not add them twice; a close event navigates back.
        getViewModel().closeEvent.observe(viewLifecycleOwner, RouteConsumer(23, { activity?.onBackPressed() }))
        // Any account status change makes the verify-age view model refresh its state.
        getViewModel().accountStatus.observe(viewLifecycleOwner, SwitchingListener({ _: Any? ->
            verifyAgeViewModel.refreshState()
        }, 20))
        // Skipped when the fragment has no context, so no activity is started while detached.
        verifyAgeViewModel.verifyAgeEvents.observe(viewLifecycleOwner, RouteConsumer(25, { _ ->
            context?.let { context ->
                verifyAgeViewModel.trackAgeConfirmation("Profiel")

                startActivity(VerifyAgeActivity.IntentBuilder.createIntent(context, false))
            }
        }))

        getViewModel().errorLiveData.observe(viewLifecycleOwner, ErrorObserver(this, 0))
    }

    companion object {
        const val NONE = 0
    }
}
