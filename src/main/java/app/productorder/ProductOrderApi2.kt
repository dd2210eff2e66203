package app.productorder

import app.auth.AnonymousUser
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.openapi.apis.RetailTicketsApi
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.models.MyRetailDrawResultsResponse
import nl.jalsatra.android.core.openapi.models.RetailTicketAssociateRequest
import nl.jalsatra.android.core.openapi.models.RetailTicketDeleteRequest
import app.mapping.toClientErrorPair
import app.mapping.toServerErrorPair
import logging.AppLogger
import app.config.getGatewayApiUrl
import java.util.UUID

/**
 * Holds the emitter callbacks and request tasks for retail ticket calls. Every emitter call is
 * made from a coroutine on Dispatchers.Main.
 */
class ProductOrderApi2 {
    /**
     * Hands a client-side failure to the emitter as the pair built by toClientErrorPair, not as
     * the raw exception.
     */
    class ProductOrdersClientErrorCallback(private val emitter: SingleEmitter<DrawResultsBundle>, private val exception: ClientException) {
        suspend fun invokeSuspend() {
            emitter.onError(exception.toClientErrorPair())
        }
    }
    /**
     * Hands a server-side failure to the emitter as the pair built by toServerErrorPair.
     */
    class ProductOrdersServerErrorCallback(private val emitter: SingleEmitter<DrawResultsBundle>, private val exception: ServerException) {
        suspend fun invokeSuspend() {
            emitter.onError(exception.toServerErrorPair())
        }
    }
    class ProductOrdersExceptionCallback(private val emitter: SingleEmitter<DrawResultsBundle>, private val exception: Exception) {
        suspend fun invokeSuspend() {
            emitter.onError(exception)
        }
    }
    /**
     * Converts the draw results response into a DrawResultsBundle before emitting it.
     */
    class ProductOrdersSuccessCallback(private val emitter: SingleEmitter<DrawResultsBundle>, private val response: MyRetailDrawResultsResponse) {
        suspend fun invokeSuspend() {
            emitter.onSuccess(DrawResultsBundle.fromMyRetailDrawResultsResponse(response))
        }
    }
    /**
     * Links a retail ticket to the anonymous user and reports the result as an Int.
     */
    class AssociateTask(
        private val api: ProductOrderApi,
        private val ticketId: String?,
        private val user: AnonymousUser,
        private val emitter: SingleEmitter<Int>
    ) {
        suspend fun invokeSuspend() {
            try {
                // The client is rebuilt on each call from the current endpoint, so a change of
                // endpoint applies to the next request.
                val retailTicketsApi = RetailTicketsApi(
                    getGatewayApiUrl(api.endpointService.getEndpoint()) + "game-experience/luckyday",
                    api.client
                )
                // A null ticketId is sent as an empty string rather than being rejected here.
                retailTicketsApi.retailTicketAssociate(ticketId ?: "", RetailTicketAssociateRequest(user.anonymousUserId))
            } catch (e: ClientException) {
                AppLogger.error(e)
                CoroutineScope(Dispatchers.Main).launch { emitter.onError(e.toClientErrorPair()) }
            } catch (e: ServerException) {
                AppLogger.error(e)
                CoroutineScope(Dispatchers.Main).launch { emitter.onError(e.toServerErrorPair()) }
            } catch (e: Exception) {
                // Any other failure, including failures while building the client, reaches the
                // emitter unchanged.
                AppLogger.error(e)
                CoroutineScope(Dispatchers.Main).launch { AssociateExceptionCallback(emitter, e).invokeSuspend() }
            }
            // Posted after every outcome, also after an error was posted
            CoroutineScope(Dispatchers.Main).launch { AssociateSuccessCallback(emitter).invokeSuspend() }
        }
    }
    class AssociateExceptionCallback(private val emitter: SingleEmitter<Int>, private val exception: Exception) {
        suspend fun invokeSuspend() {
            emitter.onError(exception)
        }
    }
    class AssociateSuccessCallback(private val emitter: SingleEmitter<Int>) {
        suspend fun invokeSuspend() {
            // The Int value emitted on success is always 0.
            emitter.onSuccess(0)
        }
    }
    /**
     * Deletes a retail ticket for the given anonymous user and reports the result as a Boolean.
     */
    class DeleteTicketTask(
        private val api: ProductOrderApi,
        private val ticketId: String?,
        private val ticketCode: String,
        private val anonymousUserId: String,
        private val emitter: SingleEmitter<Boolean>
    ) {
        suspend fun invokeSuspend() {
            try {
                val retailTicketsApi = RetailTicketsApi(
                    getGatewayApiUrl(api.endpointService.getEndpoint()) + "game-experience/luckyday",
                    api.client
                )
                // A null ticketId is sent as a null UUID. A non-null ticketId that is not a valid
                // UUID makes UUID.fromString throw IllegalArgumentException, which the general
                // Exception branch catches.
                retailTicketsApi.retailTicketDelete(
                    if (ticketId != null) UUID.fromString(ticketId) else null,
                    ticketCode,
                    RetailTicketDeleteRequest(anonymousUserId)
                )
            } catch (e: ClientException) {
                AppLogger.error(e)
                CoroutineScope(Dispatchers.Main).launch { DeleteTicketClientErrorCallback(emitter, e).invokeSuspend() }
            } catch (e: ServerException) {
                AppLogger.error(e)
                CoroutineScope(Dispatchers.Main).launch { DeleteTicketServerErrorCallback(emitter, e).invokeSuspend() }
            } catch (e: Exception) {
                AppLogger.error(e)
                CoroutineScope(Dispatchers.Main).launch { DeleteTicketExceptionCallback(emitter, e).invokeSuspend() }
            }
            // Posted after every outcome, also after an error was posted
            CoroutineScope(Dispatchers.Main).launch { DeleteTicketSuccessCallback(emitter).invokeSuspend() }
        }
    }
    class DeleteTicketClientErrorCallback(private val emitter: SingleEmitter<Boolean>, private val exception: ClientException) {
        suspend fun invokeSuspend() {
            emitter.onError(exception.toClientErrorPair())
        }
    }
    class DeleteTicketServerErrorCallback(private val emitter: SingleEmitter<Boolean>, private val exception: ServerException) {
        suspend fun invokeSuspend() {
            emitter.onError(exception.toServerErrorPair())
        }
    }
    class DeleteTicketExceptionCallback(private val emitter: SingleEmitter<Boolean>, private val exception: Exception) {
        suspend fun invokeSuspend() {
            emitter.onError(exception)
        }
    }
    class DeleteTicketSuccessCallback(private val emitter: SingleEmitter<Boolean>) {
        suspend fun invokeSuspend() {
            // The Boolean value emitted on success is always true.
            emitter.onSuccess(true)
        }
    }
}
