/*
 * Wraps fetched GameInformation in Resource.Success so it can pass through code that expects a
 * Resource; no failure case is built here.
 */
package app.home.callbacks

import nl.jalsatra.android.core.openapi.models.GameInformation
import app.resource.Resource

object GameInformationToResult : (GameInformation) -> Resource<GameInformation> {

    override fun invoke(gameInformation: GameInformation): Resource<GameInformation> {
        return Resource.Success<GameInformation>(gameInformation)
    }
}
