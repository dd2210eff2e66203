/*
 * Copies the given Boolean into the view model's observable multiFactorEnrolled value, which the
 * settings switch follows.
 */
package settings

import nl.jalsatra.android.user.account.settings.SettingsViewModel

class OnEnabledChanged(private val viewModel: SettingsViewModel) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.multiFactorEnrolled.value = enabled
    }
}
