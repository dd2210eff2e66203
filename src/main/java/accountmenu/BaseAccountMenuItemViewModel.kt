package accountmenu

import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.account.MenuItem
import app.refresh.DisposingViewModel

open class BaseAccountMenuItemViewModel(menuItem: MenuItem) : DisposingViewModel() {

    val name = menuItem.name
    /**
     * Icons without a drawable map to 0, meaning no image resource.
     */
    val iconRes = when (menuItem.icon) {
        MenuItem.Icon.Profile -> R.drawable.ic_account_profile
        MenuItem.Icon.Wallet -> R.drawable.ic_account_wallet
        MenuItem.Icon.Settings -> R.drawable.ic_account_settings
        MenuItem.Icon.CustomerService -> R.drawable.ic_account_service
        MenuItem.Icon.Feedback -> R.drawable.ic_account_feedback
        MenuItem.Icon.More -> R.drawable.ic_account_more
        MenuItem.Icon.MySubscription -> R.drawable.ic_account_subscription
        MenuItem.Icon.MyGroupPlay -> R.drawable.ic_account_group_play
        MenuItem.Icon.MyQRCodes -> R.drawable.ic_account_retail_codes
        MenuItem.Icon.StoreLocator -> R.drawable.ic_account_store_locator
        else -> 0
    }

    /**
     * Only None counts as no icon; other unmapped icons still report an icon while iconRes is 0.
     */
    val noIcon = menuItem.icon == MenuItem.Icon.None
}
