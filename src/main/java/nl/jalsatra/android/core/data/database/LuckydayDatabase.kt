package nl.jalsatra.android.core.data.database

import app.retail.dao.CachedMcrdrDao
import app.retail.dao.RetailCodeDao
import dao.SubscriptionStatusDao
import androidx.room.RoomDatabase

/**
 * Single database exposing the retail code, subscription status and cached draw result stores.
 */
abstract class LuckydayDatabase : RoomDatabase() {
    abstract fun retailCodeDao(): RetailCodeDao
    abstract fun subscriptionStatusDao(): SubscriptionStatusDao
    abstract fun myCombinedRetailDrawResultsDao(): CachedMcrdrDao
}
