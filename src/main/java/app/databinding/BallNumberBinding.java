/*
 * Shows a ball's number in one status TextView inside a FrameLayout root, and shows a fixed
 * empty-ball string resource instead of zero. setCount stores the count, marks bit 2 dirty and
 * requests a rebind. invalidateAll marks bit 16. executeBindings takes and clears the dirty word
 * under the object's lock and writes the text only when one of those two bits (mask 0x12) is set.
 * The active and selected setters store their values without marking anything dirty, so they never
 * start a rebind here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.delotto.luckyday.R;

public final class BallNumberBinding extends FlagStatusBinding {

    /**
     * Bit set of pending changes: 2 means the count changed and 16 means a full refresh. Bits 0x20
     * and 0x40 only appear in the local copy inside executeBindings. Reads and writes synchronize
     * on this binding.
     */
    public long dirtyFlags;

    public BallNumberBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    // Receives the views mapped from the layout, indexed by binding slot.
    private BallNumberBinding(DataBindingComponent component, View view, Object[] objects) {
        // Slot 1 of the two mapped slots is the status TextView handed to the parent; slot 0 is
        // the FrameLayout root.
        super (component, view, (TextView)objects[1]);
        this.dirtyFlags = -1L;
        this.statusText.setTag((Object)null);
        FrameLayout frameLayout = (FrameLayout)objects[0];
        frameLayout.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the all-ones starting value with the refresh bit 16 and schedules the first
        // bind.
        this.invalidateAll();
    }


    /**
     * Accepts no layout variables: every id gets false, so the count can only arrive through
     * setCount.
     */
    @Override
    public final boolean setVariable(int variableId, Object viewModel) { return false; }

    @Override
    public final void setActive(Boolean active) {
        this.mActive = active;
    }

    @Override
    public final void setSelected(Boolean selected) {
        this.mSelected = selected;
    }

    @Override
    public final void setCount(Integer count) {
        this.badgeCount = count;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(27);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int typeState = 0;
        int typeCount = 0;
        String textStr = null;
        String bindingText = null;

        Integer count = this.badgeCount;
        if ((0x12 & dirtyFlags) != 0) {
            // safeUnbox turns a null count into 0, so an unset count shows the empty-ball text.
            // Example: count 7 sets bit 0x20 and the text becomes "7"; count 0 or null sets bit
            // 0x40 and the resource string is used.
            typeCount = ViewDataBinding.safeUnbox(count);
            boolean isEmpty = typeCount == 0;
            if ((0x12 & dirtyFlags) != 0) {
                if (isEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            typeState = isEmpty ? 1 : 0;
        }

        if ((0x20L & dirtyFlags) != 0) {
            textStr = String.valueOf(typeCount);
        }

        if ((18L & dirtyFlags) != 0) {
            if (typeState != 0) {
                bindingText = this.statusText.getResources().getString(R.string.empty_ball_text);
            } else {
                bindingText = textStr;
            }
        }

        if ((18L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.statusText, bindingText);
        }


    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    /**
     * Nothing is observed, so no field change ever marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }


}
