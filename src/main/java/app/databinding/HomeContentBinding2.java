/*
 * Declares the view fields of the home content layout and a HomeViewModel slot for a data binding
 * subclass to fill. The constructor only stores the views it is given and passes a count of 11
 * observable field slots to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.home.HomeViewModel;

public abstract class HomeContentBinding2 extends ViewDataBinding {
    /**
     * Set by the subclass's setViewModel and read when its bindings execute.
     */
    public HomeViewModel viewModel;
    public final AppCompatTextView registerInsteadButton;
    public final ConstraintLayout quickpickRegisterContainer;
    public final TextView quickpickRegisterText;
    public final TextView popularChoicePrice;
    public final RelativeLayout promoQuickpickBannerContainer;
    public final TextView promoDescription;
    public final RelativeLayout bannerLayout;
    public final TextView promoTitle;
    public final TextView defaultHeaderText;
    public final TextView popularChoiceWinnings;
    public final TextView customHeaderText;
    public final ConstraintLayout popularChoiceContainer;
    /**
     * Binding of an included layout, not a plain view.
     */
    public final UpdateHomeBinding promoBinding;
    public final TextView makeChoiceText;
    public final AppCompatTextView leftChoiceWinnings;
    public final ConstraintLayout leftChoiceContainer;
    public final TextView leftChoicePrice;
    public final AppCompatTextView registerButton;

    /**
     * The parameters are stored in the order received, which differs from the field declaration
     * order, so a subclass must pass the views in exactly this parameter order.
     */
    public HomeContentBinding2(Object obj, View view, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, ConstraintLayout constraintLayout2, TextView textView5, AppCompatTextView appCompatTextView, TextView textView6, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout3, TextView textView7, AppCompatTextView appCompatTextView3, UpdateHomeBinding updateHomeBinding, RelativeLayout relativeLayout, TextView textView8, TextView textView9, RelativeLayout relativeLayout2) {
        // The 11 is the number of local observable field slots the subclass may register for
        // change tracking.
        super(obj, view, 11);
        this.popularChoiceContainer = constraintLayout;
        this.popularChoicePrice = textView;
        this.popularChoiceWinnings = textView2;
        this.customHeaderText = textView3;
        this.defaultHeaderText = textView4;
        this.leftChoiceContainer = constraintLayout2;
        this.leftChoicePrice = textView5;
        this.leftChoiceWinnings = appCompatTextView;
        this.makeChoiceText = textView6;
        this.registerInsteadButton = appCompatTextView2;
        this.quickpickRegisterContainer = constraintLayout3;
        this.quickpickRegisterText = textView7;
        this.registerButton = appCompatTextView3;
        this.promoBinding = updateHomeBinding;
        this.bannerLayout = relativeLayout;
        this.promoTitle = textView8;
        this.promoDescription = textView9;
        this.promoQuickpickBannerContainer = relativeLayout2;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(HomeViewModel viewModel);
}
