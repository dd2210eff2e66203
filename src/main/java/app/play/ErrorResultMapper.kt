/*
 * Turns any throwable into a Single that emits it wrapped in Resource.Error.
 */
package app.play

import app.resource.Resource
import io.reactivex.Single

object ErrorResultMapper : Function1<Throwable, Single<Resource<Any>>> {
    override fun invoke(it: Throwable): Single<Resource<Any>> = Single.just(Resource.Error(it))
}
