package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;
import nl.jalsatra.android.home.HomeViewModel;

/**
 * Binding for a frame layout that binds no data; only one dirty bit exists.
 */
public final class HomeFrameBindingImpl extends ViewBindingBase {

	public long dirtyFlags = -1;

	public HomeFrameBindingImpl(DataBindingComponent bindingComponent,
			View view) {
		super(view, bindingComponent);
		// One tagged view; index 0 is the frame root.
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
	public boolean A1(HomeViewModel model) {

		// Always reports the model as accepted even though nothing is bound from it.
		return true;

	}

	@Override
	public boolean u1(int localFieldId, int fieldId, Object object) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Nothing to apply, so the pass just clears the pending flag and hasPendingBindings
			// turns false.
			this.dirtyFlags = 0;
		}
	}
}
