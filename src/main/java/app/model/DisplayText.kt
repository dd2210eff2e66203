/*
 * Declares no members; implementers need add no code to satisfy it.
 */
package app.model

interface DisplayText
