/*
 * Builds a website purchase link from a ticket description and campaign data, then passes it to
 * the inherited one-time-token opener. The host is picked once per environment when the view model
 * is built. The ticket default, subscriptions link and purchase switch are read from config and
 * the feature service at that same moment.
 */
package nl.jalsatra.android.play.online

import android.content.Context
import android.net.Uri
import app.auth2.EndpointService
import app.auth2.EventTracker
import app.auth2.FeatureService
import app.auth2.SessionHolder
import app.config.Config
import app.config.Environment
import app.error.ErrorMapper
import app.logging2.ReadOnlySubject
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.analytics.UtmData
import nl.jalsatra.android.core.api.productorder.ticket.TicketDescription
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
     * Read once from the config subject's current value, so a later config emission does not
     * change it.
     */
    val defaultTicketCount = config.value.game.defaultNumberCountOnTicket
    val subscriptionsLink = config.value.links.subscriptions
    val isBuyDisabled = !featureService.purchaseEnabled

    /**
     * Development, Acceptance and PreProduction share one host, while Test and Production each get
     * their own. The when has no else branch, so every environment value must map to a host.
     */
    val baseUrl: String = when (endpointService.environment) {
        Environment.Development, Environment.Acceptance, Environment.PreProduction ->
            "https://staging.portal.example"
        Environment.Test ->
            "https://qa.portal.example"
        Environment.Production ->
            "https://www.portal.example"
    }

    /**
     * Opens a buy-tickets deep link on the website when buying in the app is disabled: the same
     * tickets and campaign data as query parameters, with a one-time login token.
     */
    fun openUrlFromDeeplink(context: Context, description: TicketDescription, utmData: UtmData) {
        // The path comes from a string resource appended to the host. Ticket count, draw count and
        // the bonus flag are always added, with the flag written as "1" or "0".
        val url = Uri.parse(baseUrl + context.getString(R.string.buyTicketsPath)).buildUpon()
            .appendQueryParameter(TicketDescription.NUMBER_OF_TICKETS_KEY, description.numberOfTickets.toString())
            .appendQueryParameter(TicketDescription.NUMBER_OF_DRAWS_KEY, description.numberOfDraws.toString())
            .appendQueryParameter(TicketDescription.BONUS_GAME_KEY, if (description.zenviTra) "1" else "0")
        // The numbers count and the voucher are added only when they are non-null, so a
        // description without them gives a shorter query.
        description.numbersCount?.let { url.appendQueryParameter(TicketDescription.NUMBERS_KEY, it.toString()) }
        description.voucherCode?.let { url.appendQueryParameter("voucher", it) }
        // Null UTM values are skipped. For example, campaign "spring" with the other three null
        // adds only utm_campaign=spring.
        listOf("utm_campaign" to utmData.campaign, "utm_source" to utmData.source, "utm_term" to utmData.term, "utm_content" to utmData.content)
            .forEach { (key, value) -> value?.let { url.appendQueryParameter(key, it) } }
        // The finished URL string goes to the inherited token opener with openInBrowser set to
        // true.
        openUrlWithOneTimeToken(context, url.build().toString(), openInBrowser = true)
    }
}
