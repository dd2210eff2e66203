package app.play

/**
 * Where a ticket is shown; decides what a tap on the ticket does.
 */
enum class TicketDisplayContext {
    ADD_TO_ORDER,
    ADD_TO_EXISTING_ORDER,
    EDIT_EXISTING_ORDER_TICKET,
    EDIT_CURRENT_ORDER_TICKET
}
