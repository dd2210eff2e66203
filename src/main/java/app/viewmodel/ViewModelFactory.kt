/*
 * Builds each view model the app's screens ask for, from one set of stores, services and config
 * subjects. The constructor takes those dependencies once. It keeps some as its own properties and
 * passes a larger set up to MainViewModelDependencies. create tests the requested class against a
 * fixed list of types from top to bottom and builds the first match with only the dependencies
 * that type needs. Every object made by one factory therefore shares the same dependency
 * instances. The later entries read names inherited from the base class, and a class that matches
 * nothing ends in an exception.
 */
package app.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModel

import app.play.DrawSelectionViewModel
import app.play.NumberSelectionViewModel
import app.play.TicketOrderViewModel

import app.ui.DepositMessagesViewModel

import app.auth0.login.MaintenanceViewModel
import app.cache.AccountRepository
import app.auth2.AccountPageStorage
import app.auth2.AppService
import app.auth2.DatabaseService
import app.auth2.EndpointService
import app.auth2.EventTracker
import app.auth2.FeatureService
import app.auth2.HintService
import app.auth2.JwtAuthRepository
import app.auth2.NotificationMigrationStore
import app.auth2.RationaleStore
import app.auth2.ReviewManager
import app.auth2.SessionHolder
import app.auth2.SessionService
import app.auth2.WalletRepository
import zenvitra.VideoLinksViewModel
import app.cache.CheckedDrawResultsStore
import app.cache.DrawRepository
import app.cache.EmergencyMessageCache
import app.cache.GameInfoCache
import app.cache.HomePageRepository
import app.cache.ProductOrderRepository
import app.cache.SubscriptionRepository
import app.config.Config
import app.debug.AppServiceHolder
import app.download.DownloadViewModel
import app.drawresults.DrawResultsViewModel
import app.error.ErrorMapper
import app.logging2.ReadOnlySubject
import app.upgrade.UpgradeViewModel
import app.winnings.WinningsViewModel

import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.core.api.account.AccountPage
import nl.jalsatra.android.core.hint.spotlight.SpotlightViewModel
import nl.jalsatra.android.draw.DrawsViewModel
import nl.jalsatra.android.gameinfo.GameInfoOverviewViewModel
import nl.jalsatra.android.gameinfo.GameInfoPagingViewModel
import nl.jalsatra.android.gameinfo.detail.prizescheme.PrizeSchemeViewModel
import nl.jalsatra.android.home.HomeFeedViewModel
import nl.jalsatra.android.home.HomeViewModel
import nl.jalsatra.android.home.NotificationMigrationViewModel
import nl.jalsatra.android.home.RationaleViewModel
import nl.jalsatra.android.home.block.HomeBlockExplanationViewModel
import nl.jalsatra.android.onboarding.OnboardingViewModel
import nl.jalsatra.android.payment.DepositViewModel
import nl.jalsatra.android.play.PlayViewModel
import nl.jalsatra.android.play.online.BuyOnlineViewModel
import nl.jalsatra.android.play.overview.PlayOverviewSubscriptionViewModel
import nl.jalsatra.android.play.overview.PlayOverviewViewModel
import nl.jalsatra.android.play.success.OrderSuccessViewModel
import nl.jalsatra.android.product.ProductOrdersViewModel
import nl.jalsatra.android.result.DrawResultViewModel
import nl.jalsatra.android.retail.FenreDorOverviewViewModel
import nl.jalsatra.android.retail.confirmation.RetailCodeDeleteConfirmationViewModel
import nl.jalsatra.android.retail.detail.RetailCodeDetailViewModel
import nl.jalsatra.android.retail.expand.RetailCodeExpandedQrViewModel
import nl.jalsatra.android.retail.play.detail.PlayRetailCodeDetailViewModel
import nl.jalsatra.android.retail.play.detail.PlayRetailCodeSuccessViewModel
import nl.jalsatra.android.review.ReviewViewModel
import nl.jalsatra.android.scan.ScanTicketLoginViewModel
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailViewModel
import nl.jalsatra.android.scan.overview.TicketsOverviewViewModel
import nl.jalsatra.android.scan.reader.ScanTicketViewModel
import nl.jalsatra.android.tickets.MyTicketsViewModel
import nl.jalsatra.android.tickets.TicketsViewModel
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel
import nl.jalsatra.android.tickets.read.ReadBarcodeViewModel
import nl.jalsatra.android.user.account.AccountViewModel
import nl.jalsatra.android.user.account.menu.AccountMenuItemSubMenuViewModel
import nl.jalsatra.android.user.account.more.MoreViewModel
import nl.jalsatra.android.user.account.profile.ProfileViewModel
import nl.jalsatra.android.user.account.settings.SettingsViewModel
import nl.jalsatra.android.user.account.wallet.WalletViewModel
import nl.jalsatra.android.user.fenvora.FenvoRaViewModel
import nl.jalsatra.android.user.changedcredentials.ChangedCredentialsViewModel
import nl.jalsatra.android.user.changepassword.ChangePasswordViewModel
import nl.jalsatra.android.user.fingerprint.FingerprintViewModel
import nl.jalsatra.android.user.forgotpassword.ForgotPasswordViewModel
import nl.jalsatra.android.user.login.LoginFlowService
import nl.jalsatra.android.user.login.LoginViewModel
import nl.jalsatra.android.user.passwordexpired.PasswordExpiredViewModel
import nl.jalsatra.android.user.pin.PinEntryViewModel
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel
import nl.jalsatra.android.video.VideoViewModel

/**
 * Parameters marked val become properties that create() reads directly. The unmarked ones
 * (emergencyRepository, transactionRepository, analytics, logger, bankRepository, sessionStore)
 * exist only during construction; the superclass call is their only use. paymentStore carries its
 * full package because app.auth2.WalletRepository is imported under the same simple name for
 * walletRepository. The superclass arguments are positional, so their order must follow that
 * constructor's parameter order. Swapping two arguments of the same type would still compile.
 */
@Suppress("LongParameterList")
class ViewModelFactory(
    val appContext: Context,
    val homeStore: HomePageRepository,
    val ticketStore: DrawRepository,
    emergencyRepository: EmergencyMessageCache,
    val gameInfoStore: GameInfoCache,
    val orderStore: ProductOrderRepository,
    val drawStore: CheckedDrawResultsStore,
    val retailStore: SubscriptionRepository,
    transactionRepository: AccountRepository,
    val paymentStore: app.cache.WalletRepository,
    val configProvider: EventTracker,
    val authStore: AppService,
    analytics: JwtAuthRepository,
    val notificationStore: DatabaseService,
    val playStore: EndpointService,
    val accountRepository: FeatureService,
    val ticketSyncStore: HintService,
    val walletRepository: WalletRepository,
    logger: NotificationMigrationStore,
    bankRepository: RationaleStore,
    val userStore: AccountPageStorage,
    sessionStore: ReviewManager,
    val sessionService: SessionService,
    val preferences: SessionHolder,
    val resultStore: ReadOnlySubject<Config>,
    val accountPageSubject: ReadOnlySubject<AccountPage>,
    val analyticsTracker: ErrorMapper,
) : MainViewModelDependencies(
    appContext,
    sessionService,
    accountRepository,
    preferences,
    playStore,
    bankRepository,
    configProvider,
    userStore,
    orderStore,
    gameInfoStore,
    paymentStore,
    transactionRepository,
    emergencyRepository,
    resultStore,
    analyticsTracker,
    sessionStore,
    authStore,
    ticketSyncStore,
    walletRepository,
    analytics,
    logger,
) {
    // Each call constructs a new instance and the factory keeps no cache, so reuse of an instance
    // depends entirely on the caller. The with block makes isAssignableFrom and name refer to
    // modelClass.
    @Suppress("UNCHECKED_CAST", "LongMethod", "CyclomaticComplexMethod", "ComplexCondition")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = with(modelClass) {
        // Branches are tried in order and the first match wins. X.isAssignableFrom test here asks
        // whether the listed class can be assigned to the requested one. It matches when the
        // request names that class or any of its supertypes, so a request for a shared supertype
        // gets whichever subtype is listed first.
        val viewModel = when {
            // Because of that ordering, a request for any supertype of NumberSelectionViewModel is
            // answered here before a later branch is checked. New entries must be placed with this
            // in mind.
            isAssignableFrom(NumberSelectionViewModel::class.java) ->
                NumberSelectionViewModel(appContext, resultStore, gameInfoStore, ticketSyncStore)

            // ticketStore is the DrawRepository property. It is a different object from drawStore,
            // the CheckedDrawResultsStore, and from the inherited drawRepository used by the later
            // entries.
            isAssignableFrom(DrawSelectionViewModel::class.java) ->
                DrawSelectionViewModel(ticketStore, gameInfoStore, retailStore, analyticsTracker, resultStore)

            // Only the Resources are taken from appContext here, not the Context itself.
            isAssignableFrom(GameInfoOverviewViewModel::class.java) ->
                GameInfoOverviewViewModel(configProvider, accountRepository, gameInfoStore, appContext.resources, resultStore)

            // resultStore, the ReadOnlySubject<Config>, goes to this entry and most others, so all
            // of them observe one config source.
            isAssignableFrom(HomeViewModel::class.java) ->
                HomeViewModel(
                    appContext, configProvider, accountRepository, ticketStore, homeStore,
                    gameInfoStore, analyticsTracker, resultStore,
                )

            // orderStore and sessionService here are the same instances that the ordering and
            // ticket entries below receive.
            isAssignableFrom(ScanTicketViewModel::class.java) ->
                ScanTicketViewModel(
                    configProvider, sessionService, orderStore, resultStore, analyticsTracker,
                )

            // configProvider is the only dependency here, as for DrawsViewModel,
            // RetailCodeDeleteConfirmationViewModel and PlayRetailCodeSuccessViewModel.
            isAssignableFrom(PrizeSchemeViewModel::class.java) ->
                PrizeSchemeViewModel(configProvider)

            isAssignableFrom(OnboardingViewModel::class.java) ->
                OnboardingViewModel(resultStore, userStore, accountRepository, configProvider)

            isAssignableFrom(GameInfoPagingViewModel::class.java) ->
                GameInfoPagingViewModel(configProvider, accountRepository)

            isAssignableFrom(VideoLinksViewModel::class.java) ->
                VideoLinksViewModel(resultStore)

            // Takes the same four arguments in the same order as TicketsViewModel below:
            // drawStore, configProvider, accountRepository, resultStore.
            isAssignableFrom(TicketDetailViewModel::class.java) ->
                TicketDetailViewModel(drawStore, configProvider, accountRepository, resultStore)

            isAssignableFrom(DrawResultViewModel::class.java) ->
                DrawResultViewModel(
                    appContext, configProvider, sessionService, ticketStore,
                    resultStore, analyticsTracker,
                )

            // This is the only entry that reads accountPageSubject. It also receives both wallet
            // types: walletRepository from app.auth2 and paymentStore from app.cache.
            isAssignableFrom(AccountViewModel::class.java) ->
                AccountViewModel(
                    sessionService,
                    preferences,
                    configProvider,
                    userStore,
                    walletRepository,
                    paymentStore,
                    playStore,
                    accountRepository,
                    resultStore,
                    accountPageSubject,
                    analyticsTracker,
                    authStore,
                    notificationStore,
                )

            // Receives ticketStore, drawStore, orderStore and retailStore together.
            // TicketsResultOverviewViewModel gets the same four plus gameInfoStore.
            isAssignableFrom(MyTicketsViewModel::class.java) ->
                MyTicketsViewModel(
                    appContext, preferences, configProvider, playStore, ticketSyncStore, resultStore, ticketStore,
                    sessionService, orderStore, drawStore, retailStore, analyticsTracker,
                )
            // Takes no arguments, so it holds no reference to anything this factory owns.
            isAssignableFrom(DepositMessagesViewModel::class.java) ->
                DepositMessagesViewModel()

            isAssignableFrom(AppServiceHolder::class.java) ->
                AppServiceHolder(
                    resultStore, sessionService, userStore, playStore, ticketSyncStore,
                )

            isAssignableFrom(DrawsViewModel::class.java) ->
                DrawsViewModel(configProvider)

            isAssignableFrom(TicketsViewModel::class.java) ->
                TicketsViewModel(
                    drawStore,
                    configProvider,
                    accountRepository,
                    resultStore,
                )

            // This entry and TicketsOverviewViewModel are tested separately. If one class extends
            // the other, the order of these two branches decides which one a request for the
            // parent gets.
            isAssignableFrom(TicketsResultOverviewViewModel::class.java) ->
                TicketsResultOverviewViewModel(
                    configProvider, preferences, playStore, sessionService, resultStore, ticketStore,
                    gameInfoStore, drawStore, orderStore, retailStore, analyticsTracker,
                )

            isAssignableFrom(TicketsOverviewViewModel::class.java) ->
                TicketsOverviewViewModel(
                    appContext, preferences, configProvider, playStore, resultStore, drawStore, analyticsTracker,
                )

            isAssignableFrom(BuyOnlineViewModel::class.java) ->
                BuyOnlineViewModel(
                    accountRepository, preferences, playStore, configProvider, resultStore, analyticsTracker,
                )

            // Shares orderStore, retailStore and sessionService with PlayViewModel further down.
            isAssignableFrom(TicketOrderViewModel::class.java) ->
                TicketOrderViewModel(
                    appContext, resultStore, orderStore, retailStore, sessionService, analyticsTracker,
                )

            isAssignableFrom(PlayOverviewViewModel::class.java) ->
                PlayOverviewViewModel(
                    appContext, orderStore, paymentStore, configProvider, sessionService, resultStore, analyticsTracker,
                )

            isAssignableFrom(PlayOverviewSubscriptionViewModel::class.java) ->
                PlayOverviewSubscriptionViewModel(appContext, configProvider, retailStore, analyticsTracker)

            // PlayViewModel receives twelve arguments, among them authStore, which only this entry
            // and AccountViewModel are given.
            isAssignableFrom(PlayViewModel::class.java) ->
                PlayViewModel(
                    appContext, resultStore, gameInfoStore, retailStore, orderStore, sessionService, ticketSyncStore,
                    configProvider, preferences, playStore, authStore, analyticsTracker,
                )

            isAssignableFrom(ProductOrdersViewModel::class.java) ->
                ProductOrdersViewModel(
                    sessionService, preferences, accountRepository, orderStore, drawStore, configProvider, playStore,
                    analyticsTracker, resultStore,
                )

            // Takes the same four arguments in the same order as RetailCodeDetailViewModel:
            // orderStore, configProvider, notificationStore, resultStore.
            isAssignableFrom(FenreDorOverviewViewModel::class.java) ->
                FenreDorOverviewViewModel(orderStore, configProvider, notificationStore, resultStore)

            isAssignableFrom(RetailCodeDeleteConfirmationViewModel::class.java) ->
                RetailCodeDeleteConfirmationViewModel(configProvider)

            isAssignableFrom(PlayRetailCodeDetailViewModel::class.java) ->
                PlayRetailCodeDetailViewModel(
                    ticketSyncStore, notificationStore, configProvider, resultStore, orderStore, analyticsTracker,
                )

            isAssignableFrom(PlayRetailCodeSuccessViewModel::class.java) ->
                PlayRetailCodeSuccessViewModel(configProvider)

            isAssignableFrom(RetailCodeDetailViewModel::class.java) ->
                RetailCodeDetailViewModel(orderStore, configProvider, notificationStore, resultStore)

            isAssignableFrom(RetailCodeExpandedQrViewModel::class.java) ->
                RetailCodeExpandedQrViewModel(configProvider, notificationStore)

            // Built only from the four stores, with no config subject, configProvider or
            // analyticsTracker.
            isAssignableFrom(DrawResultsViewModel::class.java) ->
                DrawResultsViewModel(drawStore, orderStore, ticketStore, gameInfoStore)

            // WinningsViewModel takes an Application, so the application context is cast. If that
            // Context is not an Application instance, the cast throws ClassCastException as soon
            // as this type is requested.
            isAssignableFrom(WinningsViewModel::class.java) ->
                WinningsViewModel(appContext.applicationContext as Application, resultStore)

            // Receives preferences and playStore, the same pair given to the other order and
            // ticket entries.
            isAssignableFrom(OrderSuccessViewModel::class.java) ->
                OrderSuccessViewModel(appContext, preferences, playStore, configProvider, analyticsTracker, resultStore)

            // The remaining view models are built from the dependencies held by the base class
            isAssignableFrom(HomeFeedViewModel::class.java) ->
                HomeFeedViewModel(
                    configFlow,
                    playerRepository,
                    userRepository,
                    authRepository,
                    featureFlags,
                )
            // None of the names used from here on (playerRepository, authRepository, configFlow,
            // featureFlags, errorMapper and others) is declared in this class. Renaming a
            // base-class member therefore breaks these entries, not the ones above.
            isAssignableFrom(LoginViewModel::class.java) ->
                LoginViewModel(
                    playerRepository,
                    authRepository,
                    featureFlags,
                    configFlow,
                    errorMapper,
                )
            isAssignableFrom(ForgotPasswordViewModel::class.java) ->
                ForgotPasswordViewModel(
                    playerRepository,
                    authRepository,
                    configFlow,
                    errorMapper,
                )
            // context here is a base-class member, not the appContext property. The base class
            // receives appContext only as its first constructor argument.
            isAssignableFrom(PinEntryViewModel::class.java) ->
                PinEntryViewModel(
                    context,
                    playerRepository,
                    authRepository,
                    featureFlags,
                    configFlow,
                    errorMapper,
                )
            // Built through the same branch and the same final cast as the view models, with
            // configFlow, playerRepository and the inherited drawRepository.
            isAssignableFrom(LoginFlowService::class.java) ->
                LoginFlowService(
                    configFlow,
                    playerRepository,
                    drawRepository,
                )
            isAssignableFrom(FingerprintViewModel::class.java) ->
                FingerprintViewModel(
                    playerRepository,
                    authRepository,
                    configFlow,
                    featureFlags,
                )
            isAssignableFrom(VideoViewModel::class.java) ->
                VideoViewModel(
                    authRepository,
                )
            isAssignableFrom(MoreViewModel::class.java) ->
                MoreViewModel(
                    userRepository,
                    configFlow,
                    authRepository,
                    featureFlags,
                )
            // Every argument here is inherited. This entry uses none of the walletRepository and
            // paymentStore properties that AccountViewModel receives.
            isAssignableFrom(WalletViewModel::class.java) ->
                WalletViewModel(
                    settingsRepository,
                    configFlow,
                    resultRepository,
                    gameRepository,
                    drawRepository,
                    authRepository,
                    errorMapper,
                    featureFlags,
                    playerRepository,
                )
            // messagesRepository is passed only here and to ReadBarcodeViewModel.
            isAssignableFrom(DepositViewModel::class.java) ->
                DepositViewModel(
                    context,
                    messagesRepository,
                    settingsRepository,
                    authRepository,
                    playerRepository,
                    configFlow,
                    errorMapper,
                )
            // bankRepository cannot be the unmarked constructor parameter, because Kotlin does not
            // let member functions see constructor parameters without val. It therefore resolves
            // to an inherited member with that name.
            isAssignableFrom(RationaleViewModel::class.java) ->
                RationaleViewModel(
                    playerRepository,
                    authRepository,
                    drawRepository,
                    bankRepository,
                )
            isAssignableFrom(UpgradeViewModel::class.java) ->
                UpgradeViewModel(
                    context,
                    configFlow,
                )
            // emergencyRepository here resolves to an inherited member for the same reason as
            // bankRepository above.
            isAssignableFrom(EmergencyMessageViewModel::class.java) ->
                EmergencyMessageViewModel(
                    emergencyRepository,
                    authRepository,
                )
            // sessionStore is likewise an inherited name, not the ReviewManager constructor
            // parameter.
            isAssignableFrom(ReviewViewModel::class.java) ->
                ReviewViewModel(
                    configFlow,
                    sessionStore,
                    authRepository,
                )
            isAssignableFrom(PasswordExpiredViewModel::class.java) ->
                PasswordExpiredViewModel(
                    configFlow,
                    authRepository,
                )
            isAssignableFrom(ChangePasswordViewModel::class.java) ->
                ChangePasswordViewModel(
                    playerRepository,
                    authRepository,
                    configFlow,
                    errorMapper,
                )
            isAssignableFrom(ChangedCredentialsViewModel::class.java) ->
                ChangedCredentialsViewModel(
                    authRepository,
                )
            // This is the only entry that receives navigator, and it takes ten dependencies, the
            // most of the inherited group.
            isAssignableFrom(ProfileViewModel::class.java) ->
                ProfileViewModel(
                    context,
                    authRepository,
                    userRepository,
                    playerRepository,
                    navigator,
                    gameRepository,
                    configFlow,
                    errorMapper,
                    resultRepository,
                    drawRepository,
                )
            isAssignableFrom(SpotlightViewModel::class.java) ->
                SpotlightViewModel(
                    authRepository,
                )
            // Unlike UpgradeViewModel above, DownloadViewModel gets configFlow without a context.
            isAssignableFrom(DownloadViewModel::class.java) ->
                DownloadViewModel(
                    configFlow,
                    )
            isAssignableFrom(HomeBlockExplanationViewModel::class.java) ->
                HomeBlockExplanationViewModel(
                    authRepository,

                    )
            isAssignableFrom(SettingsViewModel::class.java) ->
                SettingsViewModel(
                    playerRepository,
                    authRepository,
                    bankRepository,
                    userRepository,
                    configFlow,
                )

            isAssignableFrom(AccountMenuItemSubMenuViewModel::class.java) ->
                AccountMenuItemSubMenuViewModel(
                    playerRepository,
                    resultRepository,
                    authRepository,
                    gameRepository,
                    errorMapper,
                    configFlow,
                )
            isAssignableFrom(SettingsVerifyAgeViewModel::class.java) ->
                SettingsVerifyAgeViewModel(
                    authRepository,
                    playerRepository,
                    configFlow,
                )
            // transactionRepository resolves through the base class, as with the other unmarked
            // constructor parameters.
            isAssignableFrom(VerifyAgeViewModel::class.java) ->
                VerifyAgeViewModel(
                    authRepository,
                    transactionRepository,
                    errorMapper,
                    configFlow,
                )
            isAssignableFrom(FenvoRaViewModel::class.java) ->
                FenvoRaViewModel(
                    authRepository,
                    playerRepository,
                    configFlow,
                )
            isAssignableFrom(ReadBarcodeViewModel::class.java) ->
                ReadBarcodeViewModel(
                    authRepository,
                    playerRepository,
                    messagesRepository,
                    errorMapper,
                )
            isAssignableFrom(ScanTicketLoginViewModel::class.java) ->
                ScanTicketLoginViewModel(
                    authRepository,
                    playerRepository,
                    configFlow,
                )
            // analytics is read from the base class, and this is the only entry that uses it.
            isAssignableFrom(MaintenanceViewModel::class.java) ->
                MaintenanceViewModel(
                    context,
                    errorMapper,
                    gameRepository,
                    playerRepository,
                    analytics,
                    configFlow,
                )
            // logger is another inherited name, and this is its only use.
            isAssignableFrom(NotificationMigrationViewModel::class.java) ->
                NotificationMigrationViewModel(
                    authRepository,
                    logger,
                )

            else -> {
                // Reached only when no branch matched, and the exception propagates out of create.
                // name is the requested class's name, so a request for a class
                // com.example.FooViewModel produces a message ending in ":
                // com.example.FooViewModel".
                throw IllegalArgumentException("NeedsVerification ViewModel class: $name")
            }
        }
        // The cast is unchecked because T is erased at runtime, so nothing is verified on this
        // line. It holds only while each branch constructs the same class it tested. A branch that
        // tests one type and builds another would surface later as a ClassCastException where the
        // caller uses the result.
        viewModel as T
    }
}
