/*
 * Holds the state shared by VerifyAgeActivity and its fragments during age verification: error
 * LiveData, verify options, load state, the matched transaction, the pending iDIN initiate
 * response, and one-shot events for navigation and links. It makes no network calls itself; the
 * activity uses verifyAgeRepository and writes transaction and idinResponse.
 */
package nl.jalsatra.android.user.verifyage.verify

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.error.ErrorMapper
import app.binding.animation.EventLiveData
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.verifyage.Transaction
import nl.jalsatra.android.core.api.verifyage.VerifyOption
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionInitiateResponse
import app.cache.AccountRepository
import app.auth2.EventTracker
import app.logging2.ReadOnlySubject
import app.viewmodel.LoadState
import java.util.UUID

class VerifyAgeViewModel(
    analyticsService: EventTracker,
    val verifyAgeRepository: AccountRepository,
    val errorMapper: ErrorMapper,
    val configSubject: ReadOnlySubject<Config>
) : TrackingViewModel(analyticsService, 0) {

    val fetchError = MutableLiveData<Error>()
    val unfinishedError = MutableLiveData<Error>()

    val verifyOptions = MutableLiveData<List<VerifyOption>>()

    /**
     * Starts in Loading so observers see a loading state before any data arrives.
     */
    val state = MutableLiveData<LoadState>().apply { setValue(LoadState.Loading) }
    val transaction = MutableLiveData<Transaction>()
    /**
     * A random UUID with its hyphens removed, giving 32 hex characters that stay fixed for the
     * life of this view model.
     */
    val sessionId = UUID.randomUUID().toString().replace("-", "")

    /**
     * Both links are read once at construction, so later config updates do not reach them.
     */
    val moreInfoLink = configSubject.value.links.ageVerificationMoreInfo
    val missingBankLink = configSubject.value.links.ageVerificationMissingBank

    val mandatory = MutableLiveData(false)
    val idinResponse = MutableLiveData<IdinTransactionInitiateResponse>()

    val showFragmentEvent = EventLiveData<Unit>()
    val closeEvent = EventLiveData<Unit>()
    val successEvent = EventLiveData<Unit>()

    val openLinkEvent = EventLiveData<String>()

    /**
     * The first argument is ignored; only the URL is forwarded to openLinkEvent, which the
     * activity opens in a browser.
     */
    val linkListener: (String, String) -> Unit = { _, url -> openLinkEvent.setValue(url) }

    /**
     * Builds the error from localized strings through the given context; the activity shows it as
     * an exclamation alert.
     */
    fun reportUnfinishedTransaction(context: Context) {
        unfinishedError.setValue(
            Error(
                Exception(),
                context.getString(R.string.verify_age_initiate_unfinished_message),
                context.getString(R.string.verify_age_initiate_unfinished_title)
            )
        )
    }
}
