package retail.code.detail;

import android.view.KeyEvent;
import android.widget.TextView;

import ik.l_2;

import app.coroutines.f_2;
import app.coroutines.n0_2;

import firebase.ml.internal.m_2;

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
        int i2 = RetailCodeDetailActivity.defaultFlags;
        RetailCodeDetailActivity retailCodeDetailActivity = this.activity;
        // 6 is the IME "done" action
        if (i == 6) {
            ClickTracking.hideKeyboard(textView);
            textView.clearFocus();
            RetailCodeDetailViewModel viewModel = retailCodeDetailActivity.getViewModel();
            String obj = textView.getText().toString();
            Long l = this.retailCodeId;
            // The title is stored and sent only when the text passes the l_2.Q check and the id is
            // not -1.
            if (!l_2.Q(obj) && l != null && l.longValue() != -1) {
                viewModel.title.k(obj);
                f_2.b(m_2.a(n0_2.a), null, 0, new UpdateCoroutine(viewModel, l, obj, null), 3);
            }
            // Loading is reset even when no update was started.
            viewModel.loading.k(Boolean.FALSE);
        }
        // Returning false leaves the action unconsumed, so the default editor handling still runs.
        return false;
    }
}
