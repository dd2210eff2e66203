/*
 * A window-insets listener that reads the keyboard's bottom inset on each dispatch and sets it as
 * the footer's bottom padding, keeping the other three paddings.
 */
package loginflow

import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import nl.jalsatra.android.user.login.LoginFragment

/**
 * Lifts the login footer above the keyboard; the insets are not consumed.
 */
class InsetsListener(private val fragment: LoginFragment) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val imeBottom = WindowInsetsCompat.toWindowInsetsCompat(insets, view)
            .getInsets(WindowInsetsCompat.Type.ime()).bottom
        val footer = fragment.binding.footerLayout
        // This replaces the layout's bottom padding, for example with 0 while the keyboard is
        // hidden.
        footer.setPadding(footer.paddingLeft, footer.paddingTop, footer.paddingRight, imeBottom)
        // Unconsumed insets still reach the children.
        return insets
    }
}
