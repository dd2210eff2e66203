/*
 * Hosts the changed-credentials screen: it shows a ChangedCredentialsDelegate fragment with no
 * close button and seeds the shared view model with the PIN from the launching intent.
 */
package nl.jalsatra.android.user.changedcredentials

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseChangedCredentialsActivity
import app.ui.base.BaseFragment
import ui.credentials.ChangedCredentialsDelegate

class ChangedCredentialsActivity : BaseChangedCredentialsActivity() {
    private val viewModel: ChangedCredentialsViewModel by lazy { ViewModelProvider(this, appComponent.viewModelFactory()).get(ChangedCredentialsViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra gives null when no PIN was sent; ResultSender returns the PIN under the
        // same "pin_code" key.
        viewModel.pinCode.value = intent.getStringExtra(PIN_CODE)
    }

    override fun showsCloseButton(): Boolean = false

    override fun createFragment(): BaseFragment<*> = ChangedCredentialsDelegate()

    private companion object {
        const val PIN_CODE = "pin_code"
    }
}
