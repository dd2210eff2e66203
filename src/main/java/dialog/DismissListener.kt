/*
 * Callback that the spotlight dialog calls once it has been dismissed.
 */
package dialog

interface DismissListener {
    fun onDismiss()
}
