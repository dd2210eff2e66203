/*
 * Keeps the current input kind in a Compose State, so reading kind goes through snapshot state;
 * the filter is only stored here.
 */
package app.input

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf as createState

internal class InputStateHolder(
    kind: InputKind,
    val filter: (InputKind) -> Boolean
) : InputState {

    val kindState: State<InputKind> = createState(kind)

    override val kind: InputKind
        get() = kindState.value
}
