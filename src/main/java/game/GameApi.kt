package game

import app.auth2.EndpointService
import app.config.gatewayApiUrl
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import nl.jalsatra.android.core.openapi.apis.GameApi as GameInformationApi
import nl.jalsatra.android.core.openapi.models.GameInformation
import okhttp3.OkHttpClient

/**
 * The game information of the gateway as an Rx Single, over the generated blocking client.
 */
class GameApi(
    private val endpointService: EndpointService,
    private val client: OkHttpClient
) {

    /**
     * Each subscription makes a new request on the IO dispatcher; the base path follows the
     * current environment.
     */
    fun fetchGameInfo(): Single<GameInformation> {
        return Single.create<GameInformation> { emitter ->
            val job = CoroutineScope(Dispatchers.IO).launch {
                try {
                    val gameInformation = GameInformationApi(
                        basePath = "${endpointService.environment.gatewayApiUrl}game-experience/luckyday",
                        client = client
                    ).gameInformation(GameInformationApi.Channel_gameInformation.MOBILE)
                    emitter.onSuccess(gameInformation)
                } catch (ex: Exception) {
                    AppLogger.log(ex)
                    emitter.tryOnError(ex)
                }
            }
            emitter.setCancellable { job.cancel() }
        }
    }
}
