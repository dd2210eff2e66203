package app.cache

/**
 * Wraps a draw list into a DrawDay inside a successful resource.
 */
object DrawListWrapper : (List<*>) -> Resource.Success2<DrawFetcher.DrawDay> { override fun invoke(p1: List<*>) = Resource.Success2(DrawFetcher.DrawDay(p1)) }
