/*
 * Holds typed references to a paging screen's views (a content view, an action button, a nested
 * header binding, a layout and a ViewPager2) and the view model they display. Concrete subclasses
 * implement setViewModel to bind that model. Each view reference is final and set once in the
 * constructor, while viewModel stays mutable so it can be replaced.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import nl.jalsatra.android.gameinfo.GameInfoPagingViewModel;

public abstract class GameInfoPagingBinding extends ViewDataBinding {

    public final View contentView;

    public final AppCompatButton actionButton;

    public final GameInfoPagingBaseBinding headerBinding;

    public final ConstraintLayout pagingLayout;

    public final ViewPager2 pager;

    public GameInfoPagingViewModel viewModel;

    public GameInfoPagingBinding(Object _bindingComponent, View _root, View contentView, AppCompatButton actionButton, GameInfoPagingBaseBinding headerBinding, ConstraintLayout pagingLayout, ViewPager2 pager) {
        // The third argument tells ViewDataBinding how many observable local fields this binding
        // tracks, here one.
        super(_bindingComponent, _root, 1);
        this.contentView = contentView;
        this.actionButton = actionButton;
        this.headerBinding = headerBinding;
        this.pagingLayout = pagingLayout;
        this.pager = pager;
    }

    public abstract void setViewModel(GameInfoPagingViewModel viewModel);

}
