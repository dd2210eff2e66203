/*
 * Shows or hides a maintenance view depending on whether the feature reported by a SplashViewModel
 * is disabled, and passes that feature on to an included maintenance layout binding. setState and
 * any change in the view model's feature LiveData set dirty bits and request a rebind.
 * executeBindings reads the LiveData's current value, registers it for observation, and updates
 * both the view and the included binding. The included binding shares this binding's invalidation,
 * pending check and lifecycle owner, so both refresh together.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.animation.ViewBindings;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.widget.MaintenanceView;
import splash.SplashViewModel;

public final class HomeMaintenanceBinding extends MaintenanceViewBinding {
    /**
     * Three view slots. The static block records that view index 1 contains the included
     * view_maintenance layout, whose binding lands in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    public final MaintenanceBinding4 maintenanceLayout;

    static {
        String[] includeMaintenance = {"view_maintenance"};
        INCLUDES.setIncludes(1, includeMaintenance, new int[]{2}, new int[]{R.layout.view_maintenance});
    }

    /**
     * Bit 1 marks a change in the observed feature LiveData, bit 2 a new state and bit 4 a full
     * invalidation; the mask 0x7 in executeBindings covers all three.
     */
    public long dirtyFlags = -1;

    public HomeMaintenanceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, null));
    }

    private HomeMaintenanceBinding(DataBindingComponent bindingComponent, View root, Object[] varbinding) {
        super(bindingComponent, root, (MaintenanceView) varbinding[1]);
        maintenanceView.setTag(null);
        ((FrameLayout) varbinding[0]).setTag(null);
        maintenanceLayout = (MaintenanceBinding4) varbinding[2];
        if (maintenanceLayout != null) {
            setContainedBinding(maintenanceLayout);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setState(SplashViewModel state) {
        this.state = state;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SplashViewModel state = this.state;
        int viewModel1FeatureState = 0;
        LiveData<Feature> featureState = null;
        Feature featureStateValue = null;
        boolean viewModelFeatureStateValueDisabledBoolean = false;
        boolean viewModelFeatureStateValueDisabledBoolean1 = false;
        if ((dirtyFlags & 0x7L) != 0) {
            if (state != null) {
                featureState = state.getFeatureState();
            }
            // Registers featureState as observed field 0, so its changes come back through
            // onFieldChange case 0. This runs even when featureState is null.
            updateLiveDataRegistration(0, featureState);
            if (featureState != null) {
                featureStateValue = featureState.getValue();
            }
            if (featureStateValue != null) {
                viewModelFeatureStateValueDisabledBoolean = featureStateValue.getDisabled();
            }
            // A missing view model, LiveData or value counts as not disabled. A null state leaves
            // the flag false and the view GONE, while getDisabled() returning true gives VISIBLE.
            viewModelFeatureStateValueDisabledBoolean1 = safeUnbox(viewModelFeatureStateValueDisabledBoolean);
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewModelFeatureStateValueDisabledBoolean1 ? 16L : 8L;
            }
            viewModel1FeatureState = viewModelFeatureStateValueDisabledBoolean1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindings.setVisibilityDelayed(maintenanceView, viewModel1FeatureState, 0);
            // The included layout receives the feature even when it is null.
            maintenanceLayout.setFeature(featureStateValue);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set here.
        executeBindingsOn(this.maintenanceLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the included binding has some.
        if (maintenanceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // Invalidates the included binding too, so a full rebind refreshes its views as well.
        maintenanceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int aLocalFieldId, Object aBinding, int aIndex) {
        switch (aLocalFieldId) {
            case 0: {
                return onChangeFeatureState((MutableLiveData) aBinding, aIndex);
            }
        }
        return false;
    }

    private boolean onChangeFeatureState(MutableLiveData featureState, int aIndex) {
        // Index 0 is a value change of the LiveData. Returning true tells the base class a rebind
        // is needed; other indexes are ignored.
        if (aIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner for any LiveData it observes.
        maintenanceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object aViewModel) {
        // Accepts the home view model as the state and reports the variable as handled; other ids are not handled.
        if (variableId == 50) {
            setState((SplashViewModel) (Object) aViewModel);
            return true;
        }
        return false;
    }
}
