package app.auth2

import android.os.Bundle

/**
 * Parameters of the "screen_view" event: the screen's name under both keys the other events use,
 * and whether a user is logged in.
 */
class ScreenEventParams(val screen: ScreenName, val loggedIn: Boolean) : () -> Bundle {
    override fun invoke(): Bundle {
        val bundle = Bundle()
        bundle.putString("screen_name", screen.screenName)
        bundle.putString("screen", screen.screenName)
        bundle.putBoolean("is_logged_in", loggedIn)
        return bundle
    }
}
