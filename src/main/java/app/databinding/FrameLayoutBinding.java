package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;
import nl.jalsatra.android.home.HomeViewModel;

/**
 * Binding for a plain FrameLayout with no variables and no observed data.
 */
public final class FrameLayoutBinding extends FrameBinding {
    public long mDirtyFlags = -1L;

    @Override
    public final boolean A1(HomeViewModel model) {
        // Accepts any model and ignores it, so setting a variable on this binding never fails.
        return true;
    }

    public FrameLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, (FrameLayout) ViewDataBinding.t1(dataBindingComponent, view, 1, null, null)[0]);
        this.frame.setTag(null);
        view.setTag(R.id.dataBinding, this);
        r1();
    }

    @Override
    public final boolean u1(int i2, int i3, Object obj) {
        return false;
    }

    /**
     * There is nothing to bind, so a pass only clears the dirty flag.
     */
    @Override
    public final void i1() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean p1() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void r1() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        w1();
    }
}
