/*
 * Binds a card with two icons, a title and a subtitle to fixed values. A dirty-flag word decides
 * when executeBindings runs. Each run tints both icons and both texts with color 0, gives the root
 * a transparent background, clears both texts and hides the second icon, the title and the
 * subtitle. setVariable and invalidateAll set different dirty bits (1 and 2), and executeBindings
 * applies the views when either bit is set, then clears the word.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.animation.ViewBindings;
import nl.delotto.luckyday.R;

/**
 * Binding for a lottery card item. Every value is a constant 0, so the data itself
 * never varies; only the dirty bits decide whether it is re-applied.
 */
public final class LotteryItemBinding extends ImageCardBinding {
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 2. Every
     * read and write of this field happens under the lock on this binding.
     */
    public long mDirtyFlags = -1L;

    public LotteryItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings resolves the layout's five views into an array indexed 0 to 4, with no
        // included layouts and no views looked up by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private LotteryItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts fix which view type each slot must hold, so a layout with a different view in
        // a slot fails here with ClassCastException.
        super(dataBindingComponent, view, (ImageView) bindings[4], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);
        this.firstIcon.setTag((Object) null);
        this.secondIcon.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        // Stores this binding on the root view so it can be found again from that view.
        view.setTag(R.id.dataBinding, this);
        // Sets the flags to 2 so the first executeBindings applies the fixed values.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object homeViewModel) {
        // The argument is not stored. Its only effect is to mark bit 1 dirty and ask for a rebind.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Any variable id is accepted and true is returned, and observers are told that property
        // 50 changed whatever id was passed.
        notifyPropertyChanged(50);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever accepted.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining dirty bit counts as pending, including the initial all-ones value.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int color;
        int subtitleVisibility;
        int backgroundColor;
        int secondIconVisibility;
        int titleVisibility;
        synchronized (this) {
            // Copying and zeroing the flags together under the lock means a change marked while
            // the views update leaves a bit set for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 3 covers bit 1 from setVariable and bit 2 from invalidateAll, so with neither bit
        // set the views are left untouched.
        if ((dirtyFlags & 3) != 0) {
            color = 0;
            int unboxed = ViewDataBinding.safeUnbox(0);
            backgroundColor = 0;
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= 4;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= 64;
            }
            if ((dirtyFlags & 3) != 0) {
                if (unboxed != 0) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // unboxed is always 0 here, so the second icon ends up GONE (8) on every pass.
            if (unboxed == 0) {
                secondIconVisibility = 8;
            } else {
                secondIconVisibility = 0;
            }
            subtitleVisibility = 8;
            titleVisibility = 8;
        } else {
            titleVisibility = 0;
            secondIconVisibility = 0;
            backgroundColor = 0;
            subtitleVisibility = 0;
            color = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            ViewBindings.setTint(this.firstIcon, color);
            ViewBindings.setImage(this.secondIcon, 0);
            this.secondIcon.setVisibility(secondIconVisibility);
            ViewBindings.setTint(this.secondIcon, color);
            // Color 0 has zero alpha, so the root background is fully transparent.
            this.rootLayout.setBackground(new ColorDrawable(backgroundColor));
            TextViewBindingAdapter.setText(this.titleText, null);
            this.titleText.setTextColor(color);
            this.titleText.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, null);
            this.subtitleText.setTextColor(color);
            this.subtitleText.setVisibility(subtitleVisibility);
        }
    }
}
