/*
 * Abstract binding for a maintenance layout that holds its ConstraintLayout container and a
 * MaintenanceView. Subclasses store a MaintenanceViewModel through setMaintenanceViewModel, and
 * getMaintenanceViewModel returns it. The base reserves two local field ids for values the
 * subclass observes.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.auth0.login.MaintenanceViewModel;
import nl.jalsatra.android.core.widget.MaintenanceView;

public abstract class MaintenanceBinding2 extends ViewDataBinding {

    public final ConstraintLayout container;
    public final MaintenanceView maintenanceView;
    
    public MaintenanceViewModel viewModel;
    
    public MaintenanceBinding2(final Object _bindingComponent, final View _root,
            final ConstraintLayout container, final MaintenanceView maintenanceView) {
        super(_bindingComponent, _root, 2);
        this.container = container;
        this.maintenanceView = maintenanceView;
    }
    
    public abstract void setMaintenanceViewModel(MaintenanceViewModel viewModel);

    public MaintenanceViewModel getMaintenanceViewModel() {
        return viewModel;
    }
}
