package nl.jalsatra.android.core.data.database

import app.retail.dao.CachedMcrdrDao
import app.retail.dao.RetailCodeDao
import dao.SubscriptionStatusDao
import w4.q_2

/**
 * Single database exposing the retail code, subscription status and cached draw result stores.
 */
abstract class LuckydayDatabase : q_2() {
    abstract fun retailCodeDao(): RetailCodeDao
    abstract fun subscriptionStatusDao(): SubscriptionStatusDao
    abstract fun myCombinedRetailDrawResultsDao(): CachedMcrdrDao
}
