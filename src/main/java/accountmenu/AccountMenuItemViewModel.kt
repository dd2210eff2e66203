/*
 * Adds nothing to the base model and is created once for each sub-menu row.
 */
package accountmenu

import nl.jalsatra.android.core.api.account.MenuItem

class AccountMenuItemViewModel(menuItem: MenuItem) : BaseAccountMenuItemViewModel(menuItem)
