package loginflow

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.auth2.EventTracker
import nl.jalsatra.android.user.login.LoginFragment

/**
 * The keyboard's done action on the password field logs in, tracked as a click on the login button.
 */
class PasswordActionListener(private val fragment: LoginFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        fragment.validateAndLogin()
        fragment.viewModel.trackClick(EventTracker.ViewDescriptor(fragment.binding.btnLogin))
        return true
    }
}
