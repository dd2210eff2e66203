package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout holding a single button; it observes no fields, hence the 0 passed to
 * super.
 */
public abstract class ButtonBaseBinding extends ViewDataBinding {

    public static final int NO_FLAG;

    static {
        NO_FLAG = 0;
    }

    public final AppCompatButton button;

    public ButtonBaseBinding(Object bindingComponent, View root, AppCompatButton button) {
        super(bindingComponent, root, 0);
        this.button = button;
    }
}
