/*
 * Hosts ResultFragment in the base credentials activity and takes from the starting intent whether
 * the close button is shown. When a new intent reaches the running activity and its data URI
 * contains the draw-result path string, that URI is passed to Adjust as an opened link.
 */
package nl.jalsatra.android.result

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseChangedCredentialsActivity
import app.ui.base.BaseFragment
import com.adjust.sdk.Adjust
import drawcalendar.ResultFragment
import nl.delotto.luckyday.R

class DrawResultActivity: BaseChangedCredentialsActivity() {

    private var showCloseButton = true

    override fun createFragment(): BaseFragment<out ViewDataBinding> = ResultFragment()

    override fun showsCloseButton(): Boolean = showCloseButton

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.getBooleanExtra("show_toolbar", true)
        // Read before super.onCreate so showsCloseButton already has the intent's value when
        // the base activity sets up its views; missing extra means true.
        showCloseButton = intent.getBooleanExtra("show_close_button", true)
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // True only when the intent and its data are both non-null and the URI text includes the
        // path resource; otherwise no tracking call is made.
        if (intent?.data?.toString()?.contains(getString(R.string.drawResultPath)) == true) {
            Adjust.appWillOpenUrl(
                intent?.data,
                this@DrawResultActivity
            )
        }
    }
}
