/*
 * Abstract binding for an onboarding screen with a ViewPager2, a page indicator, skip and
 * go-to-app controls and a description text. Subclasses implement setViewModel, which stores the
 * OnboardingViewModel that getViewModel reads back. The zero passed to the base class reserves no
 * observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import nl.jalsatra.android.core.widget.InkPageIndicator;
import nl.jalsatra.android.onboarding.OnboardingViewModel;

public abstract class OnboardingBinding2 extends ViewDataBinding {
    public final AppCompatButton btnGoToApp;
    public final TextView btnSkip;
    public final InkPageIndicator pageIndicator;
    public final TextView skipText;
    public final TextView descriptionText;
    public final ViewPager2 viewPager;
    /**
     * Protected so subclass setters can assign it; getViewModel returns null until a subclass
     * does.
     */
    protected OnboardingViewModel viewModel;

    public OnboardingBinding2(Object _bindingComponent, View _root, AppCompatButton btnGoToApp, TextView btnSkip, InkPageIndicator pageIndicator, TextView skipText, TextView descriptionText, ViewPager2 viewPager) {
        super(_bindingComponent, _root, 0);
        this.btnGoToApp = btnGoToApp;
        this.btnSkip = btnSkip;
        this.pageIndicator = pageIndicator;
        this.skipText = skipText;
        this.descriptionText = descriptionText;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(OnboardingViewModel onboardingViewModel);

    public OnboardingViewModel getViewModel() {
        return viewModel;
    }
}
