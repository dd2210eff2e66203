/*
 * Binds a titled row. setTitle stores the text and raises bit 1, invalidateAll sets bit 2, and
 * executeBindings writes the title into the input TextView whenever either bit is set. Background
 * and input come from slots 0 and 1 and are bound views; the dividers and the name image are
 * located by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import nl.delotto.luckyday.R;

public final class TicketRowBinding2 extends SectionBinding {
    public long mDirtyFlags;
    /**
     * Slots 2 to 4 are found by id; slots 0 and 1 have no entry because mapBindings finds them by
     * their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    public TicketRowBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TicketRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout)bindings[0], (TextView)bindings[1]);
        View bottomDivider = (View)bindings[4];
        ImageView nameImage = (ImageView)bindings[3];
        View topDivider = (View)bindings[2];

        this.mDirtyFlags = -1;
        this.background.setTag((Object)null);
        this.input.setTag((Object)null);
        // Registers this binding on the root view, then invalidateAll schedules the first pass.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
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
    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        // notifyPropertyChanged informs registered property callbacks, and requestRebind schedules
        // executeBindings instead of updating the view at once.
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String titleValue = this.mTitle;
        // Mask 3 is bit 1 or bit 2. For example, setTitle("Row") leaves flags 1, so "Row" is set,
        // while a pass with flags 0 leaves the view untouched.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.input, titleValue);
        }

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_divider, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.bottom_divider, 4);
    }
}
