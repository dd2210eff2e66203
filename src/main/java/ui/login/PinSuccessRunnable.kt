/*
 * When run, shows a ChangePasswordFragment built from the ChangePassword event's pin code and
 * true. This happens only when the fragment's activity is a LoginNavigator.
 */
package ui.login

import navigation.LoginNavigator
import nl.jalsatra.android.user.pin.PinEntryFragment
import nl.jalsatra.android.user.pin.PinEntryViewModel
import app.password.ChangePasswordFragment

class PinSuccessRunnable(private val fragment: PinEntryFragment, private val result: PinEntryViewModel.Event) : Runnable {

    override fun run() {
        (fragment.activity as? LoginNavigator)?.also {
            it.showFragment(ChangePasswordFragment.Factory.newInstance((result as PinEntryViewModel.Event.ChangePassword).pinCode, true))
        }
    }

}
