/*
 * Binds a layout holding a player view inside a frame and has no bindable variables, so binding
 * only clears its dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import nl.delotto.luckyday.R;

public final class PlayerBinding2 extends PlayerBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // The player view fills slot 1 of the two-slot mapping array; slot 0 is the tagged root
        // frame.
        VIEW_IDS.put(R.id.player_view, 1);
    }

    public PlayerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    // Takes the views mapped once from the layout.
    private PlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0], (PlayerView) bindings[1]);
        // Clears the mapping tag on the root frame so it keeps no leftover tag.
        this.frameLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound; clearing the flag is what lets hasPendingBindings report false
            // afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Accepts every variable id and value without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldID, Object obj, int fieldId) {
        return false;
    }
}
