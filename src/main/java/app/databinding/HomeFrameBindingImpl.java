/*
 * Binds a layout whose root is a FrameLayout and that has no variables or expressions. The
 * constructor maps one view, registers itself on the root and marks itself dirty; executeBindings
 * only clears that mark, since nothing is written to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;

public final class HomeFrameBindingImpl extends ViewBindingBase {

	/**
	 * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
	 * runs.
	 */
	public long dirtyFlags = -1;

	public HomeFrameBindingImpl(DataBindingComponent bindingComponent,
			View view) {
		super(view, bindingComponent);
		// The root's layout tag is cleared after mapping, and the binding is then stored under
		// R.id.dataBinding so the library can find it from the view.
		final Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
		((FrameLayout) views[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x1l;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object model) {

		return true;

	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
}
