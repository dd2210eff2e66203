/*
 * Wraps the generated DrawApi client in RxJava Singles. Each call builds a DrawApi from the
 * current environment's gateway URL and the shared OkHttpClient, runs the blocking request in a
 * coroutine on the IO dispatcher, and feeds the emitter. Failures are logged, client and server
 * exceptions are mapped to error pairs, and errors are posted from the main dispatcher, while
 * successes are emitted straight from the IO coroutine. The request starts only when the Single is
 * subscribed, and each subscription makes its own request.
 */
package app.draw2

import app.auth2.EndpointService
import app.config.gatewayApiUrl
import logging.AppLogger
import app.mapping.toClientErrorPair
import app.mapping.toServerErrorPair
import io.reactivex.Single
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.openapi.apis.DrawApi
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawsResponse
import okhttp3.OkHttpClient
import org.threeten.bp.LocalDate

/**
 * The class is open so both fetch methods can be overridden. The environment is read on every
 * call, so a change of endpoint takes effect on the next subscription.
 */
open class DrawRepository(
    internal val endpointService: EndpointService,
    internal val client: OkHttpClient
) {

    /**
     * Fetches the results for all given draw ids in one request. The work is delegated to
     * emitDrawDetails, with this repository passed in for its service and client.
     */
    open fun getDrawDetailResults(drawIds: List<String>): Single<List<DrawResult>> {
        return Single.create<List<DrawResult>> { emitter ->
            emitDrawDetails(this, drawIds, emitter)
        }
    }

    /**
     * The date range, page and page size are passed to the API as given, nulls included. Sorting
     * defaults to DESC.
     */
    open fun getDraws(
        fromDate: LocalDate?,
        toDate: LocalDate?,
        page: Int?,
        pageSize: Int?,
        sort: DrawApi.Sort_draws = DrawApi.Sort_draws.DESC
    ): Single<DrawsResponse> {
        return Single.create<DrawsResponse> { emitter ->

            CoroutineScope(Dispatchers.IO).launch {
                // This stays null when the request throws, so the success branch below is skipped
                // and only the error reaches the emitter.
                var response: DrawsResponse? = null
                try {
                    // The gateway URL must end with a separator, since the path segment is
                    // appended to it without one.
                    response = DrawApi(
                        basePath = "${endpointService.environment.gatewayApiUrl}game-experience/luckyday",
                        client = client
                    ).draws(dateFrom = fromDate, dateTo = toDate, page = page, pageSize = pageSize, sort = sort)
                } catch (cliEx: ClientException) {
                    AppLogger.log(cliEx)
                    // Errors are delivered from the main thread
                    CoroutineScope(Dispatchers.Main).launch {
                        // tryOnError does not send the error to the global RxJava handler if the
                        // subscriber has already disposed.
                        emitter.tryOnError(cliEx.toClientErrorPair())
                    }
                } catch (serEx: ServerException) {
                    AppLogger.log(serEx)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.tryOnError(serEx.toServerErrorPair())
                    }
                } catch (ex: Exception) {
                    // Any other exception is passed on unchanged, without mapping.
                    AppLogger.log(ex)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.tryOnError(ex)
                    }
                }

                // onSuccess is called here on the IO thread, not on the main one.
                response?.also { r ->
                    emitter.onSuccess(r)
                }
            }
        }
    }


    companion object {
        /**
         * This lives in the companion object, so it reaches the endpoint service and client
         * through the repository argument.
         */
        private fun emitDrawDetails(
            repository: DrawRepository,
            drawIds: List<String>,
            emitter: SingleEmitter<List<DrawResult>>
        ) {
            CoroutineScope(Dispatchers.IO).launch {

                var response: Array<DrawResult>? = null

                try {
                    // Ids are sent as an array, and the returned array is passed on as a list. An
                    // empty id list is sent as it is.
                    response = DrawApi(
                        basePath = "${repository.endpointService.environment.gatewayApiUrl}game-experience/luckyday",
                        client = repository.client
                    ).drawResults(drawIds = drawIds.toTypedArray())
                } catch (cliEx: ClientException) {
                    AppLogger.log(cliEx)
                    // Errors are delivered from the main thread
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.tryOnError(cliEx.toClientErrorPair())
                    }
                } catch (serEx: ServerException) {
                    AppLogger.log(serEx)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.tryOnError(serEx.toServerErrorPair())
                    }
                } catch (ex: Exception) {
                    AppLogger.log(ex)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.tryOnError(ex)
                    }
                }

                response?.also { r ->
                    emitter.onSuccess(r.toList())
                }
            }
        }
    }

}
