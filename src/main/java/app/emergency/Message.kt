/*
 * Emergency message; button fields and target screens are optional, the rest required.
 */
package app.emergency

data class Message(
    val buttonTitle: String? = null,
    val buttonURL: String? = null,
    val enabled: Boolean,
    val message: String,
    val screens: List<Screen>? = null,
    val title: String
)
