package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding with one observed slot, wrapping a toolbar include and a content container.
 */
public abstract class ContentBinding extends ViewDataBinding {
    public final LinearLayout mContainer;
    public final ToolbarBinding mInnerBinding;

    public abstract void executeBindingsAbstract();

    public ContentBinding(Object obj, View view, ToolbarBinding toolbarBinding, LinearLayout linearLayout) {
        super(obj, view, 1);
        this.mInnerBinding = toolbarBinding;
        this.mContainer = linearLayout;
    }
}
