package app.tickets

/**
 * A ticket with its state, as the ticket predicates of `app.filter` read it.
 */
interface ResolvedTicket {
    fun state(): State

    interface State {
        fun value(): Any?
    }
}
