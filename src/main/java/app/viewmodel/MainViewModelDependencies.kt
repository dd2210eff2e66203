/*
 * Gathers the services, caches, config stream, error mapper and stores a caller needs into one
 * open ViewModelProvider factory. The constructor receives them and the init block copies them
 * into public read-only properties, where subclasses and other code read them. Nothing here
 * overrides create, so unless a subclass does, ViewModelProvider gets the inherited
 * NewInstanceFactory behaviour of building the class through its no-argument constructor.
 */
package app.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import app.auth2.EventTracker
import app.auth2.AppService
import app.auth2.AccountPageStorage
import app.auth2.EndpointService
import app.auth2.FeatureService
import app.auth2.HintService
import app.auth2.JwtAuthRepository
import app.auth2.NotificationMigrationStore
import app.auth2.RationaleStore
import app.auth2.ReviewManager
import app.auth2.SessionHolder
import app.auth2.SessionService
import app.cache.AccountRepository
import app.cache.EmergencyMessageCache
import app.cache.GameInfoCache
import app.cache.ProductOrderRepository
import app.cache.WalletRepository
import app.logging2.ReadOnlySubject
import app.config.Config
import app.error.ErrorMapper

/**
 * Arguments match by position in the type order shown, and named arguments must use these
 * parameter names exactly as written, even where a name and its type differ (playerRepository is a
 * SessionService).
 */
open class MainViewModelDependencies(context: Context,
                                playerRepository: SessionService,
                                drawRepository: FeatureService,
                                resultRepository: SessionHolder,
                                gameRepository: EndpointService,
                                bankRepository: RationaleStore,
                                authRepository: EventTracker,
                                userRepository: AccountPageStorage,
                                messagesRepository: ProductOrderRepository,
                                gameInfoCache: GameInfoCache,
                                settingsRepository: WalletRepository,
                                transactionRepository: AccountRepository,
                                emergencyRepository: EmergencyMessageCache,
                                configFlow: ReadOnlySubject<Config>,
                                errorMapper: ErrorMapper,
                                sessionStore: ReviewManager,
                                featureFlags: AppService,
                                hintService: HintService,
                                navigator: app.auth2.WalletRepository,
                                analytics: JwtAuthRepository,
                                logger: NotificationMigrationStore) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Each property is declared public and without an initializer, so Kotlin requires the init
     * block to assign it exactly once, and it can never be reassigned afterwards.
     */
    val context: Context
    val playerRepository: SessionService
    val drawRepository: FeatureService
    val resultRepository: SessionHolder
    val gameRepository: EndpointService
    val bankRepository: RationaleStore
    val authRepository: EventTracker
    val userRepository: AccountPageStorage
    val messagesRepository: ProductOrderRepository
    /**
     * Two different WalletRepository types live here: settingsRepository is the app.cache one and
     * navigator is the app.auth2 one, so importing the wrong package will not type-check against
     * these properties.
     */
    val settingsRepository: WalletRepository
    val transactionRepository: AccountRepository
    val emergencyRepository: EmergencyMessageCache
    val configFlow: ReadOnlySubject<Config>
    val errorMapper: ErrorMapper
    val sessionStore : ReviewManager
    val featureFlags : AppService
    val navigator : app.auth2.WalletRepository
    val analytics: JwtAuthRepository
    val logger: NotificationMigrationStore

    /**
     * The constructor parameters are plain, not val, so they exist only while the object is being
     * built. These assignments are what keep the values afterwards, and dropping one line is a
     * compile error for that property.
     */
    init {
        this.context = context
        this.playerRepository = playerRepository
        this.drawRepository = drawRepository
        this.resultRepository = resultRepository
        this.gameRepository = gameRepository
        this.bankRepository = bankRepository
        this.authRepository = authRepository
        this.userRepository = userRepository
        this.messagesRepository = messagesRepository
        this.settingsRepository = settingsRepository
        this.transactionRepository = transactionRepository
        this.emergencyRepository = emergencyRepository
        this.configFlow = configFlow
        this.errorMapper = errorMapper
        this.sessionStore = sessionStore
        this.featureFlags = featureFlags
        this.navigator = navigator
        this.analytics = analytics
        this.logger = logger
    }
}
