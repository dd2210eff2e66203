package nl.jalsatra.android.core.openapi.player.apis

import java.io.IOException
import nl.jalsatra.android.core.openapi.player.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.player.infrastructure.ApiResponse
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.MultiValueMap
import nl.jalsatra.android.core.openapi.player.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.player.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.player.infrastructure.ResponseType
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.infrastructure.Success
import nl.jalsatra.android.core.openapi.player.models.ChangePincodeMobileRequest
import nl.jalsatra.android.core.openapi.player.models.MfaEnableRequest
import nl.jalsatra.android.core.openapi.player.models.MfaEnableResponse
import nl.jalsatra.android.core.openapi.player.models.MfaSettings
import nl.jalsatra.android.core.openapi.player.models.MobileLoginRequest
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import nl.jalsatra.android.core.openapi.player.models.MobileReLoginRequest
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeLink
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeRequest
import nl.jalsatra.android.core.openapi.player.models.PlayerAuthenticateByToken
import nl.jalsatra.android.core.openapi.player.models.PlayerAuthenticateByTokenResponse
import nl.jalsatra.android.core.openapi.player.models.ReloginMobileRequest
import nl.jalsatra.android.core.openapi.player.models.RequestPasswordReset
import okhttp3.OkHttpClient

/**
 * Login, pincode, password and MFA through the identity provider. Access tokens travel as the
 * "Authorization" header (Bearer), MFA tokens as the "mfaToken" header. The re-login and the
 * pincode change send the stored re-login credentials and the pincode together in one JSON body.
 */
class IdentityProviderApi(basePath: kotlin.String = defaultBasePath, client: OkHttpClient = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {

        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once, on first access; the system property overrides the localhost default.
            System.getProperties().getProperty(ApiClient.baseUrlKey, "http://localhost/player-experience")
        }

    }

    /**
     * MFA settings of the logged-in player
     * 
     * @param authorization Bearer access token
     * @return MfaSettings
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun getMfaSettings(authorization: kotlin.String) : MfaSettings {
        val localVarResponse = getMfaSettingsWithHttpInfo(authorization = authorization)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as MfaSettings
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation getMfaSettings
     *
     * @param authorization Bearer access token
     * @return RequestConfig
     */
    fun getMfaSettingsRequestConfig(authorization: kotlin.String) : RequestConfig<Unit> {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["Authorization"] = authorization
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.GET,
            path = "/identityProvider/mfaSettings",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * MFA settings of the logged-in player
     * 
     * @param authorization Bearer access token
     * @return ApiResponse<MfaSettings?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun getMfaSettingsWithHttpInfo(authorization: kotlin.String) : ApiResponse<MfaSettings?> {
        val localVariableConfig = getMfaSettingsRequestConfig(authorization = authorization)

        return request<Unit, MfaSettings>(
            localVariableConfig
        )
    }

    /**
     * Turns MFA off for the logged-in player
     * 
     * @param authorization Bearer access token
     * @return Unit
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun removeMfaSettings(authorization: kotlin.String) {
        val localVarResponse = removeMfaSettingsWithHttpInfo(authorization = authorization)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> Unit
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation removeMfaSettings
     *
     * @param authorization Bearer access token
     * @return RequestConfig
     */
    fun removeMfaSettingsRequestConfig(authorization: kotlin.String) : RequestConfig<Unit> {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["Authorization"] = authorization
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.DELETE,
            path = "/identityProvider/mfaSettings",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Turns MFA off for the logged-in player
     * 
     * @param authorization Bearer access token
     * @return ApiResponse<Unit?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun removeMfaSettingsWithHttpInfo(authorization: kotlin.String) : ApiResponse<Unit?> {
        val localVariableConfig = removeMfaSettingsRequestConfig(authorization = authorization)

        return request<Unit, Unit>(
            localVariableConfig
        )
    }

    /**
     * Turns MFA on for the logged-in player
     * 
     * @param authorization Bearer access token
     * @return MfaEnableResponse
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun enableMfaSettings(authorization: kotlin.String) : MfaEnableResponse {
        val localVarResponse = enableMfaSettingsWithHttpInfo(authorization = authorization)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as MfaEnableResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation enableMfaSettings
     *
     * @param authorization Bearer access token
     * @return RequestConfig
     */
    fun enableMfaSettingsRequestConfig(authorization: kotlin.String) : RequestConfig<Unit> {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["Authorization"] = authorization
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/identityProvider/mfaSettings",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Turns MFA on for the logged-in player
     * 
     * @param authorization Bearer access token
     * @return ApiResponse<MfaEnableResponse?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun enableMfaSettingsWithHttpInfo(authorization: kotlin.String) : ApiResponse<MfaEnableResponse?> {
        val localVariableConfig = enableMfaSettingsRequestConfig(authorization = authorization)

        return request<Unit, MfaEnableResponse>(
            localVariableConfig
        )
    }

    /**
     * Logs in with the stored mobile secret
     * 
     * @param mobileLoginRequest the encrypted credentials and secret
     * @return MobileLoginResponse
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun loginWithSecretV2(mobileLoginRequest: MobileLoginRequest) : MobileLoginResponse {
        val localVarResponse = loginWithSecretV2WithHttpInfo(mobileLoginRequest = mobileLoginRequest)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as MobileLoginResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation loginWithSecretV2
     *
     * @param mobileLoginRequest the encrypted credentials and secret
     * @return RequestConfig
     */
    fun loginWithSecretV2RequestConfig(mobileLoginRequest: MobileLoginRequest) : RequestConfig<MobileLoginRequest> {
        val localVariableBody = mobileLoginRequest
        val localVariableQuery: MultiValueMap = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/identityProvider/v2/loginWithSecret",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Logs in with the stored mobile secret
     * 
     * @param mobileLoginRequest the encrypted credentials and secret
     * @return ApiResponse<MobileLoginResponse?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun loginWithSecretV2WithHttpInfo(mobileLoginRequest: MobileLoginRequest) : ApiResponse<MobileLoginResponse?> {
        val localVariableConfig = loginWithSecretV2RequestConfig(mobileLoginRequest = mobileLoginRequest)

        return request<MobileLoginRequest, MobileLoginResponse>(
            localVariableConfig
        )
    }

    /**
     * Logs in with a token of the identity provider
     * 
     * @param playerAuthenticateByToken the token
     * @return PlayerAuthenticateByTokenResponse
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun loginByJwt(playerAuthenticateByToken: PlayerAuthenticateByToken) : PlayerAuthenticateByTokenResponse {
        val localVarResponse = loginByJwtWithHttpInfo(playerAuthenticateByToken = playerAuthenticateByToken)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as PlayerAuthenticateByTokenResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation loginByJwt
     *
     * @param playerAuthenticateByToken the token
     * @return RequestConfig
     */
    fun loginByJwtRequestConfig(playerAuthenticateByToken: PlayerAuthenticateByToken) : RequestConfig<PlayerAuthenticateByToken> {
        val localVariableBody = playerAuthenticateByToken
        val localVariableQuery: MultiValueMap = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/identityProvider/loginByJwt",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Logs in with a token of the identity provider
     * 
     * @param playerAuthenticateByToken the token
     * @return ApiResponse<PlayerAuthenticateByTokenResponse?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun loginByJwtWithHttpInfo(playerAuthenticateByToken: PlayerAuthenticateByToken) : ApiResponse<PlayerAuthenticateByTokenResponse?> {
        val localVariableConfig = loginByJwtRequestConfig(playerAuthenticateByToken = playerAuthenticateByToken)

        return request<PlayerAuthenticateByToken, PlayerAuthenticateByTokenResponse>(
            localVariableConfig
        )
    }

    /**
     * Changes the password of the logged-in player
     * 
     * @param authorization Bearer access token
     * @param passwordChangeRequest old and new password
     * @return Unit
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun changePassword(authorization: kotlin.String, passwordChangeRequest: PasswordChangeRequest) {
        val localVarResponse = changePasswordWithHttpInfo(authorization = authorization, passwordChangeRequest = passwordChangeRequest)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> Unit
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation changePassword
     *
     * @param authorization Bearer access token
     * @param passwordChangeRequest old and new password
     * @return RequestConfig
     */
    fun changePasswordRequestConfig(authorization: kotlin.String, passwordChangeRequest: PasswordChangeRequest) : RequestConfig<PasswordChangeRequest> {
        val localVariableBody = passwordChangeRequest
        val localVariableQuery: MultiValueMap = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["Authorization"] = authorization
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/identityProvider/changePassword",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Changes the password of the logged-in player
     * 
     * @param authorization Bearer access token
     * @param passwordChangeRequest old and new password
     * @return ApiResponse<Unit?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun changePasswordWithHttpInfo(authorization: kotlin.String, passwordChangeRequest: PasswordChangeRequest) : ApiResponse<Unit?> {
        val localVariableConfig = changePasswordRequestConfig(authorization = authorization, passwordChangeRequest = passwordChangeRequest)

        return request<PasswordChangeRequest, Unit>(
            localVariableConfig
        )
    }

    /**
     * Changes the pincode of a mobile login
     * 
     * @param changePincodeMobileRequest the new pincode
     * @param mobileReLoginRequest the stored re-login credentials
     * @return Unit
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun changePincodeV3(changePincodeMobileRequest: ChangePincodeMobileRequest, mobileReLoginRequest: MobileReLoginRequest) {
        val localVarResponse = changePincodeV3WithHttpInfo(changePincodeMobileRequest = changePincodeMobileRequest, mobileReLoginRequest = mobileReLoginRequest)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> Unit
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation changePincodeV3
     *
     * @param changePincodeMobileRequest the new pincode
     * @param mobileReLoginRequest the stored re-login credentials
     * @return RequestConfig
     */
    fun changePincodeV3RequestConfig(changePincodeMobileRequest: ChangePincodeMobileRequest, mobileReLoginRequest: MobileReLoginRequest) : RequestConfig<Map<kotlin.String, Any?>> {
        val localVariableBody: Map<kotlin.String, Any?> = mapOf(
            "changePincodeMobileRequest" to changePincodeMobileRequest,
            "mobileReLoginRequest" to mobileReLoginRequest
        )
        val localVariableQuery: MultiValueMap = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/identityProvider/v3/changePincode",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Changes the pincode of a mobile login
     * 
     * @param changePincodeMobileRequest the new pincode
     * @param mobileReLoginRequest the stored re-login credentials
     * @return ApiResponse<Unit?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun changePincodeV3WithHttpInfo(changePincodeMobileRequest: ChangePincodeMobileRequest, mobileReLoginRequest: MobileReLoginRequest) : ApiResponse<Unit?> {
        val localVariableConfig = changePincodeV3RequestConfig(changePincodeMobileRequest = changePincodeMobileRequest, mobileReLoginRequest = mobileReLoginRequest)

        return request<Map<kotlin.String, Any?>, Unit>(
            localVariableConfig
        )
    }

    /**
     * Link to the password change page of the identity provider
     * 
     * @param authorization Bearer access token
     * @return PasswordChangeLink
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun getChangeAuth0PasswordLink(authorization: kotlin.String) : PasswordChangeLink {
        val localVarResponse = getChangeAuth0PasswordLinkWithHttpInfo(authorization = authorization)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as PasswordChangeLink
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation getChangeAuth0PasswordLink
     *
     * @param authorization Bearer access token
     * @return RequestConfig
     */
    fun getChangeAuth0PasswordLinkRequestConfig(authorization: kotlin.String) : RequestConfig<Unit> {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["Authorization"] = authorization
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/identityProvider/changePasswordLink",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Link to the password change page of the identity provider
     * 
     * @param authorization Bearer access token
     * @return ApiResponse<PasswordChangeLink?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun getChangeAuth0PasswordLinkWithHttpInfo(authorization: kotlin.String) : ApiResponse<PasswordChangeLink?> {
        val localVariableConfig = getChangeAuth0PasswordLinkRequestConfig(authorization = authorization)

        return request<Unit, PasswordChangeLink>(
            localVariableConfig
        )
    }

    /**
     * Logs in again with the stored credentials and the pincode
     * 
     * @param mobileReLoginRequest the stored re-login credentials
     * @param reloginMobileRequest the pincode
     * @return MobileLoginResponse
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun reLoginV3(mobileReLoginRequest: MobileReLoginRequest, reloginMobileRequest: ReloginMobileRequest) : MobileLoginResponse {
        val localVarResponse = reLoginV3WithHttpInfo(mobileReLoginRequest = mobileReLoginRequest, reloginMobileRequest = reloginMobileRequest)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as MobileLoginResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation reLoginV3
     *
     * @param mobileReLoginRequest the stored re-login credentials
     * @param reloginMobileRequest the pincode
     * @return RequestConfig
     */
    fun reLoginV3RequestConfig(mobileReLoginRequest: MobileReLoginRequest, reloginMobileRequest: ReloginMobileRequest) : RequestConfig<Map<kotlin.String, Any?>> {
        val localVariableBody: Map<kotlin.String, Any?> = mapOf(
            "mobileReLoginRequest" to mobileReLoginRequest,
            "reloginMobileRequest" to reloginMobileRequest
        )
        val localVariableQuery: MultiValueMap = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/identityProvider/v3/reLogin",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Logs in again with the stored credentials and the pincode
     * 
     * @param mobileReLoginRequest the stored re-login credentials
     * @param reloginMobileRequest the pincode
     * @return ApiResponse<MobileLoginResponse?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun reLoginV3WithHttpInfo(mobileReLoginRequest: MobileReLoginRequest, reloginMobileRequest: ReloginMobileRequest) : ApiResponse<MobileLoginResponse?> {
        val localVariableConfig = reLoginV3RequestConfig(mobileReLoginRequest = mobileReLoginRequest, reloginMobileRequest = reloginMobileRequest)

        return request<Map<kotlin.String, Any?>, MobileLoginResponse>(
            localVariableConfig
        )
    }

    /**
     * Requests a password reset email
     * 
     * @param requestPasswordReset the account
     * @return Unit
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun resetPassword(requestPasswordReset: RequestPasswordReset) {
        val localVarResponse = resetPasswordWithHttpInfo(requestPasswordReset = requestPasswordReset)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> Unit
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation resetPassword
     *
     * @param requestPasswordReset the account
     * @return RequestConfig
     */
    fun resetPasswordRequestConfig(requestPasswordReset: RequestPasswordReset) : RequestConfig<RequestPasswordReset> {
        val localVariableBody = requestPasswordReset
        val localVariableQuery: MultiValueMap = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/identityProvider/resetPassword",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Requests a password reset email
     * 
     * @param requestPasswordReset the account
     * @return ApiResponse<Unit?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun resetPasswordWithHttpInfo(requestPasswordReset: RequestPasswordReset) : ApiResponse<Unit?> {
        val localVariableConfig = resetPasswordRequestConfig(requestPasswordReset = requestPasswordReset)

        return request<RequestPasswordReset, Unit>(
            localVariableConfig
        )
    }

    /**
     * Turns MFA off with an MFA token
     * 
     * @param mfaToken MFA token
     * @return Unit
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun mfaReset(mfaToken: kotlin.String) {
        val localVarResponse = mfaResetWithHttpInfo(mfaToken = mfaToken)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> Unit
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation mfaReset
     *
     * @param mfaToken MFA token
     * @return RequestConfig
     */
    fun mfaResetRequestConfig(mfaToken: kotlin.String) : RequestConfig<Unit> {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["mfaToken"] = mfaToken
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/identityProvider/mfaReset",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Turns MFA off with an MFA token
     * 
     * @param mfaToken MFA token
     * @return ApiResponse<Unit?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun mfaResetWithHttpInfo(mfaToken: kotlin.String) : ApiResponse<Unit?> {
        val localVariableConfig = mfaResetRequestConfig(mfaToken = mfaToken)

        return request<Unit, Unit>(
            localVariableConfig
        )
    }

    /**
     * Turns MFA on with an MFA token
     * 
     * @param mfaToken MFA token
     * @param mfaEnableRequest whether to send an email
     * @return MfaEnableResponse
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun mfaEnable(mfaToken: kotlin.String, mfaEnableRequest: MfaEnableRequest) : MfaEnableResponse {
        val localVarResponse = mfaEnableWithHttpInfo(mfaToken = mfaToken, mfaEnableRequest = mfaEnableRequest)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as MfaEnableResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation mfaEnable
     *
     * @param mfaToken MFA token
     * @param mfaEnableRequest whether to send an email
     * @return RequestConfig
     */
    fun mfaEnableRequestConfig(mfaToken: kotlin.String, mfaEnableRequest: MfaEnableRequest) : RequestConfig<MfaEnableRequest> {
        val localVariableBody = mfaEnableRequest
        val localVariableQuery: MultiValueMap = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["mfaToken"] = mfaToken
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/identityProvider/mfaEnable",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Turns MFA on with an MFA token
     * 
     * @param mfaToken MFA token
     * @param mfaEnableRequest whether to send an email
     * @return ApiResponse<MfaEnableResponse?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun mfaEnableWithHttpInfo(mfaToken: kotlin.String, mfaEnableRequest: MfaEnableRequest) : ApiResponse<MfaEnableResponse?> {
        val localVariableConfig = mfaEnableRequestConfig(mfaToken = mfaToken, mfaEnableRequest = mfaEnableRequest)

        return request<MfaEnableRequest, MfaEnableResponse>(
            localVariableConfig
        )
    }

}
