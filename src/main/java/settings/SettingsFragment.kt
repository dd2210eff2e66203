/*
 * Settings screen that binds SettingsViewModel to the layout and wires each row to its action. The
 * multi-factor switch opens FenvoRaActivity, the notification row opens system settings or a
 * rationale screen, the fingerprint switch launches the PIN screen or clears the biometric PIN,
 * and the theme row shows a single-choice dialog. On every resume the view model is refreshed and
 * the screen tracked. Its multiFactorRequired and multiFactorEnrolled values drive the switch's
 * visibility and checked state. The PIN screens go through one result launcher whose results reach
 * SwitchingListener.
 */
package settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.auth2.ScreenName
import app.databinding.SettingsBinding
import app.home.callbacks.SwitchingListener
import app.mapping.ExternalBrowser
import app.mapping.setTrackedClickListener
import app.mapping.styleSnackbarText
import app.ui.base.BaseFragment
import app.ui2.SingleChoiceAdapter
import com.google.android.material.snackbar.Snackbar
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.FragmentType
import nl.jalsatra.android.home.RationaleActivity
import nl.jalsatra.android.user.account.settings.SettingsViewModel
import nl.jalsatra.android.user.fenvora.FenvoRaActivity

class SettingsFragment : BaseFragment<SettingsBinding>() {

    override val layoutId: Int get() {
        return R.layout.fragment_settings
    }

    /**
     * NONE skips synchronization, so the first read must come from one thread; here that is the
     * lifecycle callbacks.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory)
                .get(SettingsViewModel::class.java)
    }

    /**
     * Registered during construction, since registerForActivityResult must be called before the
     * fragment is created; results go to a SwitchingListener built with this fragment and 11.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SwitchingListener(this, 11)::onActivityResult)

    override fun onResume() {
        super.onResume()
        // Runs each time the fragment returns to the foreground, so settings changed in screens
        // launched from here show up again.
        viewModel.refresh(false)
        viewModel.trackScreen(ScreenName.SettingsScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.settingsViewModel = viewModel

        // Only ever reveals the multi-factor row; a false value leaves its visibility unchanged.
        viewModel.multiFactorRequired.observe(viewLifecycleOwner) {
            if (it) {
                binding.sectionFenvoRaSwitch.root.visibility = View.VISIBLE
            }
        }

        viewModel.multiFactorEnrolled.observe(viewLifecycleOwner) { enabled: Boolean ->
            binding.sectionFenvoRaSwitch.settingSwitch.isChecked = enabled
        }

        // The switch has already toggled when this listener runs, so the extra carries the newly
        // requested state, and the multiFactorEnrolled observer may later set the switch back.
        binding.sectionFenvoRaSwitch.settingSwitch.setTrackedClickListener({
            val isSwitchChecked = binding.sectionFenvoRaSwitch.settingSwitch.isChecked
            val auth0Activity = Intent(binding.sectionFenvoRaSwitch.settingSwitch.context, FenvoRaActivity::class.java)
            auth0Activity.putExtra(
                    "is_switch_checked",
                    isSwitchChecked
            )
            startActivity(auth0Activity)
        }, trackingViewModel)

        // The switch only displays state; taps are handled by the whole row, so the user cannot
        // toggle it directly.
        binding.sectionNotifications.settingSwitch.isClickable = false
        binding.sectionNotifications.settingRoot.setTrackedClickListener({
            // A missing preference counts as not opted in, so the user sees the rationale screen
            // first.
            val optedIn = viewModel.preferenceService.sharedPreferences
                    .getBoolean("notication_opted_in", false)
            if (optedIn) {
                ExternalBrowser.openNotificationSettings(requireContext())
            } else {
                startActivity(RationaleActivity.create(requireContext(), 2))
            }
        }, trackingViewModel)

        // As with the multi-factor switch, isChecked already holds the new state, so true means
        // the user is turning fingerprint login on and must pass the PIN screen.
        binding.sectionFingerprintLogin.settingSwitch.setTrackedClickListener({
            if (binding.sectionFingerprintLogin.settingSwitch.isChecked) {
                val intent = FragmentWrapperActivity.newIntent(binding.sectionFingerprintLogin.root.context, FragmentType.PIN_SCREEN)
                launcher.launch(intent)
            } else {
                // Turning it off clears the stored biometric PIN at once and confirms with a
                // snackbar, without launching any screen.
                viewModel.sessionService.biometricPin.update(null)
                Snackbar.make(binding.coordinatorRoot, R.string.settings_change_saved, Snackbar.LENGTH_SHORT).also {
                    styleSnackbarText(it)
                    it.show()
                }
            }
        }, trackingViewModel)

        binding.sectionChangePincode.root.setTrackedClickListener({
            // Uses the same launcher as the PIN screen, so this result also goes to the
            // SwitchingListener.
            launcher.launch(FragmentWrapperActivity.newIntent(binding.sectionFingerprintLogin.root.context, FragmentType.RESET_PIN_SCREEN))
        }, trackingViewModel)

        binding.sectionChangeThemeColors.root.setTrackedClickListener({
            // context is null once the fragment is detached, and the click is then ignored.
            context?.let { context ->

                val dialogBuilder = AlertDialog.Builder(context, R.style.NLOAppTheme_Dialog)

                val modes = viewModel.getThemOptions(dialogBuilder.context)
                // The stored theme index, 0 when unset, marks the preselected row in the adapter.
                val currentModeIndex = viewModel.preferenceService.sharedPreferences.getInt("theme_mode", 0)

                val checkedItem = SingleChoiceAdapter(dialogBuilder.context, modes, currentModeIndex)

                // The same adapter serves as the dialog's list and is handed to the click listener
                // together with this fragment.
                val dialogClickListener = ThemeDialogClickListener(this@SettingsFragment, checkedItem)
                dialogBuilder.setAdapter(checkedItem, dialogClickListener)

                dialogBuilder.create().apply {
                    setCancelable(true)
                    setCanceledOnTouchOutside(true)
                }.show()
            }
        }, trackingViewModel)

        // The toolbar's navigation icon acts like the system back button.
        binding.headerBinding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

    companion object
}
