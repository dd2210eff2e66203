package ui.login

import nl.jalsatra.android.user.pin.PinEntryFragment

class FinishPinRunnable(private val fragment: PinEntryFragment) : Runnable {

    override fun run() {
        fragment.activity?.also { activity ->
            // Result code reported back to the calling activity
            activity.setResult(50100)
            activity.finish()
        }
    }
}
