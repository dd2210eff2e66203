package nl.jalsatra.android.core.data.database.model

/**
 * Class to support the caching of MyCombinedRetailDrawResultsResponse per player and drawId (both in drawId).
 */
data class CachedMyCombinedRetailDrawResultsResponse(
    val drawId: String,
    val myCombinedRetailDrawResultsResponse: String,
    val expiration: Long,
)
