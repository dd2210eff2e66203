/*
 * Closed set of HTTP verbs whose toString gives the wire name used when building a request; being
 * sealed, the when needs no else branch.
 */
package app.network

sealed class HttpMethod {
    object GetMethod: HttpMethod()
    object PostMethod: HttpMethod()
    object PatchMethod: HttpMethod()
    object DeleteMethod: HttpMethod()

    override fun toString(): String {
        return when(this) {
            GetMethod -> "GET"
            PostMethod -> "POST"
            PatchMethod -> "PATCH"
            DeleteMethod -> "DELETE"
        }
    }
}
