/*
 * Handles a tap on one account menu item by running the first matching branch. An item with
 * sub-items opens a submenu. A URL the fragment recognizes goes back to the fragment. A Required
 * or Optional item opens its URL with a one-time token, and any other network URL opens in a
 * browser. If no branch matches, the tap does nothing.
 */
package nl.jalsatra.android.user.account

import android.webkit.URLUtil
import accountmenu.AccountMenuItemSubMenuFragment
import accountmenu.AccountMenuItemView
import app.mapping.ExternalBrowser
import nl.jalsatra.android.core.api.account.MenuItem
import nl.jalsatra.android.home.HomeActivity

internal class AccountMenuItemClickAction(
    private val menuItem: MenuItem,
    private val accountFragment: AccountFragment,
    private val itemHolder: AccountMenuItemView
) : () -> Unit {
    override operator fun invoke() {
        when {
            !menuItem.subItems.isNullOrEmpty() -> {
                // The cast fails when the fragment is outside a HomeActivity or has no activity,
                // and then neither tracking nor navigation happens.
                val activity = accountFragment.activity as? HomeActivity
                activity?.run {
                    accountFragment.getViewModel().trackCategory(menuItem.name)
                    showFragmentWithAnimation(AccountMenuItemSubMenuFragment(menuItem), 1)
                }
            }
            // This check comes before the authentication check, so a recognized URL goes to the
            // fragment even when the item requires login.
            accountFragment.isKnownMenuUrl(itemHolder.binding.root.context, menuItem.url) -> {
                accountFragment.onMenuItemClicked(menuItem, itemHolder.binding.root.context)
            }
            menuItem.authentication == MenuItem.Authentication.Required || menuItem.authentication == MenuItem.Authentication.Optional -> {
                // The third argument is true only for Optional items, and the fourth is true only
                // for InApp presentation.
                accountFragment.getViewModel().openUrlWithOneTimeToken(
                    itemHolder.binding.root.context,
                    menuItem.url,
                    menuItem.authentication == MenuItem.Authentication.Optional,
                    menuItem.presentation == MenuItem.Presentation.InApp
                )
            }
            // Only http and https URLs pass this check, so an item with another scheme and no
            // authentication is ignored.
            URLUtil.isNetworkUrl(menuItem.url) -> {
                accountFragment.activity?.let { activity ->
                    val isInApp = menuItem.presentation == MenuItem.Presentation.InApp
                    ExternalBrowser.openUrl(activity, menuItem.url, isInApp)
                }
            }
        }
    }
}
