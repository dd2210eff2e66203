/*
 * Abstract binding holding the root ConstraintLayout and a NumberSelectionViewModel, which
 * concrete subclasses store and bind through setViewModel; the constructor allows one observable
 * local field.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.play.NumberSelectionViewModel;

public abstract class ContainerBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public NumberSelectionViewModel viewModel;

    public ContainerBinding(Object obj, View view, ConstraintLayout constraintLayout) {
        super(obj, view, 1);
        this.rootLayout = constraintLayout;
    }

    public abstract void setViewModel(NumberSelectionViewModel numberSelectionViewModel);
}
