/*
 * Has no members, so implementing it requires no methods or properties.
 */
package app.model

interface EntryInfo
