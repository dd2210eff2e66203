/*
 * Abstract data-binding holder for a screen made of a FrameLayout container, a MaintenanceView and
 * a BottomNavigationView, bound to a HomeFeedViewModel. getViewModel returns the protected field
 * that only subclasses, through setViewModel, can assign.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.home.HomeFeedViewModel;

public abstract class HomeNavBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final MaintenanceView maintenanceView;
    public final BottomNavigationView bottomNavigation;
    protected HomeFeedViewModel viewModel;

    public HomeNavBinding(Object obj, View view, FrameLayout frameLayout, MaintenanceView maintenanceView, BottomNavigationView bottomNavigationView) {
        // The 0 means the base class registers listeners for no observable fields.
        super(obj, view, 0);
        this.container = frameLayout;
        this.maintenanceView = maintenanceView;
        this.bottomNavigation = bottomNavigationView;
    }

    public abstract void setViewModel(HomeFeedViewModel homeFeedViewModel);

    public HomeFeedViewModel getViewModel() {
        return viewModel;
    }
}
