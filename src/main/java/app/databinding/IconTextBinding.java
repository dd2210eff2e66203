/*
 * Binds an icon-and-label row: setIcon and setLabel store their value, set a dirty bit and request
 * a rebind, and executeBindings then pushes only the changed value into the image or text view.
 * The bits are 0x4 for the icon, 0x2 for the label and 0x8 for invalidateAll, which the
 * constructor calls so both views are filled on the first pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class IconTextBinding extends ImageTextBinding {
    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        // The divider is found by id into slot 3 and bound to no value; slots 1 and 2 hold the
        // icon and label views.
        VIEW_IDS.put(nl.delotto.luckyday.R.id.divider, 3);
    }

    public IconTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private IconTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (TextView) bindings[2], bindingComponent);
        View view = (View) bindings[3];
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelView.setTag(null);
        root.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object ViewModel) {
        // No variable is accepted through the generic setter, so callers use the typed setters.
        return false;
    }

    @Override
    public final void setTitle(String Title) {
        // Title and description are only stored: no dirty bit, no rebind, and executeBindings
        // never reads them.
        this.title = Title;
    }

    @Override
    public final void setDescription(String Description) {
        this.description = Description;
    }

    @Override
    public final void setIcon(Drawable Icon) {
        this.icon = Icon;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setLabel(String Label) {
        this.label = Label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String label = this.label;
        Drawable icon = this.icon;
        // 0xc is icon or full invalidation; 0xa is label or full invalidation. Example: after
        // setLabel alone the flags are 0x2, so 0x2 & 0xc is 0 and the icon is left alone while 0x2
        // & 0xa is non-zero and the label is set.
        if ((dirtyFlags & 0xcL) != 0L) {

            this.iconView.setImageDrawable(icon);
        }
        if ((dirtyFlags & 0xaL) != 0L) {

            TextViewBindingAdapter.setText(this.labelView, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
