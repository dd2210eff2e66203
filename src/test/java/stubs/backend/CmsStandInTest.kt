/*
 * Reads the stub's CMS paths over plain HTTP and parses the JSON with Moshi into the app's config,
 * account page and emergency models. Config sections are parsed as generic maps first and then
 * converted section by section, so each model is checked on its own. Stub fields set through
 * backend.cms change the answers on the next request.
 */
package stubs.backend

import app.config.Api
import app.config.App
import app.config.Links
import app.emergency.Emergency
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import nl.jalsatra.android.core.api.account.AccountPage
import nl.jalsatra.android.core.api.account.MenuItem
import nl.jalsatra.android.core.api.config.Feature
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The CMS paths of the app's CmsApi, read into the app's CMS and config models. */
class CmsStandInTest : StandInTest() {
    /**
     * KotlinJsonAdapterFactory lets Moshi build the app's Kotlin model classes by reflection.
     */
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * use closes the response once its body has been read into a string.
     */
    private fun get(path: String) = OkHttpClient().newCall(Request.Builder().url(backend.url() + path).build()).execute().use { it.body!!.string() }

    private fun json(path: String) = moshi.adapter(Map::class.java).fromJson(get(path))!!

    /**
     * Converts one section of an already parsed map into model T without reading JSON text again.
     */
    private inline fun <reified T> read(value: Any?): T = moshi.adapter(T::class.java).fromJsonValue(value)!!

    @Test
    fun configFollowsTheAppVersionAndMaintenance() {
        val config = json("/apps-api/api/ldy/appconfig/android/1.2.3/")
        assertEquals(Api.Endpoint.Production, read<Api>(config["api"]).endpoint)
        // With no minimum version set, version 1.2.3 gets no forced update.
        assertNull(read<App>(config["app"]).requiredUpdate)
        assertTrue(read<Links>(config["links"]).registration.startsWith(backend.url()))
        assertFalse(read<Feature>((config["features"] as Map<*, *>)["app"]).disabled)

        // A minimum of "1.10" is above 1.2.3 only if parts compare as numbers (2 < 10); as plain
        // strings "1.2.3" would sort after "1.10".
        backend.cms.minAppVersion = "1.10"
        // Maintenance shows up as the app feature being disabled in the same config.
        backend.cms.maintenance = true
        val later = json("/apps-api/api/ldy/appconfig/android/1.2.3/")
        assertEquals("Bijwerken", read<App>(later["app"]).requiredUpdate!!.buttonTitle)
        assertTrue(read<Feature>((later["features"] as Map<*, *>)["app"]).disabled)
    }

    @Test
    fun homeBlocksAccountMenuAndEmergencyMessages() {
        assertEquals(3, (json("/apps-api/api/external/items/homepageldy_v2")["Blocks"] as List<*>).size)
        val menu = moshi.adapter(AccountPage::class.java).fromJson(get("/apps-api/api/external/items/accountpageldy"))!!.items!!
        assertEquals(MenuItem.MenuIcon.Profile, menu.first().icon)
        assertEquals(2, menu.last().subItems!!.size)

        val emergencies = moshi.adapter(Emergency::class.java)
        // No emergency banners exist until the test adds one.
        assertEquals(0, emergencies.fromJson(get("/apps-api/api/ldy/appemergencybanners"))!!.messages!!.size)
        backend.cms.emergencies.add(Backend.obj("enabled", true, "title", "Storing", "message", "Results come later.", "screens", listOf("Home")))
        // The banner added to backend.cms comes back in the next answer with its title.
        assertEquals("Storing", emergencies.fromJson(get("/apps-api/api/ldy/appemergencybanners"))!!.messages!!.single().title)
    }
}
