/*
 * Checks that FeatureService derives purchaseEnabled from the stored remote config. The
 * maintenance flag is toggled on the test backend's CMS, the config is fetched over HTTP and
 * saved, and then a new FeatureService reads it. Each service is created after the save so that it
 * sees the new config.
 */
package app.auth2

import app.config.Config
import app.config.Environment
import app.config.cmsApiUrl
import nl.jalsatra.android.core.openapi.infrastructure.Serializer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import app.host.AppTestRunner

@RunWith(AppTestRunner::class)
class FeatureServiceTest : StandInSession() {
    /** Fetches the remote config and stores it the way the config service does. */
    private fun storeRemoteConfig() {
        val url = Environment.Production.cmsApiUrl.trimEnd('/') + "/apps-api/api/ldy/appconfig/android/3.29.1/"
        // A missing body fails the test at the non-null assertion.
        val json = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        storage().saveConfig(Serializer.moshi.adapter(Config::class.java).fromJson(json)!!)
    }

    @Test
    fun maintenanceInTheRemoteConfigClosesPurchases() {
        backend.cms.maintenance = true
        storeRemoteConfig()
        // With maintenance on in the saved config, purchases are closed.
        assertFalse(FeatureService(context).purchaseEnabled)

        backend.cms.maintenance = false
        storeRemoteConfig()
        assertTrue(FeatureService(context).purchaseEnabled)

        FeatureService(context).overrideIgnoreMaintenanceEnabled(true)
        // The override is written to the feature_preferences file. Because the default is false,
        // this only passes if the value was stored as true.
        assertTrue(context.getSharedPreferences("feature_preferences", 0).getBoolean("key_feature_ignore_maintenance", false))
    }
}
