/*
 * Marker type with no members; implementing it adds no behaviour.
 */
package app.selection

interface Entry
