/*
 * Handles the result of the delete confirmation for a retail code. When the bundle carries a true
 * confirmation flag and the id is not -1, it starts a coroutine that passes the activity's view
 * model and the id to RemoveCoroutine.
 */
package retail.code.detail;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import nl.jalsatra.android.retail.detail.RetailCodeDetailActivity;
import nl.jalsatra.android.retail.detail.RetailCodeDetailViewModel;

public final class DeleteConfirmListener implements FragmentResultListener {
    public final RetailCodeDetailActivity activity;
    public final long retailCodeId;

    public DeleteConfirmListener(RetailCodeDetailActivity activity, long retailCodeId) {
        this.activity = activity;
        this.retailCodeId = retailCodeId;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        RetailCodeDetailActivity retailCodeDetailActivity = this.activity;
        // A missing key reads as false, so a result without the flag does nothing.
        if (bundle.getBoolean("bundle_key_retail_codes_delete_confirmed", false)) {
            RetailCodeDetailViewModel viewModel = retailCodeDetailActivity.getViewModel();
            Long l = this.retailCodeId;
            // An id of -1 stops here and nothing is removed.
            if (l == null || l.longValue() == -1) {
                return;
            }
            // The removal runs in a fresh scope on the default dispatcher, off the calling thread.
            // Nothing shown here cancels that scope.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> RemoveCoroutineKt.RemoveCoroutine(viewModel, l, continuation));
        }
    }
}
