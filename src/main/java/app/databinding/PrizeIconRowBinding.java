/*
 * Abstract binding that exposes three icons, a title, a detail text and their ConstraintLayout
 * container, plus an AlertViewModel variable that subclasses store through setPrizeViewModel and
 * getPrizeViewModel returns. The static inflate inflates the alert_error layout without a binding
 * component and returns the binding created for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.alert.AlertViewModel;
import nl.delotto.luckyday.R;

public abstract class PrizeIconRowBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final ImageView iconCenter;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final TextView detailText;
    public final TextView titleText;
    
    public AlertViewModel viewModel;
    
    public PrizeIconRowBinding(final Object _bindingComponent, final View _root,
            final ImageView iconCenter, final ImageView iconLeft, final ImageView iconRight,
            final ConstraintLayout container, final TextView subtitleText, final TextView titleText) {
        // Zero local field ids, so nothing in this layout is observed for changes.
        super(_bindingComponent, _root, 0);
        this.iconCenter = iconCenter;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.container = container;
        // The constructor's subtitleText argument is the view that detailText holds.
        this.detailText = subtitleText;
        this.titleText = titleText;
    }
    
    public static final int DEFAULT_VALUE = 0;
    
    public abstract void setPrizeViewModel(AlertViewModel viewModel);

    public AlertViewModel getPrizeViewModel() {
        return viewModel;
    }

    public static PrizeIconRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only uses its layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.alert_error, root, attachToRoot, null);
    }
}
