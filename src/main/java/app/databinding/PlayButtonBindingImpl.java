/*
 * Binds a layout whose only mapped view is the play button; it has no variables and no observed
 * data, so a bind pass only clears its dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;

public final class PlayButtonBindingImpl extends ButtonBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_play, 1);
    }

    public long mDirtyFlags = -1L;
    
    public PlayButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the LinearLayout root at 0 and btn_play at 1 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    
    private PlayButtonBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, (AppCompatButton) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Any variable is accepted and ignored; every id returns true.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
        // With nothing to bind, this only clears the flag set by invalidateAll, after which
        // hasPendingBindings reports false.
        this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit 1 stands for a full rebind, which here changes no view.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered, so no field change ever asks for a rebind.
        return false;
    }
}
