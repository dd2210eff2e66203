/*
 * On any throwable, marks multi-factor as not required by setting multiFactorRequired to false.
 */
package settings

import nl.jalsatra.android.user.account.settings.SettingsViewModel

class OnErrorReset(private val viewModel: SettingsViewModel): (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.multiFactorRequired.value = false
    }
}
