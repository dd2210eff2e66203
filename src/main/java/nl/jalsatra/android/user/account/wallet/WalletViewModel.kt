/*
 * Loads the wallet screen by requesting the player's account details and the wallet balances
 * together, then publishes either both results or one error through LiveData. refresh wraps each
 * request's outcome in Resource, so one failure does not cancel the zip. On two successes it sets
 * the account status, the cash balance text, the balance in cents and the total text. Failures go
 * through handleError, which maps them with errorMapper. For flagged errors it uses hasShownError
 * to decide whether to fire refreshSignal and clear the previous error first. Subscriptions are
 * kept in the disposables inherited from the base class.
 */
package nl.jalsatra.android.user.account.wallet

import androidx.lifecycle.MutableLiveData
import balances.getBalanceInCents
import app.config.Config
import app.error.ErrorMapper
import app.error.FlaggedError
import app.binding.animation.EventLiveData
import app.format.Formatters
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import androidx.lifecycle.map
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import nl.jalsatra.android.core.openapi.player.models.AccountStatus
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails
import nl.jalsatra.android.core.openapi.player.models.WalletBalances
import app.cache.WalletRepository
import app.resource.Resource
import app.auth2.AppService
import app.auth2.EndpointService
import app.auth2.EventTracker
import app.auth2.FeatureService
import app.auth2.SessionHolder
import app.auth2.SessionService
import io.reactivex.rxkotlin.Singles
import app.logging2.ReadOnlySubject

class WalletViewModel(
    val walletRepository: WalletRepository,
    val config: ReadOnlySubject<Config>,
    tokenService: SessionHolder,
    endpointService: EndpointService,
    featureService: FeatureService,
    analyticsService: EventTracker,
    errorMapper: ErrorMapper,
    appService: AppService,
    val sessionService: SessionService
) : TokenizingViewModel(
    tokenService,
    endpointService,
    errorMapper,
    analyticsService,
    config,
    config.value.api.contentMaxAge
) {

    val isLoading = MutableLiveData<Boolean>().apply {
        this.setValue(false)
    }

    val isLuckyDayFeatureEnabled = featureService.purchaseEnabled

    val title = "Lucky Day"

    /**
     * Set on the first flagged error and never cleared by this class, so it stays true for the
     * rest of this view model's life.
     */
    var hasShownError = false

    /**
     * Once a flagged error has been shown, later errors show as an alert instead of opening the
     * error screen again (as the profile does with its errorShown).
     */
    fun forceErrorDialog(): Boolean = hasShownError

    val cashBalanceText = MutableLiveData<String>()

    /**
     * Holds the result of getBalanceInCents, not the raw cash balance. It starts at 0, so
     * formattedCashBalance has a value before the first load.
     */
    val cashBalanceCents = MutableLiveData(0L)

    /**
     * Converts cents to currency units before formatting; for example, 1250 becomes 12.5.
     */
    val formattedCashBalance = cashBalanceCents.map { value ->
        Formatters.formatPrice(value / 100.0, false, true)
    }

    val totalBalanceText = MutableLiveData<String>()

    val accountStatus = MutableLiveData<AccountStatus>()

    /**
     * Fired with null when a flagged error arrives after one was already shown.
     */
    val refreshSignal = EventLiveData<Unit>()

    override fun refresh(force: Boolean) {
        // Clears any earlier error so observers do not keep showing it during the new load.
        errorLiveData.setValue(null)

        // Single representing the retrieved account details, or an error if it occurred.
        val accountDetailsResponse: Single<Resource<PlayerAccountDetails>> =
            sessionService.refreshAccount()
                // If success, return Success<PlayerAccountDetails>
                .map<Resource<PlayerAccountDetails>> { r -> Resource.Success(r) }
                .onErrorResumeNext { e -> Single.just(Resource.Error<PlayerAccountDetails>(e)) }

        // Single representing the retrieved balances, or an error if it occurred.
        val balanceDetailsResponse: Single<Resource<WalletBalances>> = walletRepository.getBalance(sessionService.accessToken ?: "")
            // If success, return Success<WalletBalances>
            .map<Resource<WalletBalances>> { r -> Resource.Success(r) }
            // If error, return Error<WalletBalances>.
            .onErrorResumeNext { e -> Single.just(Resource.Error<WalletBalances>(e)) }

        // Wait for both requests, then show the data or the error.
        disposables.add(
            Singles.zip(accountDetailsResponse, balanceDetailsResponse).subscribeBy(
                onError = { handleError(e = it) },
                onSuccess = { result ->
                    when {
                        // Both requests resume their failures as Resource.Error, so a failed
                        // request arrives here rather than in onError. This branch needs both
                        // requests to have succeeded.
                        result.first is Resource.Success<*> && result.second is Resource.Success<*> -> {
                            val accountDetails = result.first as Resource.Success<PlayerAccountDetails>
                            val balanceResponse = result.second as Resource.Success<WalletBalances>
                            accountStatus.setValue(accountDetails.data.accountStatus)
                            val balanceInCents = getBalanceInCents(balanceResponse.data)
                            // Shows only cashBalance divided by 100; a null cashBalance shows as
                            // 0.
                            cashBalanceText.setValue(
                                Formatters.formatPrice(
                                    balanceResponse.data.cashBalance?.let { it / 100.0 } ?: 0L,
                                    false,
                                    true
                                )
                            )
                            // Unlike cashBalanceText, this takes the amount from
                            // getBalanceInCents, so formattedCashBalance and cashBalanceText can
                            // show different numbers.
                            cashBalanceCents.setValue(balanceInCents)
                            // Adds the cents from getBalanceInCents to cashBalance; for example,
                            // 500 and 1250 give 1750, which is formatted as 17.5.
                            totalBalanceText.setValue(
                                Formatters.formatPrice(
                                    (balanceInCents + (balanceResponse.data.cashBalance ?: 0L)) / 100.0,
                                    false,
                                    true
                                )
                            )
                        }
                        else -> {
                            // Find first error and display that.
                            val error = result.first as? Resource.Error<PlayerAccountDetails>
                            // When both requests failed, the account details error wins. The throw
                            // is reached only if neither result is a Success or an Error.
                            val throwable = error?.throwable
                                ?: (result.second as? Resource.Error<WalletBalances>)?.throwable
                                ?: throw RuntimeException("Unexpected return type!")
                            handleError(e = throwable)
                        }
                    }
                }
            )
        )
    }

    /**
     * Turns a throwable into the app's error type through errorMapper and always ends by
     * publishing it on errorLiveData.
     */
    private fun handleError(e: Throwable) {
        val wasError = errorLiveData
        val error = errorMapper.createError(e)
        // For a FlaggedError that follows an earlier one, fires refreshSignal and clears
        // errorLiveData before the new error is set. Every FlaggedError is marked handled before
        // it is published.
        if (error is FlaggedError) {
            if (hasShownError) {
                refreshSignal.setValue(null)
                wasError.setValue(null)
            }
            hasShownError = true
            error.handled = true
        }
        wasError.setValue(error)
    }
}
