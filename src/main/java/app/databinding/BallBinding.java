/*
 * Binds a ball view. setCount stores an Integer and raises dirty bit 1, invalidateAll sets bit 8,
 * and the scheduled rebind runs executeBindings, which turns the count into text for countText. A
 * zero or null count shows the empty-ball string resource; any other value shows its decimal
 * digits. Flags are read and cleared under the instance lock, so a setter called from another
 * thread cannot lose a bit.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import nl.delotto.luckyday.R;

public final class BallBinding extends CounterBinding {
    /**
     * Pending-change bits: 1 means the count changed and 8 means rebind everything; 16 and 32 are
     * set only on the local copy inside executeBindings.
     */
    public long mDirtyFlags;

    public BallBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array: slot 0 is the root FrameLayout and slot 1 the count
        // TextView, as the casts below expect.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private BallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView)bindings[1]);
        this.mDirtyFlags = -1;
        this.countText.setTag((Object)null);
        ((FrameLayout)bindings[0]).setTag((Object)null);

        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any earlier partial bits collapse into the single
            // full-rebind bit.
            this.mDirtyFlags = 8;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        return false;
    }

    @Override
    public final void setCount(Integer count) {
        this.count = count;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(27);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        Integer countValue = this.count;
        // Mask 9 is bit 1 or bit 8, so the text is recomputed after setCount or after
        // invalidateAll.
        long countDirty = dirtyFlags & 9;
        int countNumber = 0;
        boolean countIsZero;
        // Bit 32 marks an empty ball, bit 16 a ball showing its number
        if (countDirty != 0) {
            // safeUnbox turns a null count into 0, so null is shown as an empty ball. For example,
            // count 7 gives "7", while count 0 or null gives the empty_ball_text string.
            countNumber = ViewDataBinding.safeUnbox(countValue);
            countIsZero = countNumber == 0;
            if (countDirty != 0) {
                if (countIsZero) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        } else {
            countIsZero = false;
        }

        String text = null;
        String numberText = (dirtyFlags & 16) != 0 ? String.valueOf(countNumber) : null;
        countDirty = 9 & dirtyFlags;
        if (countDirty != 0) {
            text = countIsZero ? this.countText.getResources().getString(R.string.empty_ball_text) : numberText;
        }

        if (countDirty != 0) {
            TextViewBindingAdapter.setText(this.countText, text);
        }

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
