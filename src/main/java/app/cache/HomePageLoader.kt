/*
 * Supplies the home page for a draw selection. An already-held value is reused; otherwise the page
 * is fetched from the CMS through the shared cache helper.
 */
package app.cache

import io.reactivex.Single
import nl.jalsatra.android.core.api.cms.homepage.HomePage
import selection.DrawSelection

internal class HomePageLoader(
    private val repository: HomePageRepository,
    private val cacheKey: String
) : (DrawSelection) -> Single<HomePage> {
    /**
     * Returns a Single of the page, chosen by whether the selection already carries a value.
     */
    override fun invoke(it: DrawSelection): Single<HomePage> {
        // No held value means the page must be fetched. The repository's purchase flag picks which
        // CMS endpoint to call.
        return if (it.value == null) {
            BaseCache.cacheSingle(
                repository,
                if (repository.purchaseEnabled) {
                    repository.cmsApi.getHomePageContent()
                } else {
                    repository.cmsApi.getHomePageContentPlaystore()
                },
                cacheKey,
                HomePage::class.java,
                120
            )
        } else {
            // A held value that is not a HomePage makes this cast throw ClassCastException while
            // invoke runs.
            Single.just(it.value as HomePage)
        }
    }
}
