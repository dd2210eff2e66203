/*
 * Handles a failed config fetch by logging it and falling back to the service's local file config,
 * which is published on the config subject before reaching the callback.
 */
package app.auth2

import app.config.Config
import logging.AppLogger
import nl.jalsatra.android.core.data.service.ConfigService

class ConfigErrorHandler(
  private val service: ConfigService,
  private val callback: (Config) -> Unit
) : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    AppLogger.error(throwable, "Fetching of config has failed.")
    val default = service.getLocalFile()
    service.configSubject.onNext(default)
    callback(default)
  }
}
