/*
 * Shows a rationale screen for the notification migration that the back button cannot leave,
 * because onBackPressed does nothing. The action button marks the migration done and then finishes
 * the activity. The subtitle formats the app name into the description string, and tapping the
 * title opens the contact screen through the migration store.
 */
package nl.jalsatra.android.home

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseActivity
import app.databinding.TextButtonBinding2
import nl.delotto.luckyday.R
import app.auth2.ScreenName

class NotificationMigrationRationaleActivity : BaseActivity<TextButtonBinding2>() {

    override val layoutId = R.layout.activity_notification_migration_rationale

    val viewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(NotificationMigrationViewModel::class.java)
    }

    override fun onBackPressed() {
        // Do not go back!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.trackScreen(ScreenName.NotificationSettingsScreen())

        binding.subtitleText.text = getString(
            R.string.braze_migration_description,
            getString(R.string.app_name)
        )

        binding.actionButton.setOnClickListener {
            viewModel.markMigrated()
            this.finish()
        }

        binding.titleText.setOnClickListener {
            viewModel.notificationMigrationService.showContactScreen()
        }
    }
}
