/*
 * Binds a static info card layout that has no variables. The constructor maps five views and
 * stores the binding on the root. executeBindings only clears the pending flag that invalidateAll
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import nl.delotto.luckyday.R;

public final class InfoCardBinding2 extends PlainLayoutBinding {
	public static final SparseIntArray viewIndexMap;

    /**
     * Only bit 0x1, set by invalidateAll, is used. The all-ones start value is replaced in the
     * constructor.
     */
    public long dirtyFlags = -1L;

	static {
		viewIndexMap = new SparseIntArray();
		viewIndexMap.put(R.id.blue_bar, 1);
		viewIndexMap.put(R.id.title, 2);
		viewIndexMap.put(R.id.subtitle, 3);
		viewIndexMap.put(R.id.body, 4);
	}

    public InfoCardBinding2(final DataBindingComponent bindingComponent, final View root) {
        // Slot 0 is the tagged root; slots 1 to 4 are found by id through viewIndexMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    private InfoCardBinding2(final DataBindingComponent bindingComponent, final View root, Object[] objects) {
		super(bindingComponent, root);
        // Mapped views that are not handed to the base binding.
        View blueBar = (View) objects[1];
        TextView body = (TextView) objects[4];
        TextView subtitle = (TextView) objects[3];
        TextView title = (TextView) objects[2];
		((ConstraintLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

	@Override
	public final boolean setVariable(int variableId, Object model) {
		// There are no variables here, yet every id is reported as handled and the value is
		// ignored.
		return true;
	}

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing bound, a pass only clears the flags, so hasPendingBindings turns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
