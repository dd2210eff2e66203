/*
 * No-argument action that calls refresh(false) on the held home view model, like
 * HideCountdownAction.
 */
package app.home.callbacks

import nl.jalsatra.android.home.HomeViewModel

class ResetCountdownAction(private val viewModel: HomeViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.refresh(false)
    }
}
