/*
 * Threading helpers for RxJava streams, which subscribe on the io scheduler and deliver on the
 * Android main thread, and LiveData helpers that combine two sources into one or map a single
 * source. The JvmName lets Java call these as static methods of LiveDataTransforms.
 */
@file:JvmName("LiveDataTransforms")

package app.mapping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T> Observable<T>.observeOnMainThreadObservable(): Observable<T> =
    compose {
        // Subscription happens on Schedulers.io(), and every emission is delivered on the Android
        // main thread.
        this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

fun <T> Single<T>.observeOnMainThreadSingle(): Single<T> =
    compose {
        this
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

fun Completable.observeOnMainThreadCompletable(): Completable =
    this
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

/**
 * The mediator stays empty until either source emits. Each emission from either source recomputes
 * block from both current values, so the other argument is null until that source has a value.
 * Sources are only observed while the mediator itself is active.
 */
fun <T1, T2, R> combineLiveData(
    first: LiveData<T1>,
    second: LiveData<T2>,
    block: (T1?, T2?) -> R
): MediatorLiveData<R> {
    val mediator = MediatorLiveData<R>()

    mediator.addSource(first) {
        mediator.setValue(block(first.value, second.value))
    }
    mediator.addSource(second) {
        mediator.setValue(block(first.value, second.value))
    }

    return mediator
}

/**
 * Delegates to lifecycle's map, so f runs on the main thread for each value the source emits while
 * the result is observed.
 */
fun <T, R> LiveData<T>.mapLiveData(f: (T?) -> R?): LiveData<R?> {
    return map { f(it) }
}
