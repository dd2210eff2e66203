/*
 * Wraps any throwable in Resource.Error so that a failure can travel as a result value.
 */
package app.home.callbacks

import app.resource.Resource

object ThrowableToResult : (Throwable) -> Resource<*> {

    override fun invoke(throwable: Throwable): Resource<*> {
        return Resource.Error<Any>(throwable)
    }
}
