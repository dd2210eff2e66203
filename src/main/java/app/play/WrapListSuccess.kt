package app.play

import app.resource.Resource

/**
 * Wraps a list in Resource.Success.
 */
object WrapListSuccess : Function1<List<Any?>, Resource<List<Any?>>> {
    override fun invoke(p1: List<Any?>): Resource<List<Any?>> = Resource.Success(p1)
}
