package navigation

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * The activity that hosts the login, PIN and password fragments; they report back through it.
 */
interface LoginNavigator {
    fun onLoginResult(data: Intent)

    fun onPinDone(pinCode: String?, isCancelled: Boolean)

    fun showFragment(fragment: Fragment)
}
