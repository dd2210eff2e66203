package app.input

import runtime.createState
import snapshot.State

internal class InputStateHolder(
    kind: InputKind,
    val filter: (InputKind) -> Boolean
) : InputState {

    val kindState: State<InputKind> = createState(kind)

    /**
     * Always reads kindState, so a later change to the state shows here.
     */
    override val kind: InputKind
        get() = kindState.value
}
