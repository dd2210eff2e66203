/*
 * Handles an editor action on a deposit screen's amount field: when the action id is 6, it clears
 * focus from the amount input through the activity's binding. It always returns false, so the
 * event is not consumed and default handling still runs.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import app.ui.base.BaseActivity;
import app.databinding.DepositBinding2;
import nl.jalsatra.android.payment.DepositActivity;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final DepositActivity fragment;

    public EditorActionListener(DepositActivity fragment) {
        this.fragment = fragment;
    }

    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        BaseActivity activity = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        if (actionId == 6) {
            ((DepositBinding2) activity.getBinding()).amountInput.clearFocus();
        }
        return false;
    }
}
