/*
 * Logs OkHttp cache outcomes for each call: hits and conditional hits report the cached response's
 * status code, and misses report the request headers.
 */
package app.logging

import logging.AppLogger
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Response

class CacheLoggingEventListener : EventListener() {
    private val logger: AppLogger.LogTree
    init {
        AppLogger.tag("OkHTTP Logging")
        logger = AppLogger
    }
    override fun cacheConditionalHit(call: Call, cachedResponse: Response) {
        super.cacheConditionalHit(call, cachedResponse)
        // A conditional hit means the cached response had to be revalidated with the server before
        // use.
        logger.log("cacheConditionalHit - cachedResponse " + cachedResponse.code)
    }
    override fun cacheHit(call: Call, response: Response) {
        super.cacheHit(call, response)
        logger.log("cacheHit - cachedResponse " + response.code)
    }
    override fun cacheMiss(call: Call) {
        super.cacheMiss(call)
        logger.log("cacheMiss - call " + call.request().headers)
    }
}
