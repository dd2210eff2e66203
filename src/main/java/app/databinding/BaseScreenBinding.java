package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.debug.AppServiceHolder;

/**
 * Base binding for a screen made of one button and three switch items inside a coordinator layout.
 */
public abstract class BaseScreenBinding extends ViewDataBinding {

    public final ButtonBinding primaryButtonBinding;
    public final SwitchItemBinding secondaryButtonBinding;
    public final SwitchItemBinding tertiaryButtonBinding;
    public final SwitchItemBinding backgroundBinding;
    public final CoordinatorLayout rootLayout;
    public AppServiceHolder viewModel;

    public BaseScreenBinding(Object bindingComponent, View root, ButtonBinding primaryButtonBinding, SwitchItemBinding secondaryButtonBinding, SwitchItemBinding tertiaryButtonBinding, SwitchItemBinding backgroundBinding, CoordinatorLayout rootLayout) {
        // The 4 is passed to the ViewDataBinding constructor together with the root view and the
        // binding component.
        super(bindingComponent, root, 4);
        this.primaryButtonBinding = primaryButtonBinding;
        this.secondaryButtonBinding = secondaryButtonBinding;
        this.tertiaryButtonBinding = tertiaryButtonBinding;
        this.backgroundBinding = backgroundBinding;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(AppServiceHolder viewModel);
}
