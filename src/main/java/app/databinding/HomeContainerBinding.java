/*
 * Binding for a layout made of several root views, exposing a day cell, divider, day text and draw
 * indicator through its base class and holding a draw-results view model. Setting the model only
 * stores it: no dirty bit is set and no rebind is requested. executeBindings just clears the
 * flags, so no view is updated from the model here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawresults.MyDrawResultsViewModel;
import nl.delotto.luckyday.R;

public final class HomeContainerBinding extends PanelFragmentBinding {
    public long dirtyFlags = -1L;

    public HomeContainerBinding(DataBindingComponent dataBindingComponent, View[] viewArr) {
        this(dataBindingComponent, viewArr, collectBindings(dataBindingComponent, viewArr));
    }

    private HomeContainerBinding(DataBindingComponent dataBindingComponent, View[] viewArr, Object[] objArr) {
        super(dataBindingComponent, viewArr[0], (FrameLayout) objArr[0], (View) objArr[1], (TextView) objArr[2], (View) objArr[3]);
        this.dayCell.setTag(null);
        this.divider.setTag(null);
        this.dayText.setTag(null);
        this.drawIndicator.setTag(null);
        // Tags every root, not only the first, so the binding can be found from any of them.
        for (View view : viewArr) {
            view.setTag(R.id.dataBinding, this);
        }
        invalidateAll();
    }

    // Maps the bound views of every root into one shared array.
    private static Object[] collectBindings(DataBindingComponent dataBindingComponent, View[] viewArr) {
        // Four slots, one for each view passed to the super constructor; every root fills the
        // shared array.
        return ViewDataBinding.mapBindings(dataBindingComponent, viewArr, 4, null, null);
    }

    @Override
    public final boolean setVariable(int variableId, Object homeViewModel) {
        // Ignores variableId and always returns true; a non-null value of another type throws
        // ClassCastException.
        this.viewModel = (MyDrawResultsViewModel) (Object) homeViewModel;
        return true;
    }

    @Override
    public final void setPanelViewModel(MyDrawResultsViewModel myDrawResultsViewModel) {
        this.viewModel = myDrawResultsViewModel;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole bind, after which hasPendingBindings reports false.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 and requests a rebind, which executeBindings consumes without touching a
            // view.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
