/*
 * BaseCache for emergency messages that holds the CMS API, a loading flag and a pending message
 * list that LoadEmergencyMessagesFunction strips from loaded feeds. fetchEmergencyMessages clears
 * loading only on success, so an error leaves it unchanged.
 */
package app.cache

import android.content.Context
import app.auth2.SessionService
import com.squareup.moshi.Moshi
import app.emergency.Emergency
import app.emergency.Message
import io.reactivex.Single
import nl.jalsatra.android.core.api.cms.CmsApi

class EmergencyMessageCache(val api: CmsApi, context: Context, moshi: Moshi, sessionService: SessionService) : BaseCache(context, moshi, sessionService) {
    var loading = false
    val pendingMessages = ArrayList<Message>()
    fun fetchEmergencyMessages(source: Single<Emergency>): Single<Emergency> {
        return source.doOnSuccess {
            loading = false
        }
    }
}
