package app.logging2

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * A view of a BehaviorSubject that passes on everything except onNext. Holders can subscribe and
 * see terminal events, but cannot push values.
 */
class ReadOnlySubject<T : Any>(val innerSubject: BehaviorSubject<T>) : Subject<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        innerSubject.subscribe(observer)
    }

    override fun onComplete() {
        innerSubject.onComplete()
    }

    override fun onSubscribe(d: Disposable) {
        innerSubject.onSubscribe(d)
    }

    /**
     * Values reach subscribers only through innerSubject directly.
     */
    override fun onNext(t: T) {
        throw RuntimeException("Read only subject cannot be edited!")
    }

    override fun onError(e: Throwable) {
        innerSubject.onError(e)
    }

    override fun hasObservers(): Boolean {
        return innerSubject.hasObservers()
    }

    override fun hasThrowable(): Boolean {
        return innerSubject.hasThrowable()
    }

    override fun hasComplete(): Boolean {
        return innerSubject.hasComplete()
    }

    override fun getThrowable(): Throwable? {
        return innerSubject.throwable
    }

    /**
     * Throws if innerSubject has no value yet or has terminated, so call it only after a first
     * value has been emitted.
     */
    fun getValue(): T {
        return innerSubject.value!!
    }
}
