/*
 * Toggles the expanded group row of a payment option list on click. The adapter's current
 * expansion is always collapsed first. Clicking the row that was already expanded then clears the
 * selected type and leaves every group closed. Clicking another row selects its type, marks that
 * row expanded, and notifies the adapter to redraw it and insert its child rows just below.
 */
package app.ui;

import android.view.View;

import nl.jalsatra.android.core.api.payment.PaymentOption;

public final class PaymentOptionClickListener implements View.OnClickListener {
    public final PaymentOptionAdapter adapter;
    public final PaymentOption.Type type;
    public final PaymentOptionAdapter.GroupViewHolder viewHolder;

    public PaymentOptionClickListener(PaymentOptionAdapter adapter, PaymentOptionAdapter.GroupViewHolder viewHolder, PaymentOption.Type type) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.type = type;
    }

    public final void onClick(View view) {
        PaymentOptionAdapter adapter = this.adapter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
        PaymentOptionAdapter.GroupViewHolder viewHolder = this.viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "this$1");
        PaymentOption.Type type = this.type;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "$type");
        int expandedPosition = adapter.getExpandedPosition();
        int position = viewHolder.getBindingAdapterPosition();
        // Read before collapse() runs, so the comparison uses the expansion that existed at the
        // moment of the click.
        boolean alreadyExpanded = expandedPosition == position;
        adapter.collapse();
        if (alreadyExpanded) {
            adapter.setSelectedType(null);
            return;
        }
        adapter.setSelectedType(type);
        adapter.setExpandedPosition(viewHolder.getBindingAdapterPosition());
        // Passes 1 as the change payload for the newly expanded row.
        adapter.notifyItemChanged(adapter.getExpandedPosition(), 1);
        int childCount = adapter.getChildCount();
        // With three children and the group at position 4, rows 5 to 7 are reported as inserted;
        // with zero children no insertion is reported.
        if (childCount > 0) {
            adapter.notifyItemRangeInserted(adapter.getExpandedPosition() + 1, childCount);
        }
    }
}
