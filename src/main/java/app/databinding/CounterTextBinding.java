/*
 * Abstract binding for a layout whose single bound view is countText. Subclasses implement
 * setCount to store and display an Integer count, and the 0 passed to the superclass registers no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CounterTextBinding extends ViewDataBinding {

    public Integer count;
    public final TextView countText;

    public CounterTextBinding(Object bindingComponent, View root,
                              TextView countText) {
        super(bindingComponent, root, 0);
        this.countText = countText;
    }

    public abstract void setCount(Integer count);
}
