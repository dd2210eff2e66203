/*
 * When run, opens the fingerprint screen with a FingerprintFragment built from the event's pin
 * code, a fingerprint type chosen from type, and loginType.
 */
package ui.login

import navigation.LoginNavigator
import nl.jalsatra.android.user.fingerprint.FingerprintFragment
import nl.jalsatra.android.user.fingerprint.FingerprintType
import nl.jalsatra.android.user.pin.LoginType
import nl.jalsatra.android.user.pin.PinEntryFragment
import nl.jalsatra.android.user.pin.PinEntryViewModel

class FingerprintResultRunnable(private val type: Int, private val fragment: PinEntryFragment, private val result: PinEntryViewModel.Event, private val loginType: LoginType) : Runnable {


    override fun run() {
        (fragment.activity as? LoginNavigator)?.also {
            // Type 4 passes Settings to the fingerprint screen, every other type passes ResetPin. The event
            // must be AskForFingerPrintWithDelay.
            it.showFragment(FingerprintFragment.newInstance((result as PinEntryViewModel.Event.AskForFingerPrintWithDelay).pinCode, if (type == 4) FingerprintType.Settings else FingerprintType.ResetPin, loginType))
        }
    }

}
