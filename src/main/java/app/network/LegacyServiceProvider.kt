/*
 * Plays one of two roles depending on the constructor: request options (an HttpMethod, a parameter
 * map and a header map) read by OkHttpNetworkClient, or a Provider that builds AccountPageStorage
 * from a Context and an EmptyContextHolder. The three Any fields hold different types in each
 * role, so every reader casts them to what its role expects.
 */
package app.network

import android.content.Context
import app.auth2.AccountPageStorage
import app.auth2.EmptyContextHolder
import app.core.CoreModule
import javax.inject.Provider

internal class LegacyServiceProvider : Provider<AccountPageStorage>
{
    val method: Any
    val contextProvider: Any
    val legacyServiceProvider: Any

    constructor(method: HttpMethod)
    {
        this.method = method
        contextProvider = mutableMapOf<String, Any>()
        legacyServiceProvider = mutableMapOf<String, String>()
    }

    constructor(
        factory: CoreModule,
        contextProvider: Provider<*>,
        legacyServiceProvider: Provider<*>
    )
    {
        method = factory
        this.contextProvider = contextProvider
        this.legacyServiceProvider = legacyServiceProvider
    }

    /**
     * Only valid on an instance made with the three-argument constructor; on one made from an
     * HttpMethod the casts throw ClassCastException.
     */
    override fun get(): AccountPageStorage {
        // the factory must be present, the storage itself is built directly
        method as CoreModule
        val context = (contextProvider as Provider<*>).get() as Context
        val legacyService = (legacyServiceProvider as Provider<*>).get() as EmptyContextHolder
        return AccountPageStorage(context, legacyService)
    }
}
