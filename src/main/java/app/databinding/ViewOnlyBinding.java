/*
 * Abstract binding that exposes one view, btnClose, and registers no observable slots (count 0).
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewOnlyBinding extends ViewDataBinding {

    public final View btnClose;

    public ViewOnlyBinding(Object _bindingComponent, View _root, View btnClose) {
        super(_bindingComponent, _root, 0);
        this.btnClose = btnClose;
    }
}
