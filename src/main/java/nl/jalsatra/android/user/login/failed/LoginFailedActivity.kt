/*
 * Shows the failed-login layout with a TicketViewModel bound as its item, and ignores the back key
 * so this screen cannot be dismissed with it.
 */
package nl.jalsatra.android.user.login.failed

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseActivity
import app.databinding.ButtonBinding2
import nl.delotto.luckyday.R
import ticket.TicketViewModel

class LoginFailedActivity : BaseActivity<ButtonBinding2>() {

  override val layoutId: Int = R.layout.activity_login_failed

  /**
   * Created on first access through the app's view model factory and scoped to this activity.
   */
  val viewModel: TicketViewModel by lazy {
    ViewModelProvider(this, appComponent.viewModelFactory()).get(TicketViewModel::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding.item = viewModel
  }

  override fun onBackPressed() {
    // NO-OP
  }
}
