/*
 * Handles the keyboard action key of the forgot-password email field. For the done action it
 * validates the email, records a click on the send button through the activity's view model and
 * returns true to consume the event. Every other action returns false, leaving the default
 * handling in place.
 */
package app.forgotpassword;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.auth2.EventTracker;
import app.databinding.ForgotPasswordBinding;

import kotlin.jvm.internal.Intrinsics;

import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel;
import nl.jalsatra.android.user.forgotpassword.ForgotPasswordActivity;

public final class ForgotPasswordEditorListener implements TextView.OnEditorActionListener {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordEditorListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int argZero = ForgotPasswordActivity.ARG_ZERO;
        ForgotPasswordActivity forgotPasswordActivity = this.activity;
        Intrinsics.checkNotNullParameter(forgotPasswordActivity, "this$0");
        // 6 is the IME "done" action
        if (actionId != 6) {
            return false;
        }
        forgotPasswordActivity.validateEmail();
        BaseTrackingViewModel viewModel = forgotPasswordActivity.getViewModel();
        AppCompatButton appCompatButton = ((ForgotPasswordBinding) forgotPasswordActivity.getBinding()).btnSend;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.btnSend");
        // The click is reported against btnSend, so submitting from the keyboard is tracked as a
        // send-button event.
        viewModel.trackClick(new EventTracker.ViewDescriptor(appCompatButton));
        return true;
    }
}
