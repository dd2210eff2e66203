/*
 * Optional title, message and button text for a required-update prompt.
 */
package app.config

data class RequiredUpdate(
    val title: String?,
    val message: String?,
    val buttonTitle: String?
)
