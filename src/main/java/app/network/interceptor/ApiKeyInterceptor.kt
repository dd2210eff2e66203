package app.network.interceptor

import app.auth2.EndpointService
import app.config.Environment
import encoding.decodeString as decode
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ApiKeyInterceptor(private val endpointService: EndpointService) : Interceptor {
    private val key: String
        get() = when (endpointService.environment) {
            Environment.Development -> decode("")
            Environment.Test -> decode("")
            Environment.Acceptance -> decode("")
            Environment.PreProduction -> decode("")
            Environment.Production -> decode("")
        }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
            .header("Ocp-Apim-Subscription-Key", key)

        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
