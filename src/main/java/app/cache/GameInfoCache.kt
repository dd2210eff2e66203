/*
 * Loads game information cache first. It reads the cached GameInformation under one key and, when
 * the cached value is null, fetches it from the API and stores it for 120 seconds without a user
 * id; otherwise it emits the cached value.
 */
package app.cache

import android.content.Context
import app.auth2.SessionService
import com.squareup.moshi.Moshi
import game.GameApi
import io.reactivex.Single
import nl.jalsatra.android.core.openapi.models.GameInformation
import selection.DrawSelection

class GameInfoCache(val api: GameApi, context: Context, moshi: Moshi, sessionService: SessionService) : BaseCache(context, moshi, sessionService) {
    fun loadGameInfo(): Single<*> {

        val gameInfo = fetchCached("default_game_info", GameInformation::class.java)
        val mapping = { selection: DrawSelection ->
            var map: Single<*>? = null
            if (selection.value == null) {
                val gameInfoSingle = api.fetchGameInfo().hide()
                val cacheSingle = BaseCache.cacheSingle(this, gameInfoSingle, "default_game_info", GameInformation::class.java, 120.toLong())
                map = cacheSingle
            } else {
                val value = selection.value!!
                map = Single.just(value).hide()
            }

            map!!
        }

        // The cache lookup runs first, and the API is called only after the lookup reports a miss.
        return gameInfo.flatMap { mapping(it as DrawSelection) }
    }


}
