/*
 * Takes an Emergency and publishes to the view model's messages LiveData only the enabled messages
 * that list that view model's screen; a null message list publishes null.
 */
package app.alert

import app.emergency.Emergency
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel

class EmergencyMessageFilter(private val viewModel: EmergencyMessageViewModel) : Function1<Emergency, Unit> {
    override fun invoke(emergency: Emergency) {
        val liveData = this.viewModel.messages
        val emergencyMessages = emergency.messages
        val messageList = emergencyMessages?.run {
            filter {
                // Comparing to true treats a message with a null screens list as not matching.
                it.screens?.contains(this@EmergencyMessageFilter.viewModel.screen) == true && it.enabled
            }
        }
        liveData.value = messageList
    }
}
