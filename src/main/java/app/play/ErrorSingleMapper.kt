package app.play

import app.resource.ApiResult
import io.reactivex.Single

/**
 * Maps a throwable to an error result instead of letting it terminate the stream.
 */
object ErrorSingleMapper : Function1<Throwable, Single<ApiResult<Any>>> {
    override fun invoke(it: Throwable): Single<ApiResult<Any>> = Single.just(ApiResult.Error(it))
}
