/*
 * Abstract binding holding a RecyclerView, a description text and an action text, plus a
 * VerifyAgeViewModel that subclasses set through setVerifyAgeViewModel and getVerifyAgeViewModel
 * returns. The base reserves two local field ids for values the subclass observes, so its change
 * callbacks handle ids 0 and 1.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel;

public abstract class VerifyAgeBinding4 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView descriptionText;
    public final AppCompatTextView actionText;
    
    public VerifyAgeViewModel viewModel;
    
    public VerifyAgeBinding4(final Object _bindingComponent, final View _root,
            final RecyclerView recyclerView, final TextView descriptionText,
            final AppCompatTextView actionText) {
        super(_bindingComponent, _root, 2);
        this.recyclerView = recyclerView;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
    }
    
    public abstract void setVerifyAgeViewModel(VerifyAgeViewModel viewModel);

    public VerifyAgeViewModel getVerifyAgeViewModel() {
        return viewModel;
    }
}
