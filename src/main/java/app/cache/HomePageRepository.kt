/*
 * Supplies the CMS API and purchase flag that HomePageLoader needs, on top of the BaseCache
 * storage.
 */
package app.cache

import android.content.Context
import app.auth2.FeatureService
import app.auth2.SessionService
import com.squareup.moshi.Moshi
import nl.jalsatra.android.core.api.cms.CmsApi

/**
 * Passes context, moshi and session to BaseCache, which the loader's cacheSingle calls use.
 */
class HomePageRepository(
    internal val cmsApi: CmsApi,
    context: Context,
    moshi: Moshi,
    featureService: FeatureService,
    sessionService: SessionService
) : BaseCache(context, moshi, sessionService) {
    /**
     * Read once at construction, so later flag changes are not seen by this instance.
     */
    internal val purchaseEnabled: Boolean = featureService.purchaseEnabled
}
