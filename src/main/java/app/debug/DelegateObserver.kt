package app.debug

import androidx.lifecycle.Observer

/**
 * Observer that hands each new value to [function]. A value cleared to null is not handed on, so
 * clearing a LiveData does not trigger the action.
 */
class DelegateObserver<T>(private val kind: Int, private val function: (T) -> Unit) : Observer<T?> {

    override fun onChanged(value: T?) {
        value?.let(function)
    }
}
