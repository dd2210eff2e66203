/*
 * When the watched view gains focus, passes -1 to selectOption on the deposit activity's view
 * model; losing focus changes nothing.
 */
package app.ui;

import android.view.View;

import nl.jalsatra.android.payment.DepositActivity;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final DepositActivity fragment;

    public SearchFocusListener(DepositActivity fragment) {
        this.fragment = fragment;
    }

    public final void onFocusChange(View view, boolean hasFocus) {
        DepositActivity activity = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // Both the activity and the view are null-checked before hasFocus is read, so a null view
        // throws even when focus is lost.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        if (hasFocus) {
            activity.getViewModel().selectOption(-1);
        }
    }
}
