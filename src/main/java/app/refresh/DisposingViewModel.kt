/*
 * ViewModel with a shared disposable set for subclasses. Everything in it is disposed when the
 * ViewModel is cleared, so overrides must call super.
 */
package app.refresh

import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class DisposingViewModel: ViewModel() {
    val disposables: CompositeDisposable = CompositeDisposable()

    @CallSuper
    override fun onCleared() {
        disposables.dispose()
    }
}
