/*
 * Hosts PasswordExpiredFragment with a close button. It seeds PasswordExpiredViewModel with the
 * PIN passed in the intent, and records the change-password advice screen for analytics.
 */
package nl.jalsatra.android.user.passwordexpired

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseChangedCredentialsActivity
import app.ui.base.BaseFragment
import app.auth2.ScreenName
import ui.PasswordExpiredFragment

class PasswordExpiredActivity : BaseChangedCredentialsActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // A missing "pin_code" extra stores null.
    viewModel.pinCode.value = intent.getStringExtra("pin_code")
  }

  override fun onResume() {
    super.onResume()
    // Placed in onResume, so the screen is tracked again each time the activity returns to the
    // foreground.
    viewModel.trackScreen(ScreenName.ChangePasswordAdviceScreen)
  }

  override fun createFragment(): BaseFragment<*> = PasswordExpiredFragment()

  override fun showsCloseButton(): Boolean = true

  private val viewModel: PasswordExpiredViewModel by lazy {
    ViewModelProvider(this, appComponent.viewModelFactory()).get(PasswordExpiredViewModel::class.java)
  }
}
