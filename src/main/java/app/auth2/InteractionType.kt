/*
 * A fixed set of interaction kinds, each carrying a Dutch description string.
 */
package app.auth2

sealed class InteractionType(val description: String) {
    object BackButtonClick : InteractionType("Terugknop")
    object CloseButtonClick : InteractionType("Klik op kruisje")
    object OverlayClick : InteractionType("Klik op overlay naast feature highlight")
}
