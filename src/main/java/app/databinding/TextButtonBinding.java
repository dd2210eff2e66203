/*
 * Abstract base for a binding that holds a button, a label and a frame container. Its text value
 * sits in a protected field that getText returns and that the abstract setText is declared to
 * change. The static inflate method builds the binding from the include_login_ticket layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;

public abstract class TextButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    protected String text;
    public final AppCompatButton actionButton;
    public final TextView label;
    public final FrameLayout container;

    public TextButtonBinding(Object obj, View view, AppCompatButton button, TextView textView, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.actionButton = button;
        this.label = textView;
        this.container = frameLayout;
    }

    public abstract void setText(String text);

    public String getText() {
        return text;
    }

    public static TextButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates through the data binding library with no binding component. attachToRoot
        // decides whether the new view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.include_login_ticket, root, attachToRoot, null);
    }
}
