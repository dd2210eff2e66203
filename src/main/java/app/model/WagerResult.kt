/*
 * Declares WagerResult, an interface with no members, so implementing types share only the type.
 */
package app.model

interface WagerResult
