/*
 * Callback that hands the inactive focus state to target.b only when target.e.d is 0.
 */
package alignment

import androidx.compose.ui.focus.FocusStateImpl
import r1.h_2

class FocusDeactivator(private val target: h_2) : () -> Unit {
    override fun invoke() {
        if (target.e.d == 0) {
            target.b.invoke(FocusStateImpl.Inactive)
        }
    }
}
