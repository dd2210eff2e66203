/*
 * Helpers for Android views: hiding and showing the soft keyboard through the input method
 * service, attaching plain click listeners, wiring clear-text behaviour onto text fields, and
 * tinting snackbar text. There are two clear-text styles. One keeps a trailing icon inside an
 * EditText: a text watcher adds or removes it, and a touch listener treats a release over its area
 * as a tap. The other shows or hides a separate ImageView from a TextInputLayout's watcher and
 * focus listener. The ClickTracking object forwards to the extension functions.
 */
package app.mapping

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel

/**
 * Does nothing if the context is null or the service is not an InputMethodManager; it hides using
 * this view's window token with no flags.
 */
fun View.hideKeyboard() {
    (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
        windowToken,
        0,
    )
}

// Listen to click event
fun View.setTrackedClickListener(
    onClickListener: () -> Unit,
    clickViewModel: BaseTrackingViewModel,
) {
    // setOnClickListener keeps one listener per view, so a later call on the same view replaces
    // this one.
    setOnClickListener {
        onClickListener()
    }
}

/**
 * Installs a text watcher, a focus listener and a touch listener; the latter two replace any focus
 * or touch listener the EditText already had.
 */
fun addClearTextButton(
    editText: EditText,
    callbackWhenCleared: () -> Unit,
) {
    editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            // The icon is looked up again on every text change and tinted with the field's current
            // text colour via SRC_ATOP, so it follows the text colour.
            val drawable = if (s?.isNotEmpty() == true) {
                AppCompatResources.getDrawable(editText.context, R.drawable.ic_clear)?.also { clearImage ->
                    clearImage.colorFilter = PorterDuffColorFilter(
                        editText.currentTextColor,
                        PorterDuff.Mode.SRC_ATOP,
                    )
                }
            } else {
                null
            }
            // Index 2 is the end slot that the touch listener reads; passing null removes the
            // icon, so the hit test below only fires while text is present.
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)

            // Fires whenever the text becomes empty, whether by deleting characters or by clear();
            // clearing through the icon therefore also passes through here before the touch
            // listener calls the callback itself.
            if (s?.isEmpty() == true) {
                callbackWhenCleared.invoke()
            }
        }
    })

    /** Show keyboard when user moves focus to a non-empty clearable edittext */
    editText.setOnFocusChangeListener { _, hasFocus ->
        (editText.text).let {
            // Focus alone opens the keyboard only for a field that already has text.
            if (hasFocus && !it.isNullOrEmpty()) {
                editText.showKeyboard()
            }
        }
    }

    editText.setOnTouchListener { _, event ->
        // Left, top, right, bottom
        val clearDrawable = editText.compoundDrawables[2]
        when {
            // Only a finger release counts, and only while the icon is shown; the extra 20 pixels
            // widen the target, e.g. width 400, paddingEnd 16 and a 48-wide icon give a threshold
            // of 400 - 16 - 68 = 316, so any x above 316 clears.
            event.action == MotionEvent.ACTION_UP && (clearDrawable != null) && (event.x > (editText.width - editText.paddingEnd - (clearDrawable.intrinsicWidth + 20))) -> {
                // clicked on clear icon
                editText.text.clear()
                callbackWhenCleared.invoke()
                editText.requestFocus()
                editText.showKeyboard()

                // Consuming the release keeps the EditText from also moving the cursor for this
                // tap; all other touches return false and reach the EditText as usual.
                true // event has been handled
            }
            else -> false // event was not handled
        }
    }
}

/**
 * Same idea with a separate ImageView; if the layout has no EditText, only the icon's click
 * listener is attached and it does nothing.
 */
fun setupClearIconVisibility(
        textInputLayout: TextInputLayout,
        clearIcon: ImageView,
        clearCheckInputError: () -> Unit,
) {
    textInputLayout.editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

        override fun afterTextChanged(editable: Editable?) {
            if (editable?.isNotEmpty() == true) {
                clearIcon.visibility = View.VISIBLE
            } else {
                // The error-clearing callback runs each time the text becomes empty, including
                // after a click on the icon.
                clearCheckInputError()
                clearIcon.visibility = View.GONE
            }
        }
    })

    // Losing focus hides the icon even when text remains; the next text change shows it again
    // regardless of focus.
    textInputLayout.editText?.setOnFocusChangeListener { _, hasFocus ->
        val editText = textInputLayout.editText

        val text = editText?.text

        if (hasFocus && !text.isNullOrEmpty()) {
            clearIcon.visibility = View.VISIBLE
        } else {
            clearIcon.visibility = View.GONE
        }
    }

    // clear() triggers the watcher above, which hides the icon and calls clearCheckInputError.
    clearIcon.setOnClickListener {
        textInputLayout.editText?.text?.clear()
    }
}

/**
 * Same lookup as hideKeyboard; with no flags, the request targets this EditText, which should hold
 * focus for it to take effect.
 */
fun EditText.showKeyboard() {
    (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
        this,
        0,
    )
}

/**
 * Looks up the Material snackbar's own text view by id; if none is found, the colour is left
 * unchanged.
 */
fun styleSnackbarText(snackbar: Snackbar) {
    val view = snackbar.view

    val textView: TextView? = view.findViewById(R.id.snackbar_text)
    textView?.setTextColor(ContextCompat.getColor(view.context, R.color.snackbar_text_color))
}

/**
 * The helpers above under the names that screens call on ClickTracking.
 */
object ClickTracking {
    @JvmStatic
    fun hideKeyboard(view: View) = view.hideKeyboard()

    @JvmStatic
    fun showKeyboard(editText: EditText) = editText.showKeyboard()

    /**
     * bind, track, trackClick, setOnClick and setOnTrackedClickListener all make the same call, so
     * whichever runs last on a view decides its click listener.
     */
    fun bind(view: View, onClickListener: () -> Unit, clickViewModel: BaseTrackingViewModel) =
        view.setTrackedClickListener(onClickListener, clickViewModel)

    fun track(view: View, onClickListener: () -> Unit, clickViewModel: BaseTrackingViewModel) =
        view.setTrackedClickListener(onClickListener, clickViewModel)

    fun trackClick(view: View, onClickListener: () -> Unit, clickViewModel: BaseTrackingViewModel) =
        view.setTrackedClickListener(onClickListener, clickViewModel)

    fun setOnClick(view: View, onClickListener: () -> Unit, clickViewModel: BaseTrackingViewModel) =
        view.setTrackedClickListener(onClickListener, clickViewModel)

    fun setOnTrackedClickListener(view: View, onClickListener: () -> Unit, clickViewModel: BaseTrackingViewModel) =
        view.setTrackedClickListener(onClickListener, clickViewModel)
}
