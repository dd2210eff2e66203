/*
 * Wraps an AlertDialog as a no-argument function that dismisses it.
 */
package app.play

import androidx.appcompat.app.AlertDialog

private class ConfirmDialogAction(private val dialog: AlertDialog) : (() -> Unit) {
  override fun invoke() {
    dialog.dismiss()
  }
}
