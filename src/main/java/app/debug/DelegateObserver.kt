package app.debug

import androidx.lifecycle.Observer

/**
 * Observer that hands each new value to [function], null included: an event set to null (the scanner's log-in
 * event) is handed on like any other.
 */
class DelegateObserver<T>(private val kind: Int, private val function: (T?) -> Unit) : Observer<T?> {

    override fun onChanged(value: T?) {
        function(value)
    }
}
