/*
 * Screens a message can target; Moshi maps unrecognized JSON values to Unknown.
 */
package app.emergency

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "Unknown")
enum class Screen {
    Home,
    Club,
    Account,
    MyTickets,
    Buy,
    DrawResult,
    Login,
    Scan,
    RetailCode,
    Unknown
}
