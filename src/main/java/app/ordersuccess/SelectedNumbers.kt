/*
 * Exposes the passed ArrayList through the read-only List interface, uncopied.
 */
package app.ordersuccess

class SelectedNumbers(numbers: ArrayList<Int>) {
    val numbers: List<Int> = numbers
}
