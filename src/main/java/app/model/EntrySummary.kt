/*
 * An interface with an empty body: nothing to override when implementing it.
 */
package app.model

interface EntrySummary
