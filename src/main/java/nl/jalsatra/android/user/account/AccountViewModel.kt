/*
 * Extends the shared account view model with a simplified-tickets feature flag and a feedback-form
 * action, and starts loading the account as soon as it is constructed.
 */
package nl.jalsatra.android.user.account

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.config.oblanorKey
import feedback.FeedbackForm
import app.config.Config
import app.config.SimpleFeatureFlag
import app.error.ErrorMapper
import nl.jalsatra.android.core.api.account.AccountPage
import app.cache.WalletRepository
import app.auth2.EventTracker
import app.auth2.AppService
import app.auth2.DatabaseService
import app.auth2.EndpointService
import app.auth2.FeatureService

import app.auth2.AccountPageStorage
import app.auth2.SessionService
import app.auth2.SessionHolder
import app.logging2.ReadOnlySubject

class AccountViewModel(
    sessionService: SessionService,
    tokenService: SessionHolder,
    analyticsService: EventTracker,
    preferenceService: AccountPageStorage,
    imageService: app.auth2.WalletRepository,
    walletRepository: WalletRepository,
    endpointService: EndpointService,
    featureService: FeatureService,
    configSubject: ReadOnlySubject<Config>,
    accountPageSubject: ReadOnlySubject<AccountPage>,
    errorMapper: ErrorMapper,
    appService: AppService,
    val databaseService: DatabaseService
) : BaseAccountViewModel(
    sessionService,
    tokenService,
    analyticsService,
    preferenceService,
    imageService,
    walletRepository,
    endpointService,
    featureService,
    configSubject,
    accountPageSubject,
    errorMapper,
    appService
) {
    /**
     * Runs after the base class is fully initialised, so refresh(false) can use its LiveData. When
     * logged in it starts the account and balance requests; otherwise it only shows the content
     * state.
     */
    init {
        refresh(false)
    }

    /**
     * Set once from the config value present at construction; later config emissions do not reach
     * it.
     */
    val myTicketsSimplifiedFeature = MutableLiveData<SimpleFeatureFlag>().apply {
        value = this@AccountViewModel.configSubject.value.features.myTicketsSimplifiedFeature
    }

    /**
     * Opens the feedback form of the current environment.
     */
    fun openFeedback(activity: Activity) {
        // The form key is taken from the environment that the endpoint service reports at the
        // moment of the call.
        FeedbackForm.open(activity, endpointService.environment.oblanorKey)
    }
}
