/*
 * Keeps the submenu screen's login state in loggedIn, read from the session service when the view
 * model is built and again on each refresh; subMenuItem is never set by this class.
 */
package nl.jalsatra.android.user.account.menu

import androidx.lifecycle.MutableLiveData
import app.auth2.EndpointService
import app.auth2.EventTracker
import app.auth2.SessionHolder
import app.auth2.SessionService
import app.config.Config
import app.error.ErrorMapper
import app.logging2.ReadOnlySubject
import nl.jalsatra.android.core.api.account.MenuItem
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel

class AccountMenuItemSubMenuViewModel(
            sessionService: SessionService,
            tokenService: SessionHolder,
            analyticsService: EventTracker,
    endpointService: EndpointService,
            errorMapper: ErrorMapper,
            config: ReadOnlySubject<Config>
) : TokenizingViewModel(tokenService, endpointService, errorMapper, analyticsService, config) {
    private val sessionService: SessionService = sessionService
    val subMenuItem = MutableLiveData<MenuItem>()
    val loggedIn = MutableLiveData<Boolean>()

    init {
        // Set at construction so that observers have a value before the first refresh.
        loggedIn.value = this.sessionService.isLoggedIn()
    }

    /**
     * The force flag makes no difference here; the login state is read again every time.
     */
    override fun refresh(force: Boolean) {
        val isLoggedIn = sessionService.isLoggedIn()
        loggedIn.value = isLoggedIn
    }

}
