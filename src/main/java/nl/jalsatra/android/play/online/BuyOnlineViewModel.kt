package nl.jalsatra.android.play.online

import app.auth2.EndpointService
import app.auth2.EventTracker
import app.auth2.FeatureService
import app.auth2.SessionHolder
import app.config.Config
import app.config.Environment
import app.error.ErrorMapper
import app.logging2.ReadOnlySubject
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel

class BuyOnlineViewModel(
    featureService: FeatureService,
    tokenService: SessionHolder,
    endpointService: EndpointService,
    analyticsService: EventTracker,
    config: ReadOnlySubject<Config>,
    errorMapper: ErrorMapper
) : TokenizingViewModel(tokenService, endpointService, errorMapper, analyticsService, config) {

    /**
     * Read once from the current config value at construction, so later config changes do not
     * update these fields.
     */
    val defaultTicketCount = config.value.game.defaultNumberCountOnTicket
    val subscriptionsLink = config.value.links.subscriptions
    val isBuyDisabled = !featureService.purchaseEnabled

    /**
     * The `when` is exhaustive over Environment, so a new environment value will not compile until
     * it is mapped to a host here.
     */
    val baseUrl: String = when (endpointService.environment) {
        Environment.Development, Environment.Acceptance, Environment.PreProduction ->
            "https://staging.portal.example"
        Environment.Test ->
            "https://qa.portal.example"
        Environment.Production ->
            "https://www.portal.example"
    }
}
