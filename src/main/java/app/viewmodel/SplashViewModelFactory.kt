/*
 * Builds a SplashViewModel for ViewModelProvider from the emergency message cache, account service
 * and config service it was given, and rejects every other requested class.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.cache.EmergencyMessageCache
import nl.jalsatra.android.core.data.service.AccountService
import nl.jalsatra.android.core.data.service.ConfigService

import splash.SplashViewModel

class SplashViewModelFactory(private val emergencyMessagesRepository: EmergencyMessageCache,
                             private val accountService: AccountService,
                             private val configService: ConfigService) : ViewModelProvider.NewInstanceFactory() {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // isAssignableFrom also accepts a supertype of SplashViewModel, such as ViewModel itself,
    // which then gets a SplashViewModel. That check is what makes the unchecked cast hold.
    if (modelClass.isAssignableFrom(SplashViewModel::class.java)) {
      @Suppress("UNCHECKED_CAST")
      return SplashViewModel(emergencyMessagesRepository, accountService, configService) as T
    }

    // Any other class fails at once, and the message names the requested class.
    throw IllegalArgumentException("You should only use this factory for the splash viewmodel! Your class: " + modelClass.name)
  }
}
