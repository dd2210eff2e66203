/*
 * Passes its five constructor arguments unchanged to ServiceHolder and adds no members of its own.
 */
package app.debug

import app.auth2.AccountPageStorage
import app.auth2.EndpointService
import app.auth2.HintService
import app.auth2.SessionService
import app.config.Config
import app.logging2.ReadOnlySubject

class AppServiceHolder(
    configSubject: ReadOnlySubject<Config>,
    sessionService: SessionService,
    preferenceService: AccountPageStorage,
    endpointService: EndpointService,
    hintService: HintService,
) : ServiceHolder(configSubject, sessionService, preferenceService, endpointService, hintService)
