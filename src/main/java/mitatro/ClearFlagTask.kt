/*
 * Runnable that sets the view model's spinning flag back to false when run.
 */
package mitatro

class ClearFlagTask(private val viewModel: MitaTroViewModel) : Runnable {
    override fun run() {
        viewModel.spinning.value = false
    }
}
