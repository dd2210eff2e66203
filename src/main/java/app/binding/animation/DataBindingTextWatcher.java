package app.binding.animation;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

/**
 * Reports every change of the text to the binding's inverse listener, which writes the new text back
 * into the model.
 */
public final class DataBindingTextWatcher implements TextWatcher {

    public final InverseBindingListener listener;

    public DataBindingTextWatcher(InverseBindingListener listener) {
        this.listener = listener;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        this.listener.onChange();
    }
}
