package splash

import androidx.lifecycle.MutableLiveData

import app.refresh.DisposingViewModel
import app.cache.EmergencyMessageCache
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.data.service.AccountService
import nl.jalsatra.android.core.data.service.ConfigService

import app.config.Config

/**
 * Holds the splash screen state; its subscriptions end with the view model.
 */
class SplashViewModel(val emergencyMessagesRepository: EmergencyMessageCache,
                      val accountService: AccountService,
                      val configService: ConfigService) :
  DisposingViewModel() {

  /**
   * Set only when the app feature is enabled, as ConfigHandler does.
   */
  val configState = MutableLiveData<Config>()
  /**
   * Always set with the app feature, even when it is disabled.
   */
  val featureState = MutableLiveData<Feature>()
  /**
   * Set instead of both when the app is older than the config's minimum version: it must update first.
   */
  val upgradeState = MutableLiveData<Config>()

  /**
   * Marks the emergency messages for a fresh load from the API, then fetches the config;
   * ConfigHandler publishes the results.
   */
  fun start() {
    emergencyMessagesRepository.loading = true
    disposables.add(configService.subscribeConfig(ConfigHandler(this)))
  }
}
