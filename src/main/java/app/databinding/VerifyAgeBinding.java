/*
 * Holds the close view of the age verification layout and a VerifyAgeViewModel slot, with 1
 * observable field slot passed to ViewDataBinding for a subclass to use.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel;

public abstract class VerifyAgeBinding extends ViewDataBinding {
    public VerifyAgeViewModel viewModel;
    public final View btnClose;

    public VerifyAgeBinding(Object obj, View view, View view2) {
        super(obj, view, 1);
        this.btnClose = view2;
    }

    public abstract void setViewModel(VerifyAgeViewModel verifyAgeViewModel);
}
