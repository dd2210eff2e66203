/*
 * Member-free interface that gives implementers a shared type without behavior.
 */
package app.model

interface EntryStatus
