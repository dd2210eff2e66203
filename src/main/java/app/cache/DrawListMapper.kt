package app.cache

import app.resource.Resource

/**
 * The list is passed through filterNotNull before it is wrapped as a success.
 */
object DrawListMapper : (List<*>) -> Resource<List<Any>> { override fun invoke(p1: List<*>): Resource<List<Any>> = p1.filterNotNull().let { Resource.Success(it) } }
