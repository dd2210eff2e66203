package app.play

import app.resource.ApiResult
import io.reactivex.o_2

/**
 * Maps a throwable to an error result instead of letting it terminate the stream.
 */
object ErrorSingleMapper : Function1<Throwable, o_2<ApiResult<Any>>> {
    override fun invoke(it: Throwable): o_2<ApiResult<Any>> = o_2.c(ApiResult.Error(it))
}
