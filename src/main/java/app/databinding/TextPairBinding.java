/*
 * Binds a title and a value text view from three strings held by the WalletActionsBinding parent:
 * a title, a value and a subtitle. Each setter records its own dirty bit and requests a rebind.
 * executeBindings takes and clears the bits and updates only the views whose inputs changed. The
 * value label's content description uses the subtitle when it is non-null and falls back to the
 * value otherwise.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import nl.delotto.luckyday.R;

public final class TextPairBinding extends WalletActionsBinding {
    /**
     * Bit 1 is the subtitle, bit 2 the value, bit 4 the title and bit 8 a full invalidation. The
     * constructor's invalidateAll replaces the starting -1 with 8.
     */
    public long dirtyFlags = -1L;

    public TextPairBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root ConstraintLayout, slot 1 the title label and slot 2 the value label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] varbinding) {
        super(bindingComponent, root, (TextView) varbinding[1], (TextView) varbinding[2]);
        titleLabel.setTag(null);
        ((ConstraintLayout) varbinding[0]).setTag(null);
        payoutLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        // Stored in transactions, which executeBindings reads only for the content description.
        transactions = subtitle;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void setValue(String value) {
        payout = value;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String payout;
        String transactions;
        String title;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        payout = this.payout;
        transactions = this.transactions;
        title = this.title;
        String junit = null;
        // True only when a subtitle, value or full rebind is pending and the subtitle is non-null.
        boolean transactionsLabelTransactionText = (dirtyFlags & 0xbL) != 0 && ((dirtyFlags & 0xbL) != 0 ? (transactions != null) : false);
        if ((dirtyFlags & 0xbL) != 0) {
            if (transactionsLabelTransactionText) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        // Each mask selects an input. 0xa (value or full) drives the value text, 0xc (title or
        // full) the title text, and 0xb (subtitle, value or full) the content description. For
        // example, a lone setTitle sets bit 4, so only the title text changes.
        long flag20 = 0xaL & dirtyFlags;
        long flag3 = 0xcL & dirtyFlags;
        long flagb = 0xbL & dirtyFlags;
        if (flagb != 0) {
            if (transactionsLabelTransactionText) {
                // For example, subtitle "x" and value "y" give the description "x", while a null
                // subtitle gives "y".
                junit = transactions;
            } else {
                junit = payout;
            }
        }
        if (flag3 != 0) {
            TextViewBindingAdapter.setText(titleLabel, title);
        }
        if (flag20 != 0) {
            TextViewBindingAdapter.setText(payoutLabel, payout);
        }
        // The content description is only applied when getBuildSdkInt() is at least 4.
        if (flagb != 0 && getBuildSdkInt() >= 4) {
            this.payoutLabel.setContentDescription(junit);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object arg0) {
        return false;
    }
}
