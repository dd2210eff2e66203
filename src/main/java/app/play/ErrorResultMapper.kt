package app.play

import app.resource.ApiResult
import io.reactivex.o_2

/**
 * Turns any failure into an emitted error result so the stream keeps going.
 */
object ErrorResultMapper : Function1<Throwable, o_2<ApiResult<Any>>> {
    override fun invoke(it: Throwable): o_2<ApiResult<Any>> = o_2.c(ApiResult.Error(it))
}
