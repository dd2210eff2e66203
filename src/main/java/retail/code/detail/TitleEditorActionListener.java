/*
 * Handles the IME action on the retail code title field. On "done" it hides the keyboard and
 * clears focus. If the text and id pass the check, it stores the new title in the view model and
 * starts a coroutine that calls UpdateCoroutine with the view model, the id and the text. Loading
 * is then set to false in every case.
 */
package retail.code.detail;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import app.mapping.ClickTracking;

import nl.jalsatra.android.retail.detail.RetailCodeDetailActivity;
import nl.jalsatra.android.retail.detail.RetailCodeDetailViewModel;

public final class TitleEditorActionListener implements TextView.OnEditorActionListener {
    public final RetailCodeDetailActivity activity;
    public final long retailCodeId;

    public TitleEditorActionListener(RetailCodeDetailActivity activity, long retailCodeId) {
        this.activity = activity;
        this.retailCodeId = retailCodeId;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        RetailCodeDetailActivity retailCodeDetailActivity = this.activity;
        // 6 is the IME "done" action
        if (i == 6) {
            ClickTracking.hideKeyboard(textView);
            textView.clearFocus();
            RetailCodeDetailViewModel viewModel = retailCodeDetailActivity.getViewModel();
            // The text is read once and reused for both the check and the update.
            String obj = textView.getText().toString();
            Long l = this.retailCodeId;
            // The title is stored and sent only when the text is not blank and the id is not -1.
            if (!StringsKt.isBlank(obj) && l != null && l.longValue() != -1) {
                // The title is set before the coroutine starts, so the new value is visible before
                // the update finishes. For example, "   " is blank and never gets here.
                viewModel.getTitle().setValue(obj);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> UpdateCoroutineKt.UpdateCoroutine(viewModel, l, obj, continuation));
            }
            // This runs even when the text or id was rejected, so loading never stays on after
            // "done".
            viewModel.getLoading().setValue(Boolean.FALSE);
        }
        // Returning false leaves the event unconsumed for every action, so the TextView's default
        // handling still runs.
        return false;
    }
}
