/*
 * Turns any failure while opening the profile into an Error carrying the throwable plus fixed
 * title and message strings, and publishes it on the view model's error LiveData.
 */
package app.profile

import android.content.Context
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.user.account.profile.ProfileViewModel

class OpenProfileErrorHandler(private val viewModel: ProfileViewModel, private val context: Context)
    : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.errorLiveData.value =
            Error(
                throwable,
                context.getString(R.string.error_account_open_profile_message),
                context.getString(R.string.error_account_open_profile_title)
            )
    }
}
