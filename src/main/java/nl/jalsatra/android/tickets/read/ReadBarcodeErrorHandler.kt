/*
 * Routes a failed barcode lookup into the view model's errorMessage and reports an HTTP 409 as an
 * unknown barcode. The throwable is mapped first, and the check runs on the mapped error's
 * throwable rather than the raw one.
 */
package nl.jalsatra.android.tickets.read

import app.error2.ApiException
import retrofit2.HttpException

class ReadBarcodeErrorHandler(val viewModel: ReadBarcodeViewModel) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        val errorObject = viewModel.errorMapper.createError(throwable)
        val error = errorObject.throwable
        // A 409 conflict is reported as an unknown barcode.
        if (error is HttpException) {
            if (error.code() == 409) {
                viewModel.errorMessage.value = viewModel.errorMapper.createError(ReadBarcodeViewModel.UnknownBarcodeException())
                return
            }
        }
        // A 409 is recognised from either a Retrofit HttpException or an ApiException; a null
        // responseCode falls through to the mapped error.
        if (error is ApiException) {
            val httpStatusCode = error.responseCode
            if (httpStatusCode != null && httpStatusCode == 409) {
                viewModel.errorMessage.value = viewModel.errorMapper.createError(ReadBarcodeViewModel.UnknownBarcodeException())
                return
            }
        }
        viewModel.errorMessage.value = errorObject
    }
}
