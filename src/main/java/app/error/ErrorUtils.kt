@file:JvmName("ErrorUtils")

package app.error

import android.content.Context
import nl.jalsatra.android.core.FragmentType
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.error.Error

// Opens the wrapper screen for a flagged error when asked to and a context is available.
fun Error.openErrorScreen(context: Context?, openScreen: Boolean): Boolean {
    // Stays false unless the wrapper screen was actually started.
    var mandatory = false

    // Only flagged errors open the screen; every other error returns false without side effects.
    if (this is FlaggedError && openScreen && context != null) {
        val intent =
            FragmentWrapperActivity.newIntent(context, FragmentType.LOGIN_SCREEN)
        context.startActivity(intent)
        mandatory = true
    }
    return mandatory
}
