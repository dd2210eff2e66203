/*
 * Pushes each stored draw error into the view model's errors LiveData, then switches loading off.
 */
package app.tickets

import androidx.lifecycle.MutableLiveData
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.tickets.MyTicketsViewModel

class ClearDrawErrors(val viewModel: MyTicketsViewModel) : Function0<Unit> {

    override fun invoke() {
        // Map draw errors to Error live data
        for (entry in viewModel.drawErrors.entries) {
            // Each set replaces the previous value, so errors ends on the final entry.
            @Suppress("UNCHECKED_CAST")
            (viewModel.errors as MutableLiveData<Error>).value = entry.value
        }

        viewModel.loading.value = false
    }

}
