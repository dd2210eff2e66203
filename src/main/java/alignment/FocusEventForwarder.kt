/*
 * Focus callback that ignores the given state and calls M on its target.
 */
package alignment

import androidx.compose.ui.focus.FocusState
import r1.d_2

class FocusEventForwarder(private val target: d_2) : (FocusState) -> Unit {
    override fun invoke(p0: FocusState) {
        target.M()
    }
}
