/*
 * Base for contracts that turn an input into a launch Intent and parse the returned Intent and
 * code into an output. getSynchronousResult can answer without a launch.
 */
package app.contract

import android.content.Intent
import androidx.activity.ComponentActivity
import java.io.Serializable

abstract class ResultContract<I, O> {

    class SynchronousResult<T>(value: Serializable) {

        val value: T = value as T
    }

    open fun getSynchronousResult(context: ComponentActivity, input: I): SynchronousResult<O>? = null

    abstract fun createIntent(context: ComponentActivity, input: I): Intent

    abstract fun parseResult(intent: Intent?, resultCode: Int): O
}
