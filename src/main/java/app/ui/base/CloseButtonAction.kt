/*
 * Function object that finishes the given modal activity each time it is invoked.
 */
package app.ui.base

internal class CloseButtonAction(
    private val activity: BaseChangedCredentialsActivity
) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }

}
