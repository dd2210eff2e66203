/*
 * Adapts a two-argument page callback into a one-argument function by binding a fixed, possibly
 * null, index.
 */
package app.cache

import nl.jalsatra.android.core.api.account.AccountPage

internal class AccountPageCallback(private val callback: (AccountPage, Int?) -> Unit, private val index: Int?) : Function1<AccountPage, Unit> {
    override fun invoke(page: AccountPage) {
        return callback.invoke(page, index)
    }
}
