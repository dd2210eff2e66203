/*
 * Base binding for a home update section: a countdown view of type UpdateLinearLayout, a title
 * text and a public home view model whose setter the subclass implements. The superclass is told
 * to track four observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.widgets.UpdateLinearLayout;

public abstract class UpdateHomeBinding extends ViewDataBinding {
    public abstract void setHomeViewModel(HomeViewModel homeViewModel);

    public final UpdateLinearLayout countdownView;
    public final TextView titleView;
    public HomeViewModel mHomeViewModel;

    public UpdateHomeBinding(Object obj, View view, UpdateLinearLayout updateLinearLayout, TextView textView) {
        super(obj, view, 4);
        countdownView = updateLinearLayout;
        this.titleView = textView;
    }
}
