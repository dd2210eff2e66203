/*
 * Abstract binding holding one TextView; subclasses implement setFlag and setText to bind a
 * Boolean and a String.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ValueBinding extends ViewDataBinding {
    public final TextView valueView;
    public Boolean flag;
    protected String text;

    public abstract void setFlag(Boolean flag);

    public abstract void setText(String text);

    public String getText() {
        return text;
    }
    public ValueBinding(Object component, View view, TextView valueView) {
        // Zero observable fields are tracked for this layout.
        super(component, view, 0);
        this.valueView = valueView;
    }
}
