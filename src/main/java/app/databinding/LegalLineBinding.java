/*
 * Binds a header row's title text and applies the subtitle as the click action of its two images
 * and divider. Each setter stores its value, sets its dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits and updates only the views whose inputs changed.
 * Bit 1 is the subtitle, bit 2 the title and bit 4 a full invalidation.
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

import app.binding.animation.ViewBindings;

public final class LegalLineBinding extends HeaderBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Only the legal line view is looked up by id and lands in slot 5 of the six-slot array;
        // slots 0 to 4 hold the root and the four views passed to the superclass.
        sViewIds.put(nl.delotto.luckyday.R.id.nlo_legal_line, 5);
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Returns false for every id, because the title and subtitle are set only through their
        // setters.
        return false;
    }

    public LegalLineBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewIds));
    }

    // Separate constructor so the mapped views are available to the super call
    private LegalLineBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(view, (View) objArr[2], (ImageView) objArr[1], (ImageView) objArr[3], (TextView) objArr[4], dataBindingComponent);
        this.textView.setTag(null);
        this.leftImage.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.rightImage.setTag(null);
        this.divider.setTag(null);
        view.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }

    @Override
    public final void setTitle(String str) {
        this.titleText = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String str) {
        this.subtitleText = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = this.subtitleText;
        String str2 = this.titleText;
        // Example: after setSubtitle alone the flags are 1, so j & 6 is 0 and only the click
        // actions are redone; after invalidateAll the flags are 4, which passes both masks.
        long j2 = j & 5;
        if ((j & 6) != 0) {
            TextViewBindingAdapter.setText(this.textView, str2);
        }
        if (j2 != 0) {
            ViewBindings.setClickAction(this.leftImage, str);
            ViewBindings.setClickAction(this.rightImage, str);
            ViewBindings.setClickAction(this.divider, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
