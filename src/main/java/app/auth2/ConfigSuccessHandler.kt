/*
 * Publishes a fetched config on the service's config subject and then passes it to the callback,
 * first adjusting its features when a stored preference flag is set.
 */
package app.auth2

import app.config.Config
import nl.jalsatra.android.core.data.service.ConfigService

class ConfigSuccessHandler(
  private val service: ConfigService,
  private val callback: (Config) -> Unit
) : (Config) -> Unit {
  override fun invoke(config: Config) {
    var updated = config
    val configService = service
    val shadowPrefs = configService.appPreferences.context
    // Mode 0 is Context.MODE_PRIVATE.
    val preferences = shadowPrefs.getSharedPreferences("feature_preferences", 0)
    if (preferences.getBoolean("key_feature_ignore_maintenance", false)) {
      // Only the features change here, and only through ignoreAppFeature; every other config field
      // is copied as is.
      updated = updated.copy(features = updated.features.ignoreAppFeature())
    }
    configService.configSubject.onNext(updated)
    callback(updated)
  }
}
