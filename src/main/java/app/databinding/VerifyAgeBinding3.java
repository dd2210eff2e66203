/*
 * Abstract binding holding a title TextView, an error and an age-verification view model;
 * subclasses implement setError and setVerifyAgeViewModel, and the 0 passed to the superclass
 * reserves no observable-field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel;

public abstract class VerifyAgeBinding3 extends ViewDataBinding {
    public final TextView mTitleView;
    public nl.jalsatra.android.core.error.Error mError;
    public VerifyAgeViewModel mVerifyAgeViewModel;

    public abstract void setError(nl.jalsatra.android.core.error.Error error);

    public abstract void setVerifyAgeViewModel(VerifyAgeViewModel verifyAgeViewModel);

    public VerifyAgeBinding3(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.mTitleView = textView;
    }
}
