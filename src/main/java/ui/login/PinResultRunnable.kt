/*
 * When run, passes the pin code of a CloseWithDelay event and false to the LoginNavigator
 * activity's onPinDone. Any other event type throws ClassCastException.
 */
package ui.login

import navigation.LoginNavigator
import nl.jalsatra.android.user.pin.PinEntryFragment
import nl.jalsatra.android.user.pin.PinEntryViewModel

class PinResultRunnable(private val fragment: PinEntryFragment, private val result: PinEntryViewModel.Event) : Runnable {

    override fun run() {
        (fragment.activity as? LoginNavigator)?.also {
            it.onPinDone((result as PinEntryViewModel.Event.CloseWithDelay).pinCode, false)
        }
    }

}
