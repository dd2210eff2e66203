package adapters;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The app's text adapter. Only the inverse-binding watcher is its own: setText and getTextString are the
 * library's TextViewBindingAdapter, which the bindings call directly.
 */
public final class TextBindingAdapter {

    private TextBindingAdapter() {
    }

    /**
     * Reports every text change to the binding's inverse listener (the library's watcher without the
     * before/on/after callbacks).
     */
    public static void setTextWatcher(TextView view, InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, textAttrChanged);
    }
}
