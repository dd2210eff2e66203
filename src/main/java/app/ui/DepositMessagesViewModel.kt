/*
 * Holds two observable message streams, one for errors and one for information.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DepositMessagesViewModel : ViewModel() {
    val errorMessage = MutableLiveData<String>()
    val infoMessage = MutableLiveData<String>()
}
