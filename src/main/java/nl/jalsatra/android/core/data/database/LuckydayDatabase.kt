/*
 * Room database base class that exposes three DAOs as abstract properties, through which callers
 * reach the stored data.
 */
package nl.jalsatra.android.core.data.database

import app.retail.dao.AccountPageDao
import app.retail.dao.CachedMcrdrDao
import app.retail.dao.RetailCodeDao
import androidx.room.RoomDatabase

abstract class LuckydayDatabase : RoomDatabase() {
    abstract val retailCodeDao: RetailCodeDao
    abstract val cachedParticipatingDrawsDao: AccountPageDao
    abstract val cachedMcrdrDao: CachedMcrdrDao
}
