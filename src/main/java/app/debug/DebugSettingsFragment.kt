/*
 * Debug screen that lets the user clear cached preferences and switch the backend environment.
 * Tapping the endpoint section only writes a boolean into the view model's visibilityState, and
 * the observer registered below reacts to each value: true shows a logout prompt, false shows an
 * environment picker. Logout goes through the Auth0 web logout for the active environment. A
 * changed environment is saved first, then applied by clearing account state and restarting the
 * process.
 */
package app.debug

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.alert.SwitchClickListener
import app.auth2.EndpointService
import app.ui.base.BaseFragment
import app.config.Environment
import app.config.auth0Endpoint
import app.config.auth0Key
import app.databinding.BaseScreenBinding
import app.mapping.setTrackedClickListener
import app.mapping.styleSnackbarText
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.processphoenix.ProcessPhoenix
import nl.delotto.luckyday.R
import timber.log.Timber

open class DebugSettingsFragment: BaseFragment<BaseScreenBinding>() {
    /**
     * Created on first access, without locking, and scoped to this fragment through the app
     * component's factory.
     */
    val debugViewModel: AppServiceHolder by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, this.appComponent.viewModelFactory())
            .get(AppServiceHolder::class.java)
    }

    override val layoutId: Int
        get() = R.layout.fragment_debug_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.binding.viewModel = debugViewModel

        this.binding.sectionEndpoint.root.setTrackedClickListener({
            // True only when a session exists and the Auth0 feature flag reports it enabled. A
            // missing auth0Login entry counts as false, which sends the user to the environment
            // picker instead.
            debugViewModel.visibilityState
                .value = debugViewModel.sessionService.isLoggedIn() && (debugViewModel.configSubject.value.features.auth0Login?.isAuth0EnabledViaOps() ?: false)
        }, trackingViewModel)

        this.binding.sectionClearCachedInfo.root.setTrackedClickListener({
            // Drops only this one cached key, leaving all other shared preferences in place.
            val editor = debugViewModel.preferenceService.sharedPreferences.edit()
            editor.remove("checked_draw_results_table")
            editor.apply()
            Snackbar.make(binding.rootLayout, R.string.debug_settings_change_saved, Snackbar.LENGTH_SHORT).apply { styleSnackbarText(this) }.show()
        }, trackingViewModel)

        this.binding.sectionClearViewedHints.root.setTrackedClickListener({
            // Clears every entry in the hint preferences, not just one key.
            val editor = debugViewModel.hintService.preferences.edit()
            editor.clear()
            editor.apply()
            Snackbar.make(binding.rootLayout, R.string.debug_settings_change_saved, Snackbar.LENGTH_SHORT).apply { styleSnackbarText(this) }.show()
        }, trackingViewModel)

        this.binding.primaryButtonBinding.toolbar.setNavigationOnClickListener(SwitchClickListener(this, 1))

        debugViewModel.visibilityState.observe(viewLifecycleOwner) { loggedIn ->
            if (loggedIn) {
                AlertDialog.Builder(requireContext(), R.style.NLOAppTheme_Dialog)
                    .setMessage(getString(R.string.debug_settings_logged_in_message))
                    .setPositiveButton(getString(R.string.debug_settings_logged_in_answer_positive)) { dialog, _ ->
                        val context = requireContext()
                        val endpointService = debugViewModel.endpointService
                        val auth0Key = endpointService.environment.auth0Key
                        // The Auth0 client is built from the currently active environment's key
                        // and endpoint, so the logout targets the environment the app is pointed
                        // at.
                        Auth0(auth0Key, endpointService.environment.auth0Endpoint).let {
                            WebAuthProvider.logout(it)
                                .withScheme(context.getString(R.string.com_auth0_scheme))
                                .start(context, object: Callback<Void?, AuthenticationException> {
                                    override fun onFailure(error: AuthenticationException) {
                                        // A failed logout leaves the session untouched.
                                    }

                                    override fun onSuccess(result: Void?) {
                                        // The local session is cleared only after the browser
                                        // logout reports success.
                                        debugViewModel.sessionService.logout(true)
                                    }
                                })
                        }
                        // Dismissed right away, because the logout result arrives later through
                        // the callback.
                        dialog.dismiss()
                    }.setNegativeButton(getString(R.string.debug_settings_logged_in_answer_negative), null).show()
            }  else {
                AlertDialog.Builder(requireContext(), R.style.NLOAppTheme_Dialog).apply {
                    setTitle(getString(R.string.debug_settings_select_endpoint))
                    val endpointService = debugViewModel.endpointService
                    val defaultEnv = EndpointService.defaultEnvironment()
                    val activeEnv = endpointService.environment
                    // Labels follow Environment.values() order, so the tapped index maps straight
                    // back to an entry. The default gets a [DEFAULT] suffix. [ACTIVE] is added by
                    // prefix match, so it still applies after that suffix; a default that is also
                    // active reads "NAME [DEFAULT] [ACTIVE]".
                    setItems(Environment.values().asSequence().map { it.name }.map { name -> if (name == defaultEnv.name) "$name [DEFAULT]" else name }.map { if (it.startsWith(activeEnv.name)) "$it [ACTIVE]" else it }.toList().toTypedArray()) { _, which ->
                        val environment = Environment.values()[which]
                        // Picking the environment that is already active does nothing and shows no
                        // restart prompt.
                        if (environment != endpointService.environment) {
                            // Saved before the restart question is asked, so the new environment
                            // stays selected even if the user declines the restart.
                            endpointService.environment = environment
                            val needsToCleanUp = true
                            AlertDialog.Builder(requireContext(), R.style.NLOAppTheme_Dialog)
                                .setMessage(getString(R.string.debug_settings_restart_app_question, environment.name))
                                .setPositiveButton(R.string.debug_settings_restart_app_answer_positive) { _, _ ->
                                    if (needsToCleanUp) {
                                        // Account details, last page and the session are cleared
                                        // so stored account state from the previous environment is
                                        // not carried into the restarted process.
                                        debugViewModel.preferenceService.accountDetails = null
                                        debugViewModel.preferenceService.lastPage = null
                                        debugViewModel.sessionService.logout(true)
                                    }
                                    // The application context is captured now because the fragment
                                    // may be detached by the time the delayed call runs. The
                                    // process restart is posted half a second later on the main
                                    // looper.
                                    requireContext().applicationContext.let { appContext -> Handler(Looper.getMainLooper()).postDelayed({ ProcessPhoenix.triggerRebirth(appContext) }, 500L) }
                                    Timber.i("Triggering rebirth")
                                }.setNegativeButton(R.string.debug_settings_restart_app_answer_negative, null).show()
                        }
                    }
                }.show()
            }
        }
    }
}
