/*
 * Extends the retail navigation screen so URL events from its view model open either inside this
 * app or in an external browser. It also wires the anonymous button to emit the configured
 * alternative link.
 */
package nl.jalsatra.android.scan

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import app.databinding.ScanTicketLoginBinding
import logging.AppLogger as Logger
import navigation.RetailNavigation
import app.mapping.ClickTracking
import app.mapping.ExternalBrowser

class ScanTicketLoginActivity : RetailNavigation() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.urlEvent.observe(this) {
            it?.let { url ->
                packageManager?.let { pm ->
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    // Asks the system which activities can view the URL. If any belongs to this
                    // app's package, the intent starts directly and this screen finishes;
                    // otherwise an external browser opens the link.
                    val activities = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                    // Open the URL in-app when one of our own activities handles it
                    val checkOurOwn = activities.any { resolveInfo -> resolveInfo.activityInfo.packageName == packageName }

                    if (checkOurOwn) {
                        startActivity(intent)
                        finish()
                    } else {
                        ExternalBrowser.open(this, url, true)
                    }
                }
                // A null package manager also ends here, silently and without the warning below.
                return@observe
            }
            Logger.warn("URL not opened because it is null.")
        }

        val button = (binding as ScanTicketLoginBinding).anonymousBtn

        ClickTracking.setOnClick(button, {
            val model = viewModel
            val url = model.anonymousScanAlternative
            if (url != null) {
                model.urlEvent.value = url
            }
        }, viewModel)
    }
}
