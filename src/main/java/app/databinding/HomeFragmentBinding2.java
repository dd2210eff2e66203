/*
 * Abstract binding for the home fragment layout. It holds a frame container, a RecyclerView, a
 * HeaderBinding include, a content layout and the next-draw text. It also carries a HomeViewModel
 * variable, which a subclass sets through setHomeViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.jalsatra.android.home.HomeViewModel;

public abstract class HomeFragmentBinding2 extends ViewDataBinding {

    public final FrameLayout container;


    public final RecyclerView recyclerView;


    public final HeaderBinding responsibleGamingTile;


    public final RelativeLayout contentLayout;


    public final TextView nextDrawInfoText;

    /**
     * Public and not final, so whatever code assigns it decides what the layout is bound to.
     */
    public HomeViewModel homeViewModel;

    public HomeFragmentBinding2(Object _bindingComponent, View _root, FrameLayout container, RecyclerView recyclerView, HeaderBinding responsibleGamingTile, RelativeLayout contentLayout, TextView nextDrawInfoText) {
        // 5 is the number of observable slots the subclass may register through ViewDataBinding.
        super(_bindingComponent, _root, 5);
        this.container = container;
        this.recyclerView = recyclerView;
        this.responsibleGamingTile = responsibleGamingTile;
        this.contentLayout = contentLayout;
        this.nextDrawInfoText = nextDrawInfoText;
    }

    public abstract void setHomeViewModel(HomeViewModel mainViewModel);

}
