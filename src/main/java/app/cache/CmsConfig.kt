/*
 * Exposes a CMS API client together with a fixed app version string.
 */
package app.cache

import app.auth2.AppService
import nl.jalsatra.android.core.api.cms.CmsApi

class CmsConfig(
    val cmsApi: CmsApi,
    appService: AppService
) {
    val appVersion = "3.29.1"


}
