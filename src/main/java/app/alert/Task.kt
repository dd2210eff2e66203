/*
 * Single-method interface for work started through execute, with no arguments.
 */
package app.alert

interface Task {
    fun execute()
}
