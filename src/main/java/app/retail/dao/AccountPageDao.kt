/*
 * Declares suspend storage for cached combined retail draw results: insert returning a Long,
 * lookup by string key, and deletion of all entries.
 */
package app.retail.dao

import nl.jalsatra.android.core.data.database.model.CachedMyCombinedRetailDrawResultsResponse

interface AccountPageDao {

    suspend fun insert(info: CachedMyCombinedRetailDrawResultsResponse): Long

    suspend fun findByKey(key: String): CachedMyCombinedRetailDrawResultsResponse?

    suspend fun deleteAll()
}
