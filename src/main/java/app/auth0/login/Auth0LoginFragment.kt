/*
 * Runs the Auth0 login screen by binding MaintenanceViewModel to the layout and reacting to its
 * LiveData. An enabled loginFeature starts login, while loggedIn true or a finishEvent hands
 * control back to the host activity through LoginNavigator.onPinDone. Errors show an alert and
 * schedule a delayed task, and a null error dismisses open alerts. An EmergencyMessageViewModel
 * shows emergency messages for the login screen.
 */
package app.auth0.login

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import nl.delotto.luckyday.R
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel

import timber.log.Timber

import app.ui.base.BaseFragment
import app.alert.AlertManager
import app.alert.ExclamationMessage
import app.emergency.Screen
import app.databinding.MaintenanceBinding2
import navigation.LoginNavigator
import app.camera.TaskRunnable

class Auth0LoginFragment : BaseFragment<MaintenanceBinding2>() {

    /**
     * Unsynchronized lazy, created on first access from onViewCreated and scoped to this fragment
     * through the app's view model factory.
     */
    private val loginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            appComponent.viewModelFactory()
        ).get<MaintenanceViewModel>(MaintenanceViewModel::class.java)
    }

    private val emergencyViewModel by lazy {
        ViewModelProvider(
            this,
            appComponent.viewModelFactory()
        ).get(EmergencyMessageViewModel::class.java).apply {
            screen = Screen.Login
        }
    }

    override val layoutId = R.layout.fragment_auth0_login

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            maintenanceViewModel = loginViewModel
            // Lets the binding observe the view model's LiveData itself.
            lifecycleOwner = this@Auth0LoginFragment
        }

        // Observed with viewLifecycleOwner, so this observer is removed along with the view.
        loginViewModel.loggedIn.observe(viewLifecycleOwner) { loggedIn ->
            if (loggedIn) {
                Timber.tag("auth0 frag")
                Timber.d("Triggering LoginFragmentHolder.onLoggedIn")
                (activity as? LoginNavigator)?.onPinDone(null, false)
            }
        }

        loginViewModel.finishEvent.observe(viewLifecycleOwner) {
            (activity as? LoginNavigator)?.onPinDone(null, true)
        }

        loginViewModel.error.observe(viewLifecycleOwner) {
            // A null error clears any open alert and stops here. A non-null one shows an alert,
            // then after 2000 ms runs a TaskRunnable on the root view's queue.
            if (it == null && AlertManager.isAlertShown()) {
                AlertManager.fadeOutAll()
            }
            if (it == null) return@observe
            AlertManager.showInActivity(requireActivity(), ExclamationMessage(it.errorTitle, it.errorMessage), false)
            binding.root.postDelayed(TaskRunnable(8, this, it), 2000L)

        }

        loginViewModel.loginFeature.observe(viewLifecycleOwner) {
            // Only log in with Auth0 while the feature is enabled.
            if (!it.disabled) {
                Timber.tag("auth0")
                Timber.d("Login with auth0 from fragment")
                loginViewModel.apply {
                    // This runs on every emission whose disabled flag is false, so each such
                    // emission starts a new login.
                    login(
                        view.context,
                        mapOf(
                            "ext-nativelogin" to "true",
                            "utm_medium" to "app",
                            "ext-vertical" to "luckyday"
                        )
                    )
                }
            }
        }

        lifecycle.addObserver(emergencyViewModel)
        emergencyViewModel.messages.observe(viewLifecycleOwner) {
            emergencyViewModel.showMessages(it, requireActivity())
        }
    }

    companion object {
        const val requestCode = 0
    }
}
