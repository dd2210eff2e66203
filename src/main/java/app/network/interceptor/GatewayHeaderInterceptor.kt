package app.network.interceptor

import app.auth2.AppService
import app.auth2.EndpointService
import app.config.gatewayApiKey
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class GatewayHeaderInterceptor(
    private val endpointService: EndpointService,
    private val appService: AppService
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder()
        requestBuilder.header("ApiKey", endpointService.environment.gatewayApiKey)
        val userAgent = "Android Lucky Day - 3.29.1 - 32910100"
        requestBuilder.header("User-Agent", userAgent)
        return chain.proceed(requestBuilder.build())
    }

}
