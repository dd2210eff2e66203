package retail.code.detail;

import android.os.Bundle;

import androidx.fragment.app.f0_2;

import app.coroutines.f_2;
import app.coroutines.n0_2;

import firebase.ml.internal.m_2;

import nl.jalsatra.android.retail.detail.RetailCodeDetailActivity;
import nl.jalsatra.android.retail.detail.RetailCodeDetailViewModel;

public final class DeleteConfirmListener implements f0_2 {
    public final RetailCodeDetailActivity activity;
    public final long retailCodeId;

    public DeleteConfirmListener(RetailCodeDetailActivity activity, long retailCodeId) {
        this.activity = activity;
        this.retailCodeId = retailCodeId;
    }

    @Override
    public final void h(Bundle bundle, String str) {
        int i = RetailCodeDetailActivity.defaultFlags;
        RetailCodeDetailActivity retailCodeDetailActivity = this.activity;
        // Nothing is deleted unless the result bundle carries a true confirmation flag; a missing
        // key counts as false.
        if (bundle.getBoolean("bundle_key_retail_codes_delete_confirmed", false)) {
            RetailCodeDetailViewModel viewModel = retailCodeDetailActivity.getViewModel();
            Long l = this.retailCodeId;
            // -1 is treated as no code id, so nothing is removed.
            if (l == null || l.longValue() == -1) {
                return;
            }
            f_2.b(m_2.a(n0_2.a), null, 0, new RemoveCoroutine(viewModel, l, null), 3);
        }
    }
}
