/*
 * No-argument action that calls refresh(false) on the held home view model.
 */
package app.home.callbacks

import nl.jalsatra.android.home.HomeViewModel

class HideCountdownAction(private val viewModel: HomeViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.refresh(false)
    }
}
