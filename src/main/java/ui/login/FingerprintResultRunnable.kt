package ui.login

import navigation.LoginNavigator
import nl.jalsatra.android.user.fingerprint.FingerprintFragment
import nl.jalsatra.android.user.pin.PinEntryFragment
import nl.jalsatra.android.user.pin.PinEntryViewModel

class FingerprintResultRunnable(private val type: Int, private val fragment: PinEntryFragment, private val result: PinEntryViewModel.Event, private val count: Int) : Runnable {


    override fun run() {
        (fragment.activity as? LoginNavigator)?.also {
            // Type 4 passes mode 2 to the fingerprint screen, every other type passes 1. The event
            // must be AskForFingerPrintWithDelay.
            it.showFragment(FingerprintFragment.Factory.newInstance((result as PinEntryViewModel.Event.AskForFingerPrintWithDelay).pinCode, if (type == 4) 2 else 1, count))
        }
    }

}
