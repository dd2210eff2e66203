/*
 * Binds a single row showing a text value and an arrow whose visibility follows a Boolean flag.
 * setFlag and setText store the value, set bit 1 or 2 in dirtyFlags and request a rebind, while
 * invalidateAll sets bit 4. executeBindings clears the bits under the lock and updates only the
 * views whose mask matches. No observable objects are registered, so updates come only through the
 * two setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import nl.delotto.luckyday.R;

public final class MoreSectionBinding extends ValueBinding {
    /**
     * Maps the divider's id to slot 3 so mapBindings places it in the 4-slot array.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    public final ImageView arrowView;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.more_section_divider, 3);
    }

    public MoreSectionBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots and no include table: 0 is the FrameLayout root, 1 the value text, 2 the
        // arrow and 3 the divider.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, VIEW_ID_MAP));
    }

    private MoreSectionBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[1]);
        View divider = (View) bindings[3];
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        ImageView imageView = (ImageView) bindings[2];
        this.arrowView = imageView;
        imageView.setTag(null);
        this.valueView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override // app.databinding.ValueBinding
    public final void setFlag(Boolean bool) {
        this.flag = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override // app.databinding.ValueBinding
    public final void setText(String str) {
        this.text = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object homeViewModel) {
        // Every id is rejected, so the flag and the text can only be set through setFlag and
        // setText.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks used by executeBindings (5 and 6), so a full invalidate
            // rebinds the arrow and the text.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        int i;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean bool = this.flag;
        String str = this.text;
        // Mask 5 matches the flag bit 1 or a full invalidate (bit 4).
        long j2 = j & 5;
        if (j2 != 0) {
            // A null flag unboxes to false, so the arrow becomes GONE (8); for example, flag =
            // null gives i = 8, while flag = TRUE gives i = 0 (VISIBLE).
            boolean visible = ViewDataBinding.safeUnbox(bool);
            if (j2 != 0) {
                if (visible) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            if (visible) {
                i = 0;
            } else {
                i = 8;
            }
        } else {
            i = 0;
        }
        // Mask 6 matches the text bit 2 or a full invalidate (bit 4); a null text is passed on to
        // setText as is.
        long j3 = 6 & j;
        if ((j & 5) != 0) {
            this.arrowView.setVisibility(i);
        }
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.valueView, str);
        }
    }
}
