package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import nl.delotto.luckyday.R;
import nl.jalsatra.android.home.HomeViewModel;

/**
 * A binding with no bound variables: executing it only clears the dirty flag.
 */
public final class EmptyLayoutBinding extends PlaceholderBinding {
    public long dirtyFlags = -1L;

    public EmptyLayoutBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 1, null, null));
    }

    private EmptyLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(root, component);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        r1();
    }

    @Override
    public void r1() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean p1() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean u1(int fieldId, int i, Object object) {
        return false;
    }

    @Override
    public boolean A1(HomeViewModel viewModel) {
        // Accepts any view model and returns true even though nothing is stored.
        return true;
    }

    @Override
    public void i1() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
