package app.mapping;

import android.view.View;
import android.widget.EditText;

import app.databinding.ChangePasswordBinding2;

import nl.delotto.luckyday.R;

import app.password.ChangePasswordFragment;

import app.ui.base.BaseFragment;

/**
 * Shared focus listener whose type picks the target: 0 for a plain EditText, anything else for a
 * ChangePasswordFragment.
 */
public final class ClearIconFocusListener implements View.OnFocusChangeListener {
    public final int type;
    public final Object target;

    public ClearIconFocusListener(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.type) {
            case 0: {
                EditText editText = (EditText) this.target;
                CharSequence text = editText.getText();
                boolean hasText = text != null && text.length() > 0;
                // The clear icon is only shown while the field has focus and contains text.
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, hasText && hasFocus ? R.drawable.ic_clear : 0, 0);
                return;
            }
            default: {
                BaseFragment fragment = (ChangePasswordFragment) this.target;
                ((ChangePasswordBinding2) fragment.getBinding()).closeIcon.setVisibility(hasFocus ? 0 : 8);
                ChangePasswordBinding2 binding = (ChangePasswordBinding2) fragment.getBinding();
                binding.footerLayout.setVisibility(hasFocus ? 8 : 0);
                return;
            }
        }
    }
}
