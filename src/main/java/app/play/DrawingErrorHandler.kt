/*
 * Logs a throwable as a warning, then sets the view model's errors to errorMapper's mapped error.
 */
package app.play

class DrawingErrorHandler(val viewModel: DrawSelectionViewModel) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        timber.log.Timber.w(it, "Unable to get drawing from API!")
        viewModel.errors.setValue(
            viewModel.errorMapper.createError(it)
        )
    }
}
