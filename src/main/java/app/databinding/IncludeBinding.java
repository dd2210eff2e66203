package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for included-layout bindings. It holds the blue bar view of the layout.
 */
public abstract class IncludeBinding extends ViewDataBinding {
    public final View blueBar;

    public IncludeBinding(Object bindingComponent, View view, View rootView) {
        // Zero observable fields are declared; the view is passed as this binding's root.
        super(bindingComponent, view, 0);
        this.blueBar = rootView;
    }
}
