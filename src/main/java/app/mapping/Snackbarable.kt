package app.mapping

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import nl.jalsatra.android.core.error.Error

/**
 * Shows each error of a screen as a snackbar with its message; a null error shows nothing, and
 * nothing is shown while the fragment has no view.
 */
class Snackbarable(private val fragment: Fragment) : Observer<Error?> {
    override fun onChanged(value: Error?) {
        val error = value ?: return
        val view = fragment.view ?: return
        Snackbar.make(view, error.errorMessage, Snackbar.LENGTH_LONG).also {
            styleSnackbarText(it)
            it.show()
        }
    }
}
