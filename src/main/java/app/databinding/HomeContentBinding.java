/*
 * Abstract data-binding class that exposes an icon, a divider and four text views as final fields
 * and holds a HomeViewModel. The binding tracks four observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.home.HomeViewModel;

public abstract class HomeContentBinding extends ViewDataBinding {

    public HomeContentBinding(Object dataBindingComponent,
            View view, ImageView imageView, View dividerView, TextView titleTextView,
            TextView subtitleTextView, TextView valueTextView,
            TextView valueDetailTextView) {

        super(dataBindingComponent, view, 4);

        this.iconView = imageView;
        this.dividerView = dividerView;
        this.titleText = titleTextView;
        this.subtitleText = subtitleTextView;
        this.valueText = valueTextView;


        // The fields are assigned in the same order as the constructor parameters, so callers must
        // pass the views in that order.
        this.valueDetailText = valueDetailTextView;
    }

    public final ImageView iconView;

    public final View dividerView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public final TextView valueDetailText;

    public HomeViewModel viewModel;
}
