/*
 * Adjusts the forgot-password screen whenever window insets change. It animates a value from the
 * root view's top padding to the keyboard height over 200 ms, puts the footer container below the
 * status bar, and hides the footer overlay while the keyboard is shown. It then returns the insets
 * it received.
 */
package app.forgotpassword;

import android.animation.ValueAnimator;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import app.databinding.ForgotPasswordBinding;
import app.ui.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import nl.jalsatra.android.user.forgotpassword.ForgotPasswordActivity;

import ui.animation.AnimatorUpdateHandler;

public final class ForgotPasswordInsetsListener implements View.OnApplyWindowInsetsListener {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordInsetsListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int argZero = ForgotPasswordActivity.ARG_ZERO;
        BaseActivity baseActivity = this.activity;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        Intrinsics.checkNotNullParameter(view, "rootView");
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        Insets imeInsets = windowInsets.getInsets(WindowInsets.Type.ime());
        Intrinsics.checkNotNullExpressionValue(imeInsets, "windowInsets.getInsets(WindowInsets.Type.ime())");
        int imeBottom = imeInsets.bottom;
        Insets insets = windowInsets.getInsets(WindowInsets.Type.statusBars());
        Intrinsics.checkNotNullExpressionValue(insets, "windowInsets.getInsets(W…Insets.Type.statusBars())");
        // Starting from the current padding rather than zero means a new inset change begins from
        // wherever the previous animation left the view.
        ValueAnimator animator = ValueAnimator.ofInt(view.getPaddingTop(), imeBottom);
        animator.addUpdateListener(new AnimatorUpdateHandler(view, 1));
        animator.setDuration(200);
        animator.start();

        ((ForgotPasswordBinding) baseActivity.getBinding()).footer.footerContainer.setPadding(0, insets.top, 0, 0);
        ((ForgotPasswordBinding) baseActivity.getBinding()).footer.footerOverlay.setVisibility(imeBottom != 0 ? 8 : 0);
        return windowInsets;
    }
}
