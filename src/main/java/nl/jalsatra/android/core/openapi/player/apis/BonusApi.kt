package nl.jalsatra.android.core.openapi.player.apis

import nl.jalsatra.android.core.openapi.player.infrastructure.ApiClient
import okhttp3.OkHttpClient

/**
 * Bonuses of the player. The app calls no bonus operation; callers use only the shared client
 * members (parameterToString).
 */
class BonusApi(basePath: kotlin.String = defaultBasePath, client: OkHttpClient = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {

        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once, on first access, from BonusApiDefaultBasePath.
            BonusApiDefaultBasePath()
        }

    }

}
