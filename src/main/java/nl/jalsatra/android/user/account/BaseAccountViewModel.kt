/*
 * Drives the account screen by publishing the player's name, wallet balance, account status, login
 * state and load state as LiveData. The init block keeps displayName in step with the session's
 * account-details stream. refresh clears old errors, rereads the profile photo and, when logged
 * in, zips an account refresh with a balance request. Both results end in one handler, which
 * either fills the content or shows the first error found. Config links and flags are read once at
 * construction.
 */
package nl.jalsatra.android.user.account

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.error.ErrorMapper
import app.format.Formatters
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import logging.AppLogger
import nl.jalsatra.android.core.api.account.AccountPage
import nl.jalsatra.android.core.api.account.MenuItem
import nl.jalsatra.android.core.openapi.player.models.AccountStatus
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails
import nl.jalsatra.android.core.openapi.player.models.WalletBalances
import app.player.formatFullName
import app.cache.WalletRepository
import app.resource.Resource
import app.auth2.EventTracker
import app.auth2.AppService
import app.auth2.EndpointService
import app.auth2.FeatureService

import app.auth2.AccountPageStorage
import app.auth2.SessionService
import app.auth2.SessionHolder
import io.reactivex.rxkotlin.Singles
import app.logging2.ReadOnlySubject
import app.mapping.observeOnMainThreadObservable
import app.viewmodel.LoadState
import wallet.totalBalanceInCents

open class BaseAccountViewModel(
    val sessionService: SessionService,
    tokenService: SessionHolder,
    analyticsService: EventTracker,
    preferenceService: AccountPageStorage,
    imageService: app.auth2.WalletRepository,
    val walletRepository: WalletRepository,
    endpointService: EndpointService,
    featureService: FeatureService,
    configSubject: ReadOnlySubject<Config>,
    val accountPageSubject: ReadOnlySubject<AccountPage>,
    errorMapper: ErrorMapper,
    val appService: AppService
) : BaseProfilePhotoViewModel(
    tokenService,
    analyticsService,
    endpointService,
    errorMapper,
    preferenceService,
    imageService,
    configSubject
) {

    val appName = "Lucky Day"

    val displayName = MutableLiveData<String?>()
    val balanceText = MutableLiveData<String?>()
    val isFeatureEnabled = featureService.purchaseEnabled
    /**
     * Starts from the login state at construction; refresh and the partial-failure path update it
     * later.
     */
    val isLoggedIn = MutableLiveData<Boolean>().also { it.value = sessionService.isLoggedIn() }

    /**
     * Starts as Loading when logged in, because refresh then fetches data, and as Content when
     * logged out, because refresh fetches nothing.
     */
    val loadState = MutableLiveData<LoadState>().also { it.value = if (sessionService.isLoggedIn()) LoadState.Loading else LoadState.Content }

    val registrationUrl = configSubject.value.links.registration
    val customerServiceUrl = configSubject.value.links.customerService
    val storeLocatorUrl = configSubject.value.links.storeLocator
    val mySubscriptionsUrl = configSubject.value.links.mySubscriptions

    val menuItems: MutableLiveData<Array<MenuItem>> = MutableLiveData()

    val accountStatus = MutableLiveData<AccountStatus>()

    /**
     * False when the config has no auth0Login entry.
     */
    val isAuth0Login = configSubject.value.features.auth0Login?.isAuth0EnabledViaOps() ?: false

    init {
        // The registration flag is read but its value is not used.
        configSubject.value.features.auth0Registration?.disabled

        // The subscription joins the shared disposables so that it can be disposed with the
        // others; a null personalDetails sets displayName to null.
        disposables.add(
            sessionService.accountDetailsSubject.observeOnMainThreadObservable()
                .subscribeBy(
                    onError = { AppLogger.warn(it, "Error refreshing account") },
                    onNext = {
                        displayName.setValue(it.personalDetails?.let {
                            formatFullName(it)
                        })
                    }
                )
        )
    }

    final override fun refresh(forceRefresh: Boolean) {
        // Clearing first keeps an error from an earlier refresh from showing while the new request
        // loads.
        errorLiveData.value = null
        // Updates the current profile photo.
        profilePicture.value = preferenceService.profilePicture()

        isLoggedIn.value = sessionService.isLoggedIn()
        if (sessionService.isLoggedIn()) {
            loadState.value = LoadState.Loading

            // Each request turns its failure into Resource.Error instead of an error signal, so
            // one failed request does not cut off the other's result in the zip.
            val accountObservable = sessionService.refreshAccount()
                .map<Resource<PlayerAccountDetails>> { Resource.Success(it) }
                .onErrorResumeNext { e: Throwable -> Single.just(Resource.Error(e)) }

            // A missing access token is sent as an empty string, so that failure shows up as a
            // balance error.
            val balanceObservable = walletRepository.getBalance(sessionService.accessToken ?: "")
                .map<Resource<WalletBalances>> { Resource.Success(it) }
                .onErrorResumeNext { e: Throwable -> Single.just(Resource.Error(e)) }

            // Handles errors that still reach the zipped single despite the wrapping above: it
            // logs the error, switches to the error state and maps the throwable for the UI.
            val errorHandler: (Throwable) -> Unit = { e ->
                AppLogger.error(e, "Unable to refresh user balance and account!")
                loadState.value = LoadState.Error

                errorLiveData.value = errorMapper.createError(e)
            }
            val successHandler: ((Pair<Resource<PlayerAccountDetails>, Resource<WalletBalances>>) -> Unit) = { (account, balance) ->
                AppLogger.debug("Refreshed the user account and balance.")

                val hasAccount = account is Resource.Success
                val hasBalance = balance is Resource.Success

                AppLogger.debug("Has account: $hasAccount, has balance: $hasBalance")

                if (hasAccount && hasBalance) {
                    loadState.value = LoadState.Content
                    accountStatus.value = (account as Resource.Success).data.accountStatus
                    // The total is in cents and is divided by 100.0 before formatting, so 1250
                    // cents becomes 12.5 for the price formatter.
                    val balanceTotal = (balance as Resource.Success).data.totalBalanceInCents()
                    balanceText.value = Formatters.formatPrice(balanceTotal / 100.0, false, true)
                    errorLiveData.value = null

                    profilePicture.value = preferenceService.profilePicture()
                } else {
                    // A partial failure rechecks the session first; if it has ended meanwhile,
                    // only isLoggedIn is updated and no error is shown.
                    val loggedIn = sessionService.isLoggedIn()
                    isLoggedIn.value = loggedIn
                    if (loggedIn) {
                        // When both requests failed, the account error is shown and the balance
                        // error is dropped.
                        val throwable = (account as? Resource.Error)?.throwable
                            ?: (balance as? Resource.Error ?: throw RuntimeException("Unexpected return type!")).throwable
                        loadState.value = LoadState.Error
                        errorLiveData.value = errorMapper.createError(throwable)
                    }
                }
            }
            // Both singles start when the zip is subscribed, and the disposable is added to the
            // shared set below.
            val disposable = Singles.zip(accountObservable, balanceObservable)
                .subscribeBy(onError = errorHandler, onSuccess = successHandler)

            disposables.add(disposable)
        } else {
            // Logged out there is nothing to load, so the content state is shown at once.
            loadState.value = LoadState.Content
        }
    }

    /**
     * Ends the session on this device, keeping a saved PIN log-in, and reloads so the screen shows
     * the logged-out state. The Auth0 browser session is ended separately by MaintenanceViewModel.
     */
    fun logout(context: Context?) {
        // If the session then reports logged out, refresh(false) sets isLoggedIn to false and
        // loadState to Content.
        sessionService.logout()
        refresh(false)
    }
}
