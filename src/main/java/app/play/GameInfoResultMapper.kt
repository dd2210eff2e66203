/*
 * Wraps game information in Resource.Success, so successful loads share the Resource type with
 * errors.
 */
package app.play

import app.resource.Resource
import nl.jalsatra.android.core.openapi.models.GameInformation

object GameInfoResultMapper : Function1<GameInformation, Resource<GameInformation>> {
    override fun invoke(information: GameInformation) =
        Resource.Success(information)
}
