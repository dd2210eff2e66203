/*
 * Keeps an AccountApi and a SessionService as public properties, and passes the context, Moshi and
 * session config on to BaseCache.
 */
package app.cache

import app.auth2.SessionService
import android.content.Context
import authentication.AccountApi
import com.squareup.moshi.Moshi

class AccountRepository(
    val api: AccountApi,
    context: Context,
    moshi: Moshi,
    val config: SessionService
) : BaseCache(context, moshi, config)
