/*
 * Abstract base for an onboarding binding. Subclasses implement setViewModel, and the superclass
 * is given 0 observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.onboarding.OnboardingViewModel;

public abstract class OnboardingBinding3 extends ViewDataBinding {

    public OnboardingBinding3(View view, Object binding) {
        super(binding, view, 0);
    }

    public abstract void setViewModel(OnboardingViewModel model);

}
