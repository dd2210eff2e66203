/*
 * Replaces any throwable with a Single emitting false, discarding the error.
 */
package app.play

import io.reactivex.Single

object ErrorToFalseMapper : Function1<Throwable, Single<Boolean>> {
    override fun invoke(it: Throwable): Single<Boolean> = Single.just(false)
}
