/*
 * Shows a separate ImageView clear icon only while the TextInputLayout's field both has focus and
 * holds text, and hides it otherwise.
 */
package app.mapping;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputLayout;

public final class ClearIconVisibilityListener implements View.OnFocusChangeListener {
    public final TextInputLayout textInputLayout;
    public final ImageView clearIcon;

    public ClearIconVisibilityListener(TextInputLayout textInputLayout, ImageView clearIcon) {
        super();
        this.textInputLayout = textInputLayout;
        this.clearIcon = clearIcon;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        EditText editText = this.textInputLayout.getEditText();
        boolean hasText = false;
        if (editText != null) {
            CharSequence text = editText.getText();
            hasText = text != null && text.length() > 0;
        }

        // A null EditText counts as empty, so the icon is hidden. 8 is View.GONE and 0 is
        // View.VISIBLE; focused but empty gives 8.
        this.clearIcon.setVisibility(!hasText || !hasFocus ? 8 : 0);
    }
}
