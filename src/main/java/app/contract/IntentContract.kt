package app.contract

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.a_2

class IntentContract : ResultContract<Intent, a_2>() {

    /**
     * The given intent is launched unchanged, and parseResult wraps the returned data and code as
     * they are.
     */
    override fun createIntent(context: ComponentActivity, input: Intent): Intent = input

    override fun parseResult(intent: Intent?, resultCode: Int): a_2 {
        return a_2(intent, resultCode)
    }
}
