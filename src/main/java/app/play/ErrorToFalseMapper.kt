package app.play

import io.reactivex.o_2

/**
 * Any failure is treated as a plain false answer; the throwable is discarded.
 */
object ErrorToFalseMapper : Function1<Throwable, o_2<Boolean>> {
    override fun invoke(it: Throwable): o_2<Boolean> = o_2.c(false)
}
