/*
 * Exposes player account calls (account details, gaming limits and the iDIN issuer,
 * transaction-initiate and age-verification requests) as RxJava Singles backed by coroutines. Each
 * public method wraps a private invoke method in Single.create, so a request is sent only when the
 * Single is subscribed. The invoke method builds a fresh AccountsApi from the environment's player
 * base path and the shared OkHttpClient. It runs the call on Dispatchers.Default and then hops to
 * Dispatchers.Main to signal the emitter. Failures are logged through AppLogger before the emitter
 * gets an error. Account details errors become SessionFailureException, while the other calls use
 * ApiException.from or pass the exception through unchanged.
 */
package authentication

import app.auth2.EndpointService
import app.auth2.SessionService
import app.config.playerBasePath
import app.error2.ApiException
import logging.AppLogger
import io.reactivex.Single
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.openapi.player.apis.AccountsApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.IdinAgeVerificationUpdateResponse
import nl.jalsatra.android.core.openapi.player.models.IdinIssuersResponse
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionInitiateRequest
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionInitiateResponse
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionResultRequest
import nl.jalsatra.android.core.openapi.player.models.Limit
import nl.jalsatra.android.core.openapi.player.models.LimitCategory
import nl.jalsatra.android.core.openapi.player.models.LimitGroup
import nl.jalsatra.android.core.openapi.player.models.LimitGroupName
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails
import okhttp3.OkHttpClient

/**
 * Holds no per-request state; the base path is read from endpointService on every call rather than
 * cached, and the OkHttpClient is shared by all requests.
 */
class AccountApi(private val endpointService: EndpointService, private val client: OkHttpClient) {

    /**
     * The create block runs once per subscriber, so each subscription sends its own request;
     * errors arrive as SessionService.SessionFailureException rather than ApiException.
     */
    fun getAccountDetails(accessToken: String): Single<PlayerAccountDetails?> {
        return Single.create { emitter ->
            invokeGetAccountDetails(accessToken, emitter)
        }
    }

    /**
     * Fetches every limit group and emits only the one named limitGroupName, or a built-in default
     * group when the response holds no match.
     */
    fun getGamingLimit(accessToken: String, limitGroupName: LimitGroupName): Single<LimitGroup?> {
        return Single.create { emitter ->
            invokeGetGamingLimit(accessToken, limitGroupName, emitter)
        }
    }

    /**
     * Takes no token, so the issuer list is requested without player credentials.
     */
    fun getIdinIssuers(): Single<IdinIssuersResponse> {
        return Single.create { emitter ->
            invokeGetIdinIssuers(emitter)
        }
    }

    /**
     * Sends the iDIN transaction result together with the player token.
     */
    fun iDinAgeVerificationUpdate(
        playerToken: String,
        iDinTransactionResultRequest: IdinTransactionResultRequest
    ): Single<IdinAgeVerificationUpdateResponse> {
        return Single.create { emitter ->
            invokeIdinAgeVerificationUpdate(playerToken, iDinTransactionResultRequest, emitter)
        }
    }

    /**
     * Like the issuers call, this request carries no token, unlike the age verification update.
     */
    fun iDinTransactionInitiate(iDinTransactionInitiateRequest: IdinTransactionInitiateRequest): Single<IdinTransactionInitiateResponse?> {
        return Single.create { emitter ->
            invokeIdinTransactionInitiate(iDinTransactionInitiateRequest, emitter)
        }
    }

    // The request runs in the background; results and errors are delivered on the main thread.
    private fun invokeGetAccountDetails(accessToken: String, emitter: SingleEmitter<PlayerAccountDetails?>) {
        CoroutineScope(Dispatchers.Default).launch {
            var result: PlayerAccountDetails? = null
            try {
                // A new AccountsApi is built for each request, and the channel is fixed to WEB.
                result = AccountsApi(endpointService.environment.playerBasePath, client).requestAccountDetails(
                    accessToken,
                    AccountsApi.Channel_requestAccountDetails.WEB
                )
            } catch (e: ClientException) {
                AppLogger.logError(e)
                // The error is raised in a separate Main-scope coroutine, and result stays null on
                // this path, so the success branch below is skipped and the emitter gets one
                // signal.
                CoroutineScope(Dispatchers.Main).launch {
                    val clientError = e.response
                    // A ClientError response carries the server body, whose toString becomes the
                    // exception message; any other response type gives a SessionFailureException
                    // with a null message.
                    if (clientError is ClientError<*>) {
                        emitter.onError(SessionService.SessionFailureException(clientError.body.toString()))
                    } else {
                        emitter.onError(SessionService.SessionFailureException(null))
                    }
                }
            } catch (e: ServerException) {
                AppLogger.logError(e)
                CoroutineScope(Dispatchers.Main).launch {
                    val serverError = e.response
                    if (serverError is ServerError<*>) {
                        emitter.onError(SessionService.SessionFailureException(serverError.body.toString()))
                    } else {
                        emitter.onError(SessionService.SessionFailureException(null))
                    }
                }
            } catch (e: Exception) {
                // Any other exception is replaced by a SessionFailureException with no message, so
                // subscribers of this method only ever see that error type.
                AppLogger.logError(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(SessionService.SessionFailureException(null))
                }
            }
            // Reached after both the success and the failure paths; this check is what keeps a
            // failed call from also emitting success.
            if (result != null) {
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onSuccess(result)
                }
            }
        }
    }

    private fun invokeGetGamingLimit(
        accessToken: String,
        limitGroupName: LimitGroupName,
        emitter: SingleEmitter<LimitGroup?>
    ) {
        CoroutineScope(Dispatchers.Default).launch {
            var result: Array<LimitGroup?>? = null
            try {
                // The server returns all limit groups at once; picking one by name happens below,
                // on the main thread.
                result = AccountsApi(endpointService.environment.playerBasePath, client).getLimits(accessToken)
            } catch (e: ClientException) {
                AppLogger.logError(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiException.from(e))
                }
            } catch (e: ServerException) {
                AppLogger.logError(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiException.from(e))
                }
            } catch (e: Exception) {
                AppLogger.logError(e)
                CoroutineScope(Dispatchers.Main).launch {
                    // Unlike the account details path, unexpected exceptions here go to the
                    // subscriber unchanged.
                    emitter.onError(e)
                }
            }
            if (result != null) {
                // Matching uses reference equality (===) on limitGroupName, and findFirst keeps
                // the first group when several share the same name.
                CoroutineScope(Dispatchers.Main).launch {
                    // Without a matching group, fall back to default turnover limits
                    val limitGroup: LimitGroup? =
                        ArrayList(result.toList()).stream().filter({ item: LimitGroup? ->
                            item!!.limitGroupName === limitGroupName
                        }).findFirst().orElseGet({
                            // The default holds four TURNOVER limits in euro cents. 10000 is
                            // 100.00 euro per day and 70000 is 700.00 euro per week, seven times
                            // the daily amount. Each is given once as CURRENT and once as
                            // REMAINING, so the remaining amount equals the full limit.
                            LimitGroup(
                                limitGroupName,
                                false,
                                null,
                                arrayOf(
                                    Limit(
                                        LimitCategory.TURNOVER, Limit.Unit.EUROCENTS, 10000L,
                                        Limit.Period.DAY, Limit.Type.CURRENT
                                    ),
                                    Limit(
                                        LimitCategory.TURNOVER, Limit.Unit.EUROCENTS, 70000L,
                                        Limit.Period.WEEK, Limit.Type.CURRENT
                                    ),
                                    Limit(
                                        LimitCategory.TURNOVER, Limit.Unit.EUROCENTS, 10000L,
                                        Limit.Period.DAY, Limit.Type.REMAINING
                                    ),
                                    Limit(
                                        LimitCategory.TURNOVER, Limit.Unit.EUROCENTS, 70000L,
                                        Limit.Period.WEEK, Limit.Type.REMAINING
                                    ),
                                )
                            )
                        })
                    // Either a matched group or the default from orElseGet reaches this line, so
                    // limitGroup is never null here.
                    emitter.onSuccess(limitGroup!!)
                }
            }
        }
    }

    /**
     * Follows the shared pattern. Client and server failures are mapped through ApiException.from,
     * any other exception is passed on as is, and success is emitted only for a non-null response.
     */
    private fun invokeGetIdinIssuers(emitter: SingleEmitter<IdinIssuersResponse>) {
        CoroutineScope(Dispatchers.Default).launch {
            var result: IdinIssuersResponse? = null
            try {
                result = AccountsApi(endpointService.environment.playerBasePath, client).idinIssuers()
            } catch (e: ClientException) {
                AppLogger.logError(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiException.from(e))
                }
            } catch (e: ServerException) {
                AppLogger.logError(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiException.from(e))
                }
            } catch (e: Exception) {
                AppLogger.logError(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(e)
                }
            }
            if (result != null) {
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onSuccess(result)
                }
            }
        }
    }

    /**
     * Failures use the same ApiException mapping as the issuers call; the player token and request
     * object go to AccountsApi as given.
     */
    private fun invokeIdinAgeVerificationUpdate(
        playerToken: String,
        iDinTransactionResultRequest: IdinTransactionResultRequest,
        emitter: SingleEmitter<IdinAgeVerificationUpdateResponse>
    ) {
        CoroutineScope(Dispatchers.Default).launch {
            var result: IdinAgeVerificationUpdateResponse? = null
            try {
                result = AccountsApi(endpointService.environment.playerBasePath, client)
                    .idinAgeVerificationUpdate(playerToken, iDinTransactionResultRequest)
            } catch (e: ClientException) {
                AppLogger.logError(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiException.from(e))
                }
            } catch (e: ServerException) {
                AppLogger.logError(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiException.from(e))
                }
            } catch (e: Exception) {
                AppLogger.logError(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(e)
                }
            }
            if (result != null) {
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onSuccess(result)
                }
            }
        }
    }

    /**
     * Follows the same background-call and main-thread signalling pattern, passing the request
     * object straight to AccountsApi.
     */
    private fun invokeIdinTransactionInitiate(
        iDinTransactionInitiateRequest: IdinTransactionInitiateRequest,
        emitter: SingleEmitter<IdinTransactionInitiateResponse?>
    ) {
        CoroutineScope(Dispatchers.Default).launch {
            var result: IdinTransactionInitiateResponse? = null
            try {
                result = AccountsApi(endpointService.environment.playerBasePath, client)
                    .idinTransactionInitiate(iDinTransactionInitiateRequest)
            } catch (e: ClientException) {
                AppLogger.logError(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiException.from(e))
                }
            } catch (e: ServerException) {
                AppLogger.logError(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiException.from(e))
                }
            } catch (e: Exception) {
                AppLogger.logError(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(e)
                }
            }
            if (result != null) {
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onSuccess(result)
                }
            }
        }
    }
}
