package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.home.HomeViewModel;

/**
 * Base for the home screen content; eleven observable slots are reserved for the generated
 * subclass.
 */
public abstract class HomeContentBinding2 extends ViewDataBinding {
    public HomeViewModel viewModel;
    public final AppCompatTextView actionButton;
    public final ConstraintLayout actionLayout;
    public final TextView actionLabel;
    public final TextView balanceText;
    public final RelativeLayout bannerContainer;
    public final TextView bannerSubtitle;
    public final RelativeLayout bannerLayout;
    public final TextView bannerTitle;
    public final TextView countText;
    public final TextView dateText;
    public final TextView drawText;
    public final ConstraintLayout headerLayout;
    public final UpdateHomeBinding promoBinding;
    public final TextView resultAmount;
    public final AppCompatTextView resultButton;
    public final ConstraintLayout resultLayout;
    public final TextView resultTitle;
    public final AppCompatTextView secondaryButton;

    public HomeContentBinding2(Object obj, View view, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, ConstraintLayout constraintLayout2, TextView textView5, AppCompatTextView appCompatTextView, TextView textView6, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout3, TextView textView7, AppCompatTextView appCompatTextView3, UpdateHomeBinding updateHomeBinding, RelativeLayout relativeLayout, TextView textView8, TextView textView9, RelativeLayout relativeLayout2) {
        // The eleven here must equal the number of observable slots handled by the subclass, and
        // the fields below follow the constructor's parameter order, not declaration order.
        super(obj, view, 11);
        this.headerLayout = constraintLayout;
        this.balanceText = textView;
        this.dateText = textView2;
        this.drawText = textView3;
        this.countText = textView4;
        this.resultLayout = constraintLayout2;
        this.resultTitle = textView5;
        this.resultButton = appCompatTextView;
        this.resultAmount = textView6;
        this.actionButton = appCompatTextView2;
        this.actionLayout = constraintLayout3;
        this.actionLabel = textView7;
        this.secondaryButton = appCompatTextView3;
        // Nested binding for the included update layout; its lifecycle and pending state are run
        // through this binding.
        this.promoBinding = updateHomeBinding;
        this.bannerLayout = relativeLayout;
        this.bannerTitle = textView8;
        this.bannerSubtitle = textView9;
        this.bannerContainer = relativeLayout2;
    }
}
