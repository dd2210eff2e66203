package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.order.PinEntryContentViewModel;

/**
 * This is the base binding for the pin entry content layout. It only holds the views and the
 * variable; subclasses do the binding.
 */
public abstract class PinEntryContentBinding extends ViewDataBinding {
    public final ConstraintLayout maintenanceContainer;
    public final TextView status;
    public final CardView note;
    public final ConstraintLayout fragmentRoot;
    public final View maintenanceView;
    public final TextView subtitle;
    public final CardView instructionsView;
    public final TextView instructions;

    /**
     * This is the layout variable, set through setViewModel.
     */
    public PinEntryContentViewModel descriptionText;

    public PinEntryContentBinding(Object bindingComponent,
                                  View view,
                                  ConstraintLayout maintenanceContainer,
                                  TextView status,
                                  CardView note,
                                  ConstraintLayout fragmentRoot,
                                  View maintenanceView,
                                  TextView subtitle,
                                  CardView instructionsView,
                                  TextView instructions) {
        // 0 is the number of observed local fields this binding starts with.
        super(bindingComponent, view, 0);
        this.maintenanceContainer = maintenanceContainer;
        this.status = status;
        this.note = note;
        this.fragmentRoot = fragmentRoot;
        this.maintenanceView = maintenanceView;
        this.subtitle = subtitle;
        this.instructionsView = instructionsView;
        this.instructions = instructions;
    }

    public abstract void setViewModel(PinEntryContentViewModel viewModel);

}
