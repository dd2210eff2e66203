package app.play

import app.resource.ApiResult
import nl.jalsatra.android.core.openapi.models.GameInformation

/**
 * Wraps fetched game information as a successful result for downstream handlers.
 */
object GameInfoResultMapper : Function1<GameInformation, ApiResult<GameInformation>> {
    override fun invoke(information: GameInformation) =
        ApiResult.Data(information)
}
