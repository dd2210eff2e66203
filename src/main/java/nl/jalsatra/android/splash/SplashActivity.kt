/*
 * Entry screen that registers a scan-ticket launcher shortcut and clears cached preferences. It
 * then leaves for the home or upgrade screen once the view model publishes config or upgrade
 * state. On Android 12 and later it holds the first frame until the view model's feature state
 * reports disabled. viewModel.start() runs on every resume, and the LiveData observers react to
 * what it publishes.
 */
package nl.jalsatra.android.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.graphics.drawable.IconCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.lifecycle.ViewModelProvider
import app.databinding.MaintenanceViewBinding
import app.ui.base.BaseActivity
import nl.delotto.luckyday.R
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.scan.reader.ScanTicketActivity
import nl.jalsatra.android.upgrade.UpgradeActivity
import shortcuts.ShortcutSupport
import splash.SplashViewModel

class SplashActivity : BaseActivity<MaintenanceViewBinding>() {

    override val layoutId = R.layout.activity_splash
    /**
     * Created on first use with the factory from appComponent.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, appComponent.splashViewModelFactory()).get(SplashViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setUpShortcuts()

        // Returning false from onPreDraw cancels drawing, so the window stays undrawn while
        // featureState is null or not disabled. When it reads disabled, the listener removes
        // itself and drawing goes ahead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val content: View = findViewById(android.R.id.content)
            content.viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        return if (viewModel.featureState.value?.disabled == true) {
                            content.viewTreeObserver.removeOnPreDrawListener(this)
                            true
                        } else {
                            false
                        }
                    }
                }
            )
        }

        // Exposes the view model to the layout's data binding.
        binding.state = viewModel

        // Cached preferences are cleared on every start
        getSharedPreferences("cache_preferences", MODE_PRIVATE).edit().clear().apply()

        // Any emitted config value, whatever its contents, opens the home screen and closes this
        // one.
        viewModel.configState.observe(this) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
        // Acts at once on a config value that already exists in onCreate, instead of waiting for
        // the observer, which only receives values after the activity has started.
        viewModel.configState.value?.let {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
        // Any upgrade emission replaces this screen with the upgrade screen.
        viewModel.upgradeState.observe(this) {
            startActivity(Intent(this, UpgradeActivity::class.java))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.start()
    }

    /**
     * Builds a dynamic shortcut that opens ScanTicketActivity with SCAN_TICKET_ACTION.
     * pushDynamicShortcut updates the existing shortcut with the same id, so calling this on every
     * onCreate does not create duplicates.
     */
    private fun setUpShortcuts() {
        val shortcut = ShortcutInfoCompat.Builder(this, "scan_ticket")
            .setShortLabel(getString(R.string.shortcut_short_scan_ticket))
            .setLongLabel(getString(R.string.shortcut_long_scan_ticket))
            .setIcon(IconCompat.createWithResource(this, R.drawable.ic_shortcut_scan))
            .setIntents(
                arrayOf(
                    Intent(this, ScanTicketActivity::class.java)
                        .setAction(SCAN_TICKET_ACTION)
                )
            ).build()
        ShortcutSupport.prepare(this)
        ShortcutManagerCompat.pushDynamicShortcut(this, shortcut)
    }

    private companion object {
        const val SCAN_TICKET_ACTION = "nl.jalsatra.android.SCAN_TICKET"
    }
}
