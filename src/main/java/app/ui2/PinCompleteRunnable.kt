/*
 * Reports the pin view's text, which must not be null, to its listener.
 */
package app.ui2

import nl.jalsatra.android.core.widget.PinEntryView

class PinCompleteRunnable(val pinView: PinEntryView) : Runnable {

    override fun run() {
        pinView.getOnPinEnteredListener()?.onPinEntered(pinView.getText()!!)
    }
}
