package app.play

import app.resource.ApiResult
import io.reactivex.Single

/**
 * Turns any failure into an emitted error result so the stream keeps going.
 */
object ErrorResultMapper : Function1<Throwable, Single<ApiResult<Any>>> {
    override fun invoke(it: Throwable): Single<ApiResult<Any>> = Single.just(ApiResult.Error(it))
}
