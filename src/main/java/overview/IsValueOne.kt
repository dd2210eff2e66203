/*
 * True only when the nullable Int equals 1, so null gives false.
 */
package overview

@JvmField
val IsValueOne: (Int?) -> Boolean = { it == 1 }
