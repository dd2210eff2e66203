/*
 * A view model built on DisposingViewModel that keeps five injected services as public read-only
 * properties. It also exposes a Boolean visibility event stream that observers can watch.
 */
package app.debug

import app.auth2.AccountPageStorage
import app.auth2.EndpointService
import app.auth2.HintService
import app.auth2.SessionService
import app.binding.animation.EventLiveData
import app.config.Config
import app.logging2.ReadOnlySubject
import app.refresh.DisposingViewModel

open class ServiceHolder(
    val configSubject: ReadOnlySubject<Config>,
    val sessionService: SessionService,
    val preferenceService: AccountPageStorage,
    val endpointService: EndpointService,
    val hintService: HintService,
) : DisposingViewModel() {
    val visibilityState = EventLiveData<Boolean>()
}
