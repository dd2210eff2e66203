/*
 * Abstract binding for a home layout that holds a title TextView and a HomeViewModel. setViewModel
 * and all binding work are left to a subclass, and the observable field count is taken from the
 * caller.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.home.HomeViewModel;

public abstract class HomeBinding extends ViewDataBinding {
    public final TextView titleText;

    public HomeViewModel viewModel;

    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setViewModel(HomeViewModel viewModel);
}
