/*
 * Base for card bindings that exposes the layout's root ConstraintLayout; the zero passed to the
 * superclass means it tracks no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public BaseCardBinding(Object obj, View view, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
    }
}
