/*
 * Abstract binding that holds a MaintenanceView and a SplashViewModel state variable. Subclasses
 * implement setState, and getState returns whatever was last stored; the 1 passed to the
 * superclass reserves one slot for an observed field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.widget.MaintenanceView;
import splash.SplashViewModel;

public abstract class MaintenanceViewBinding extends ViewDataBinding {

    protected SplashViewModel state;
    public final MaintenanceView maintenanceView;

    public MaintenanceViewBinding(Object bindingComponent, View root,
                                  MaintenanceView maintenanceView) {
        super(bindingComponent, root, 1);
        this.maintenanceView = maintenanceView;
    }

    public abstract void setState(SplashViewModel state);

    public SplashViewModel getState() {
        return state;
    }
}
