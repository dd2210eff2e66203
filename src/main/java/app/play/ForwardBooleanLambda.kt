/*
 * Copies each received boolean into the selection view model's daysSubmitted value.
 */
package app.play

class ForwardBooleanLambda(private val playViewModel: DrawSelectionViewModel) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        playViewModel.daysSubmitted.value = value
    }
}
