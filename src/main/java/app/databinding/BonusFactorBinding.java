/*
 * Binds a single text view to an Integer count held by the CounterTextBinding parent and formats
 * it through a string resource. setCount and invalidateAll set bits in dirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, then rewrites the text only
 * when a relevant bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import nl.delotto.luckyday.R;

public final class BonusFactorBinding extends CounterTextBinding {
    /**
     * Bit 1 marks a changed count and bit 2 a full invalidation. The starting value -1 is replaced
     * by 2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public BonusFactorBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills two slots: index 0 is the root FrameLayout and index 1 is the count
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private BonusFactorBinding(DataBindingComponent bindingComponent, View root, Object[] varbinding) {
        super(bindingComponent, root, (TextView) varbinding[1]);
        countText.setTag(null);
        ((FrameLayout) varbinding[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer count = this.count;
        String junit = null;
        int countJava2lang = 0;
        if ((dirtyFlags & 0x3) != 0) {
            // safeUnbox turns a null count into 0, so an unset count still formats, giving the
            // same text as a count of 0.
            countJava2lang = safeUnbox(count);
            junit = countText.getResources().getString(R.string.draw_result_bonus_factor_multiplier, countJava2lang);
        }
        if ((dirtyFlags & 0x3) != 0) {
            TextViewBindingAdapter.setText(this.countText, junit);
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
            dirtyFlags = 2;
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
