/*
 * Abstract binding for a number selection layout that holds its four views and a view model as
 * fields; subclasses supply setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.play.NumberSelectionViewModel;

public abstract class LinearContentBinding extends ViewDataBinding {
    public final LinearLayout buttonContainer;
    public final TextView primaryText;
    public final ConstraintLayout ballRowCollapsed;
    public final TextView secondaryText;
    public NumberSelectionViewModel viewModel;

    public LinearContentBinding(Object obj, View view, ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView, TextView textView2) {
        // Tells ViewDataBinding to track five local observable fields, ids 0 to 4, for a subclass
        // to register.
        super(obj, view, 5);
        this.ballRowCollapsed = constraintLayout;
        this.buttonContainer = linearLayout;
        this.primaryText = textView;
        this.secondaryText = textView2;
    }

    public abstract void setViewModel(NumberSelectionViewModel numberSelectionViewModel);
}
