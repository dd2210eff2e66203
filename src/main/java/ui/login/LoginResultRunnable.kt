/*
 * When run, shows a LoginFragment built from the fragment's login_type and key_message arguments.
 * The message may be null.
 */
package ui.login

import navigation.LoginNavigator
import nl.jalsatra.android.user.login.LoginFragment
import nl.jalsatra.android.user.pin.LoginType
import nl.jalsatra.android.user.pin.PinEntryFragment

class LoginResultRunnable(private val fragment: PinEntryFragment) : Runnable {

    override fun run() {
        val loginTypeName = fragment.arguments?.getString("login_type")

        // This throws if login_type is missing or names no LoginType constant. Both argument reads
        // run before the activity check, so they also throw when the activity is gone.
        val loginType = loginTypeName!!.let { LoginType.valueOf(it) }
        val message = fragment.arguments?.getString("key_message")

        fragment.activity?.let { activity ->
            val loginFragment = LoginFragment.Factory.newInstance(loginType, null, message)
            (activity as LoginNavigator).showFragment(loginFragment)
        }
    }

}
