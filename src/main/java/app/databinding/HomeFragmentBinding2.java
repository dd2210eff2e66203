package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.jalsatra.android.home.HomeViewModel;

/**
 * Holds the home screen's views and HomeViewModel; the base constructor is told to track five
 * observable fields.
 */
public abstract class HomeFragmentBinding2 extends ViewDataBinding {

    public final FrameLayout container;


    public final RecyclerView recyclerView;


    public final HeaderBinding toolbarBinding;


    public final RelativeLayout contentLayout;


    public final TextView emptyText;

    public HomeViewModel mHomeViewModel;

    /**
     * Stores the passed views as given, and the view model is set later through setHomeViewModel.
     */
    public HomeFragmentBinding2(Object _bindingComponent, View _root, FrameLayout container, RecyclerView recyclerView, HeaderBinding toolbarBinding, RelativeLayout contentLayout, TextView emptyText) {
        super(_bindingComponent, _root, 5);
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
        this.contentLayout = contentLayout;
        this.emptyText = emptyText;
    }

    public abstract void setHomeViewModel(HomeViewModel mainViewModel);

}
