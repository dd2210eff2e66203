/*
 * Binds a settings-prompt layout that has no variables and observes nothing. The constructor maps
 * seven view slots, hands four of them to the superclass and tags the root. The only binding work
 * is applying ViewBindings.setStrikeThrough to titleText. setVariable accepts every id without
 * storing anything and onFieldChange ignores all changes, so executeBindings only does work after
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.animation.ViewBindings;
import nl.delotto.luckyday.R;

public final class SettingsPromptBinding extends TextButtonBinding2 {
    /**
     * Views 2 to 6 have ids but no expressions. Slots 0 and 1 are filled from the layout's binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.background_view, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.btn_show_settings, 6);
    }

    public SettingsPromptBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SettingsPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (AppCompatButton) bindings[6], (TextView) bindings[5],
                (ConstraintLayout) bindings[0]);
        final ConstraintLayout backgroundView = (ConstraintLayout) bindings[2];
        final ImageView icon = (ImageView) bindings[3];
        final TextView title = (TextView) bindings[4];
        // All bits are dirty until invalidateAll replaces the value with bit 1.
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag used, and it stands for a full rebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
        return;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) { return true; }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // This returns true for any variable id and stores nothing.
        boolean flag = true;
        return flag; }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags = 0L;
        synchronized(this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit 1 is only set by invalidateAll, so the strike-through is applied once per full
        // rebind.
        if((flags & 1L) != 0) {
            ViewBindings.setStrikeThrough(this.titleText);
        }

        return;
    }
}
