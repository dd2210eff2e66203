/*
 * Updates four requirement icons under a password field after each edit, turning each one green or
 * grey on its own and setting a matching accessibility description. Length, an uppercase letter, a
 * digit and a punctuation character are each checked against the whole current text, so deleting
 * characters can turn an icon back to grey.
 */
package app.password

import android.text.Editable
import android.text.TextWatcher
import nl.delotto.luckyday.R

class PasswordRequirementWatcher(private val fragment: ChangePasswordFragment) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // A null editable leaves all icons as they were.
        if (editable != null) {
            // Length above 11 means at least 12 characters; for example, "Abc123" has 6, so the
            // center icon goes grey while the uppercase and digit icons go green.
            if (editable.length > 11) {
                fragment.binding.footerBinding.centerIcon.setImageResource(R.drawable.ic_password_check_green)
                fragment.binding.footerBinding.centerIcon.contentDescription = fragment.getString(R.string.content_description_check_correct)
            } else {
                fragment.binding.footerBinding.centerIcon.setImageResource(R.drawable.ic_password_check_grey)
                fragment.binding.footerBinding.centerIcon.contentDescription = fragment.getString(R.string.content_description_check_wrong)
            }

            // matches requires the whole text to match, hence the leading and trailing .* around
            // the single required character.
            if (Regex(".*[A-Z].*").matches(editable)) {
                fragment.binding.footerBinding.leftIcon.setImageResource(R.drawable.ic_password_check_green)
                fragment.binding.footerBinding.leftIcon.contentDescription = fragment.getString(R.string.content_description_check_correct)
            } else {
                fragment.binding.footerBinding.leftIcon.setImageResource(R.drawable.ic_password_check_grey)
                fragment.binding.footerBinding.leftIcon.contentDescription = fragment.getString(R.string.content_description_check_wrong)
            }

            if (Regex(".*[0-9].*").matches(editable)) {
                fragment.binding.footerBinding.rightIcon.setImageResource(R.drawable.ic_password_check_green)
                fragment.binding.footerBinding.rightIcon.contentDescription = fragment.getString(R.string.content_description_check_correct)
            } else {
                fragment.binding.footerBinding.rightIcon.setImageResource(R.drawable.ic_password_check_grey)
                fragment.binding.footerBinding.rightIcon.contentDescription = fragment.getString(R.string.content_description_check_wrong)
            }

            // The bracketed class lists punctuation characters, with the hyphen and square
            // brackets escaped so they count as literals rather than a range or the end of the
            // class.
            if (Regex(".*[!@#\$%^&*()_+|~\\-='{}\\[\\]:\";<>?,./].*").matches(editable)) {
                fragment.binding.footerBinding.closeIcon.setImageResource(R.drawable.ic_password_check_green)
                fragment.binding.footerBinding.closeIcon.contentDescription = fragment.getString(R.string.content_description_check_correct)
            } else {
                fragment.binding.footerBinding.closeIcon.setImageResource(R.drawable.ic_password_check_grey)
                fragment.binding.footerBinding.closeIcon.contentDescription = fragment.getString(R.string.content_description_check_wrong)
            }
        }
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
