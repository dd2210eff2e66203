package app.barcode

import io.reactivex.functions.Action
import nl.jalsatra.android.tickets.read.ReadBarcodeViewModel

/**
 * Clears the loading flag once the barcode fetch has finished, whether it succeeded or failed.
 */
class ReadBarcodeDoneAction(@JvmField val viewModel: ReadBarcodeViewModel) : Action {

    override fun run() {
        viewModel.isLoading.value = false
    }
}
