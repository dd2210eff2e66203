/*
 * A list callback that ignores its argument, for places needing a no-op handler.
 */
package app.textinput

val EmptyListHandler: (List<*>) -> Unit = {}
