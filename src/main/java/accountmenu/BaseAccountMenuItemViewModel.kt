/*
 * Turns a MenuItem into display values: the name, a drawable resource for its icon, and a flag for
 * an explicit no-icon choice. All three are computed once, in the constructor.
 */
package accountmenu

import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.account.MenuItem
import app.refresh.DisposingViewModel

open class BaseAccountMenuItemViewModel(menuItem: MenuItem) : DisposingViewModel() {

    val name = menuItem.name
    /**
     * Each listed icon maps to its own drawable. Any other icon, None included, gives 0 rather
     * than a resource id.
     */
    val iconRes = when (menuItem.icon) {
        MenuItem.MenuIcon.Profile -> R.drawable.ic_account_profile
        MenuItem.MenuIcon.Wallet -> R.drawable.ic_account_wallet
        MenuItem.MenuIcon.Settings -> R.drawable.ic_account_settings
        MenuItem.MenuIcon.CustomerService -> R.drawable.ic_account_service
        MenuItem.MenuIcon.Feedback -> R.drawable.ic_account_feedback
        MenuItem.MenuIcon.More -> R.drawable.ic_account_more
        MenuItem.MenuIcon.MySubscription -> R.drawable.ic_account_subscription
        MenuItem.MenuIcon.MyGroupPlay -> R.drawable.ic_account_group_play
        MenuItem.MenuIcon.MyQRCodes -> R.drawable.ic_account_retail_codes
        MenuItem.MenuIcon.StoreLocator -> R.drawable.ic_account_store_locator
        else -> 0
    }

    /**
     * True only for None, so an unrecognised icon has iconRes 0 but noIcon false.
     */
    val noIcon = menuItem.icon == MenuItem.MenuIcon.None
}
