/*
 * Each setter stores its value, ORs its bit into mDirtyFlags under the instance lock, notifies
 * listeners and asks for a rebind. executeBindings later reads and clears those flags in one step
 * and writes only the views whose bits are set. The constructor pulls four views from the root,
 * clears their tags and calls invalidateAll, so the first pass fills every view. Setting the label
 * only stores it, with no flag, notification or rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for the generic game info tile (tile_game_info_generic): an icon, a title in the label
 * view and a description below it; bit 1 marks the icon, bit 2 the title, bit 4 the description
 * and bit 8 the initial rebind. The label is not shown in this layout.
 */
public final class HomeBannerBinding extends ImageTextBinding {
    public final TextView mboundView3;

    public long mDirtyFlags = -1L;

    public HomeBannerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects four views from the root. The private constructor reads them by
        // position: 0 is the root LinearLayout, 1 the icon, 2 the title text and 3 the description
        // text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private HomeBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon and title views go to the superclass, which exposes them as iconView and
        // labelView.
        super(root, (ImageView) bindings[1], (TextView) bindings[2], bindingComponent);
        this.iconView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.labelView.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the initial bit 0x8, so the first executeBindings writes all three views even if no
        // setter has run yet.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable is bound by id; false tells the caller the id was not handled.
        return false;
    }

    @Override
    public final void setIcon(Drawable Icon) {
        this.icon = Icon;
        synchronized (this) {
            // The bits are ORed, so several setters called before one pass are handled together.
            // For example, setIcon then setTitle leaves 0x3, and the next pass updates the icon
            // and the title but not the description.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void setDescription(String Description) {
        this.description = Description;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void setLabel(String Label) {
        // Only stores the value. Nothing marks it dirty or rebinds, so a new label never reaches a
        // view.
        this.label = Label;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the same lock means a setter that runs while the views
            // are being written sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Drawable icon = this.icon;
        String title = this.title;
        String description = this.description;
        // Each mask is the variable's bit or the initial rebind: 0x9 icon, 0xa title, 0xc
        // description.
        if ((dirtyFlags & 0x9L) != 0L) {
            // After invalidateAll the flags are 0x8, and 0x8 & 0x9 is nonzero, so all three blocks
            // run. After only setTitle the flags are 0x2, so only the title block runs.
            this.iconView.setImageDrawable(icon);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            TextViewBindingAdapter.setText(this.labelView, title);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, description);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Before the first pass this is true, because of the initial bit.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Dropping any pending variable bits loses nothing, since 0x8
            // falls inside all three masks.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false;
    }
}
