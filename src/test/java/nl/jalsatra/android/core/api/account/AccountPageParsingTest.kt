/*
 * Parses account-menu JSON into AccountPage with Moshi and FallbackEnum's adapter factory. The
 * first test shows that JSON names map to differently named enum constants (Ingelogd to LoggedIn,
 * for example), that unknown values fall back (Loyalty to General, Onbekend to None), and that
 * nested subItems parse the same way. The second test shows that an item with only a name throws
 * JsonDataException.
 */
package nl.jalsatra.android.core.api.account

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AccountPageParsingTest {
    /**
     * Without FallbackEnum's factory, an unknown enum value would throw instead of falling back.
     */
    private val adapter = Moshi.Builder().add(FallbackEnum.ADAPTER_FACTORY).build().adapter(AccountPage::class.java)

    @Test
    fun menuItemsParseWithDutchNamesAndFallbacks() {
        val page = adapter.fromJson(
            """{"items":[{"name":"Wallet","itemType":"Loyalty","icon":"Onbekend","url":"https://x/wallet",
              "authentication":"Required","displayItem":"Ingelogd","presentation":null,"hideItem":"Lite",
              "subItems":[{"name":"Inzet","itemType":"Bonus","icon":"Inzet","url":"u","authentication":"None",
              "displayItem":"Beide","presentation":"InApp","hideItem":null,"subItems":null}]}]}"""
        )!!
        val item = page.items!!.single()
        assertEquals(MenuItem.ItemType.General, item.itemType)
        assertEquals(MenuItem.MenuIcon.None, item.icon)
        assertEquals(MenuItem.DisplayItem.LoggedIn, item.displayItem)
        assertEquals(MenuItem.HideItem.Lite, item.hideItem)
        val sub = item.subItems!!.single()
        assertEquals(MenuItem.MenuIcon.Stake, sub.icon)
        assertEquals(MenuItem.Presentation.InApp, sub.presentation)
        // An empty object parses without error and leaves items null.
        assertNull(adapter.fromJson("{}")!!.items)
    }

    @Test(expected = JsonDataException::class)
    fun missingRequiredFieldFails() {
        // Only name is given, so the missing required fields make parsing throw.
        adapter.fromJson("""{"items":[{"name":"x"}]}""")
    }
}
