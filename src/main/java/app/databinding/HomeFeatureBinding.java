/*
 * Shows either the home content or a maintenance screen, depending on whether the view model's
 * Feature is disabled. setViewModel marks bit 0x1 and invalidateAll marks 0x2. When either bit is
 * set, executeBindings picks the visibilities of the container, the bottom navigation and the
 * maintenance view, and passes the feature to the included maintenance binding. That included
 * MaintenanceBinding4 is driven by this binding, which forwards invalidation, pending-binding
 * checks, execution and the lifecycle owner to it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import nl.delotto.luckyday.R;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.home.HomeFeedViewModel;

public final class HomeFeatureBinding extends HomeNavBinding {

    /**
     * Five binding slots: 0 is the root ConstraintLayout, 1 the container, 2 the bottom
     * navigation, 3 the maintenance view and 4 the binding of the included view_maintenance
     * layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    
    static {
        String[] layouts = {"view_maintenance"};
        // Declares that the view in slot 3 includes view_maintenance and that its binding goes in
        // slot 4, which is why the constructor casts bindings[4] to MaintenanceBinding4.
        sIncludes.setIncludes(3, layouts, new int[]{4}, new int[]{R.layout.view_maintenance});
    }
    
    public final MaintenanceBinding4 maintenanceBinding;
    
    public long dirtyFlags = -1L;
    
    public HomeFeatureBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, null));
    }
    
    private HomeFeatureBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, ((FrameLayout) bindings[1])
                , ((MaintenanceView) bindings[3])
                , ((BottomNavigationView) bindings[2])
                );
        // Clears the binding tags that mapBindings used to find these views.
        this.container.setTag(null);
        this.maintenanceView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.maintenanceBinding = (MaintenanceBinding4) bindings[4];
        // Registers the include as a child binding of this one, but only when mapBindings produced
        // one.
        if (this.maintenanceBinding != null) {
            setContainedBinding(this.maintenanceBinding);
        }
        this.bottomNavigation.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Variable id 50 is the view model; any other id is rejected by returning false.
        if (50 == variableId) {
            setViewModel((HomeFeedViewModel) (Object) model);
            return true;
        }
        return false;
    }
    
    @Override
    public final void setViewModel(final HomeFeedViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // Notifies observers of property 50, then schedules executeBindings.
        notifyPropertyChanged(50);
        requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        final HomeFeedViewModel viewModel = this.viewModel;
        // Nonzero when the view model changed (0x1) or everything was invalidated (0x2); the views
        // are written only in that case.
        long viewModelFlags = dirtyFlags & 0x3;
        // Starts at 0, which equals View.VISIBLE, so the container and bottom navigation stay
        // visible unless the feature is disabled.
        int bottomNavigationContainerVISIBLEViewGONE = 0;
        Feature viewModelFeature = null;
        int maintenanceViewVISIBLEViewGONE;
        if (viewModelFlags != 0) {
            if (viewModel != null) {
                viewModelFeature = viewModel.getFeature();
            }
            // A null view model or feature counts as enabled, and safeUnbox turns a null result
            // into false. Example: getDisabled() returns true, so the maintenance view becomes
            // VISIBLE and the container and bottom navigation both become GONE.
            boolean viewModelFeatureDisabled = ViewDataBinding.safeUnbox(viewModelFeature != null
                    ? viewModelFeature.getDisabled() : false);
            boolean viewModelFeatureEnabled = !viewModelFeatureDisabled;
            if (viewModelFlags != 0) {
                if (viewModelFeatureDisabled) {
                    dirtyFlags |= 0x8;
                }
                else {
                    dirtyFlags |= 0x4;
                }
            }
            if ((dirtyFlags & 0x3) != 0) {
                if (viewModelFeatureEnabled) {
                    dirtyFlags |= 0x20;
                }
                else {
                    dirtyFlags |= 0x10;
                }
            }
            if (viewModelFeatureDisabled) {
                maintenanceViewVISIBLEViewGONE = View.VISIBLE;
            }
            else {
                maintenanceViewVISIBLEViewGONE = View.GONE;
            }
            if (!viewModelFeatureEnabled) {
                bottomNavigationContainerVISIBLEViewGONE = View.GONE;
            }
        }
        else {
            maintenanceViewVISIBLEViewGONE = 0;
        }
        if ((dirtyFlags & 0x3) != 0) {
            this.container.setVisibility(bottomNavigationContainerVISIBLEViewGONE);
            this.maintenanceView.setVisibility(maintenanceViewVISIBLEViewGONE);
            this.maintenanceBinding.setFeature(viewModelFeature);
            this.bottomNavigation.setVisibility(bottomNavigationContainerVISIBLEViewGONE);
        }
        // Runs even when this binding's own flags are clear, so pending changes inside the
        // included layout are still applied.
        executeBindingsOn(this.maintenanceBinding);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included layout counts as this binding's own, so callers see it
        // even when this binding's flags are zero.
        if (this.maintenanceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flags rather than ORing them, because bit 0x2 alone makes executeBindings
            // recompute every view.
            dirtyFlags = 0x2;
        }
        this.maintenanceBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its LiveData observers follow the
        // same lifecycle.
        this.maintenanceBinding.setLifecycleOwner(lifecycleOwner);
    }
}
