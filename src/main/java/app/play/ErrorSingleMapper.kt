/*
 * Maps a throwable to a Single emitting Resource.Error, so failures continue as values.
 */
package app.play

import app.resource.Resource
import io.reactivex.Single

object ErrorSingleMapper : Function1<Throwable, Single<Resource<Any>>> {
    override fun invoke(it: Throwable): Single<Resource<Any>> = Single.just(Resource.Error(it))
}
