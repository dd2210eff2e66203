/*
 * Moshi model of one account menu entry, which may nest further entries through `subItems`. Each
 * enum maps its JSON spelling to a constant through `@Json`, where given. `@FallbackEnum` names
 * the constant that an unrecognised value decodes to, so a new server value yields a default
 * rather than a parse failure. Fields without `?` must be present and non-null in the JSON.
 */
package nl.jalsatra.android.core.api.account

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuItem(
    val name: String,
    val itemType: ItemType?,
    val icon: MenuIcon,
    val url: String,
    val authentication: Authentication,
    val displayItem: DisplayItem,
    val presentation: Presentation?,
    val hideItem: HideItem?,
    val subItems: List<MenuItem>?
) {

    /**
     * Unknown item types decode as `General`.
     */
    @FallbackEnum(name = "General")
    enum class ItemType {
        General,
        Bonus
    }

    /**
     * Unknown icons decode as `None`, which is spelled "Geen" in JSON.
     */
    @FallbackEnum(name = "None")
    enum class MenuIcon {
        @Json(name = "Geen")
        None,

        @Json(name = "Profiel")
        Profile,

        @Json(name = "Berichten")
        Messages,

        @Json(name = "Wallet")
        Wallet,

        @Json(name = "Inzet")
        Stake,

        @Json(name = "Bonus")
        Bonus,

        @Json(name = "Transacties")
        Transactions,

        @Json(name = "VerantwoordSpelen")
        ResponsiblePlay,

        @Json(name = "Instellingen")
        Settings,

        @Json(name = "KlantenService")
        CustomerService,

        @Json(name = "Feedback")
        Feedback,

        @Json(name = "Meer")
        More,

        @Json(name = "MijnAbonnement")
        MySubscription,

        @Json(name = "MijnGroepsspelen")
        MyGroupPlay,

        @Json(name = "MijnQRCodes")
        MyQRCodes,

        @Json(name = "Winkelzoeker")
        StoreLocator,

        @Json(name = "Lotto")
        Lotto,

        @Json(name = "Eurojackpot")
        Eurojackpot,

        @Json(name = "Luckyday")
        Luckyday,

        @Json(name = "Staatsloterij")
        Staatsloterij
    }

    /**
     * An unknown value decodes as `Always`, whose JSON spelling is "Beide".
     */
    @FallbackEnum(name = "Always")
    enum class DisplayItem {
        @Json(name = "Ingelogd")
        LoggedIn,

        @Json(name = "NietIngelogd")
        LoggedOut,

        @Json(name = "Beide")
        Always
    }

    @FallbackEnum(name = "None")
    enum class Authentication {
        Required,
        Optional,
        None
    }

    /**
     * Unknown presentation values fall back to `InBrowser`.
     */
    @FallbackEnum(name = "InBrowser")
    enum class Presentation {
        InApp,
        InBrowser
    }

    /**
     * Unknown values become `None`.
     */
    @FallbackEnum(name = "None")
    enum class HideItem {
        Full,
        Lite,
        None
    }
}
