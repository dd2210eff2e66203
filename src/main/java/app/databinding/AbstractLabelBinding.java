/*
 * Abstract binding that pairs a single label TextView with a deposit-messages view model, which
 * concrete subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.DepositMessagesViewModel;

public abstract class AbstractLabelBinding extends ViewDataBinding {
    public DepositMessagesViewModel viewModel;
    public final TextView labelView;

    public AbstractLabelBinding(Object obj, View view, TextView textView) {
        // Reserves two observable local fields.
        super(obj, view, 2);
        this.labelView = textView;
    }

    public abstract void setViewModel(DepositMessagesViewModel depositMessagesViewModel);
}
