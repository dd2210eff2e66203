/*
 * Turns any error into a Single of false, discarding the error itself.
 */
package app.play

import io.reactivex.Single

object FalseOnErrorMapper : Function1<Throwable, Single<Boolean>> {
    override fun invoke(o: Throwable) = Single.just(false)
}
