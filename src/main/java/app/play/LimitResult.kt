package app.play

import app.auth2.SessionService
import io.reactivex.Maybe
import nl.jalsatra.android.core.openapi.player.models.LimitGroup
import nl.jalsatra.android.core.openapi.player.models.LimitGroupName

/**
 * Outcome of a limit lookup: Remote carries the freshly fetched group, Local means the fetch
 * failed and the group held so far stays in use.
 */
sealed class LimitResult {
    object Local : LimitResult()
    class Remote(val group: LimitGroup?) : LimitResult()
}

fun getCurrentLimitWithCache(sessionService: SessionService, limitGroupName: LimitGroupName): Maybe<LimitResult> =
    sessionService.getLimitGroup(limitGroupName)
        .map<LimitResult> { LimitResult.Remote(it) }
        .onErrorReturnItem(LimitResult.Local)
        .toMaybe()
