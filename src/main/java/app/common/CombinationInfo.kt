/*
 * A marker interface with no members; implementers provide nothing.
 */
package app.common

interface CombinationInfo
