package app.cache

/**
 * The list is passed through fh.w_2.d0 before it is wrapped as a success.
 */
object DrawListMapper : (List<*>) -> Resource.Success2<*> { override fun invoke(p1: List<*>) = fh.w_2.d0(p1).let(Resource::Success2) }
