package splash


import app.config.Config

/**
 * Fetches the account page after config arrives, then publishes feature and config state.
 */
class ConfigHandler(private val viewModel: SplashViewModel) : (Config) -> Unit {
  override fun invoke(conf: Config) {
    // An outdated app goes to the upgrade screen, whatever the features say.
    if (conf.app.isUpdateRequired(viewModel.configService.appVersion)) {
      viewModel.upgradeState.setValue(conf)
      return
    }
    // Registering the call with the view model's disposables ends it when the view model is
    // cleared.
    viewModel.disposables.add(
      viewModel.accountService.fetchAccountPageWithCallback(
        overrideCache = true, overrideCacheSeconds = conf.api.contentMaxAge, callBack = { page ->
          conf.features.appFeature.apply {
            // setValue requires the main thread.
            viewModel.featureState.setValue(this)
            // the config is only published while the app feature is enabled
            if (!disabled) {
              viewModel.configState.setValue(conf)
            }
          }
        }))
  }
}
