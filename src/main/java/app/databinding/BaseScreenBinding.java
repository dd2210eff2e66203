/*
 * Declares the shared base for a screen binding: final references to an included toolbar binding,
 * three switch-item section bindings and the root coordinator layout, plus a view model slot that
 * only subclasses write, through their own setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.debug.AppServiceHolder;

public abstract class BaseScreenBinding extends ViewDataBinding {

    public final ToolbarBinding primaryButtonBinding;
    public final SwitchItemBinding sectionClearCachedInfo;
    public final SwitchItemBinding sectionClearViewedHints;
    public final SwitchItemBinding sectionEndpoint;
    public final CoordinatorLayout rootLayout;
    protected AppServiceHolder viewModel;

    public BaseScreenBinding(Object bindingComponent, View root, ToolbarBinding primaryButtonBinding, SwitchItemBinding sectionClearCachedInfo, SwitchItemBinding sectionClearViewedHints, SwitchItemBinding sectionEndpoint, CoordinatorLayout rootLayout) {
        // The 4 tells ViewDataBinding how many observable local fields this binding can track.
        super(bindingComponent, root, 4);
        this.primaryButtonBinding = primaryButtonBinding;
        this.sectionClearCachedInfo = sectionClearCachedInfo;
        this.sectionClearViewedHints = sectionClearViewedHints;
        this.sectionEndpoint = sectionEndpoint;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(AppServiceHolder viewModel);

    /**
     * Returns the protected field as last assigned by a subclass, or null until one assigns it.
     */
    public AppServiceHolder getViewModel() {
        return viewModel;
    }
}
