/*
 * Abstract binding that keeps a container LinearLayout, an included toolbar binding and an account
 * submenu view model; subclasses store the view model and perform the binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.account.menu.AccountMenuItemSubMenuViewModel;

public abstract class ContentBinding extends ViewDataBinding {
    public final LinearLayout mContainer;
    public final ToolbarBinding mInnerBinding;
    protected AccountMenuItemSubMenuViewModel viewModel;

    public abstract void executeBindingsAbstract();

    public abstract void setViewModel(AccountMenuItemSubMenuViewModel viewModel);

    public AccountMenuItemSubMenuViewModel getViewModel() {
        return viewModel;
    }

    public ContentBinding(Object obj, View view, ToolbarBinding toolbarBinding, LinearLayout linearLayout) {
        // Reserves one observable-field slot for the subclass's change tracking.
        super(obj, view, 1);
        this.mInnerBinding = toolbarBinding;
        this.mContainer = linearLayout;
    }
}
