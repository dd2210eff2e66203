package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;
import nl.jalsatra.android.home.HomeViewModel;

/**
 * Binding with no data to bind; it exists only to fill the layout's view slots and tag the root.
 */
public final class BlueBarBinding extends BaseBinding {

    /**
     * Indices 1 to 4 fill a bindings array of size 5, with the root at 0.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.blue_bar,
                1);
        VIEW_IDS.put(R.id.title,
                2);
        VIEW_IDS.put(R.id.subtitle,
                3);
        VIEW_IDS.put(R.id.body,
                4);
    }

    public long dirtyFlags = -1L;
    
    public BlueBarBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.t1(bindingComponent, root, 5,
                null, VIEW_IDS));
    }
    
    private BlueBarBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        r1();
    }
    
    @Override
    public final boolean A1(final HomeViewModel model) {
        // Takes any model and reports it accepted, but stores nothing, because nothing in this
        // layout depends on it.
        return true;
    }
    
    @Override
    public final void i1() {
        // Has nothing to bind; it only clears the flags so that p1 reports no work.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean p1() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public final void r1() {
        synchronized (this) {
            // One bit is enough to mark the first pass as pending.
            dirtyFlags = 1L;
        }
        w1();
    }
    
    @Override
    public final boolean u1(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
