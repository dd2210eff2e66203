package nl.jalsatra.android.core.component.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.error.ErrorMapper
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.api.config.Auth0Flag
import nl.jalsatra.android.core.error.Error
import app.profile.OpenProfileErrorHandler
import app.refresh.TokenErrorHandler
import app.refresh.TokenLoginAction
import app.auth2.EndpointService
import app.auth2.EventTracker
import app.auth2.SessionHolder
import app.auth2.SessionService
import app.auth2.TokenResponseMapper
import app.logging2.ReadOnlySubject

/**
 * Base view model which provides opening url's with OneTimeToken authentication.
 *
 * @param tokenService The service to communicate with for the oneTimeToken.
 * @param endpointService The service to use for communication with the API.
 * @param errorMapper The error mapper that is used to handle the deserialization of the error response.
 * @param analyticsService The tracker that is used to send analytics data.
 */
abstract class TokenizingViewModel(
        val tokenService: SessionHolder,
        val endpointService: EndpointService,
        val errorMapper: ErrorMapper,
        analyticsService: EventTracker,
        val configSubject: ReadOnlySubject<Config>,
        refreshPeriodSeconds: Int = 0
) : TrackingViewModel(analyticsService, refreshPeriodSeconds) {

    /**
     * Exposes errors to observers of this view model.
     */
    val errorLiveData = MutableLiveData<Error>()


    /**
     * Function that opens the given url for logged in users with a OneTimeToken.
     */
    fun openUrlWithOneTimeToken(
        context: Context,
        urlToOpen: String,
        openInBrowser: Boolean = false,
        newTask: Boolean? = false,
        onError: OpenProfileErrorHandler? = null
    ) {
        // Without a saved access token the flow fails immediately with NoSavedAuthException, so
        // the same error handler covers both the missing login and failed token requests.
        val oneTimeTokenSingle = tokenService.account.accessToken?.let { accessToken ->
            tokenService.tokenApi.getOneTimeToken(accessToken)
                    .map(TokenResponseMapper(tokenService))
                    .hide()
        } ?: Single.error(SessionService.NoSavedAuthException())

        // The subscription is added to disposables, so a pending token request is dropped when the
        // view model is cleared.
        oneTimeTokenSingle
                .subscribeBy(
                        onError = TokenErrorHandler(openInBrowser, context, urlToOpen, newTask, onError, this, null),
                        onSuccess = TokenLoginAction(urlToOpen, this, context, newTask, onError, null)
                )
                .addTo(disposables)

    }

    /**
     * Checks the config whether or not Auth0 login should be enabled
     */
    fun isAuth0LoginEnabled(): Boolean {
        // A missing auth0Login flag counts as disabled; configSubject must already hold a value
        // when this is called.
        val auth0Login: Auth0Flag? = configSubject.value.features.auth0Login
        return auth0Login?.isAuth0Enabled() ?: false
    }
}
