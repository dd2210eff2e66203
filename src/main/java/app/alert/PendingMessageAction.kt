/*
 * Action that, when run, appends its message to the view model repository's pending message list.
 */
package app.alert

import app.emergency.Message
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel

class PendingMessageAction(private val viewModel: EmergencyMessageViewModel, private val message: Message) : Action {
    override fun run() {
        viewModel.emergencyMessagesRepository.pendingMessages.add(message)
    }
}
