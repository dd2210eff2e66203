/*
 * Immutable value holder for a single anonymous user id string.
 */
package app.auth

data class AssociateRequest(val anonymousUserId: String)
