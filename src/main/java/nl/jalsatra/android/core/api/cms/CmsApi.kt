/*
 * Describes the CMS endpoints as a Retrofit interface. Each method issues one GET and returns an
 * RxJava Single that delivers the parsed body once, or an error.
 */
package nl.jalsatra.android.core.api.cms

import app.config.Config
import app.emergency.Emergency
import io.reactivex.Single
import nl.jalsatra.android.core.api.account.AccountPage
import nl.jalsatra.android.core.api.cms.homepage.HomePage
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Functions that the app uses to call the CMS
 */
interface CmsApi {

    /**
     * The version argument fills the path segment between android and the trailing slash.
     */
    @GET("/apps-api/api/ldy/appconfig/android/{version}/")
    fun getConfig(@Path("version") version: String): Single<Config>

    @GET("/apps-api/api/external/items/homepageldy_v2")
    fun getHomePageContent(): Single<HomePage>

    @GET("/apps-api/api/external/items/playstorehomepageldy_v2")
    fun getHomePageContentPlaystore(): Single<HomePage>

    @GET("/apps-api/api/external/items/accountpageldy")
    fun getAccountPage(): Single<AccountPage>

    @GET("/apps-api/api/ldy/appemergencybanners")
    fun getEmergencyMessages(): Single<Emergency>
}
