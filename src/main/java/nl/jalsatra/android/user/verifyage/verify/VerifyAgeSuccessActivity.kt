/*
 * Shows the age-verification success layout and closes itself about five seconds later through a
 * delayed post on the root view; IntentBuilder builds the plain launching intent.
 */
package nl.jalsatra.android.user.verifyage.verify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.base.BaseActivity
import app.databinding.PlainBinding
import nl.delotto.luckyday.R

class VerifyAgeSuccessActivity : BaseActivity<PlainBinding>() {

    override val layoutId: Int
        get() = R.layout.activity_verify_age_success

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding.root) {
            // The delay is 5000 milliseconds, and finish runs on the main thread through the
            // view's handler.
            postDelayed({ finish() }, 5000)
        }
    }

    object IntentBuilder {
        fun create(context: Context): Intent {
            return Intent(context, VerifyAgeSuccessActivity::class.java)
        }
    }
}
