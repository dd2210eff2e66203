/*
 * Single-method interface: run() takes no arguments and returns nothing.
 */
package app.tickets

interface Callback {
    fun run()
}
