/*
 * Binds a title, subtitle and navigation icon onto a toolbar layout. Each setter stores its value,
 * sets its own dirty bit, notifies observers and requests a rebind, and executeBindings applies
 * only the parts whose bits are set. The bits are 0x1 title, 0x2 icon, 0x4 subtitle and 0x8
 * invalidate-all, so the masks 0x9, 0xa and 0xc each mean "this value or everything". A missing
 * icon or subtitle falls back to a default chevron or back description.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import nl.delotto.luckyday.R;

public final class HomeToolbarBindingImpl extends ToolbarBinding7 {

	public long dirtyFlags = -1;

	public HomeToolbarBindingImpl(DataBindingComponent bindingComponent,
			View view) {
		// Maps the three views first so the private constructor can pass them, cast, to the
		// superclass before their tags are cleared.
		this(bindingComponent, view, mapBindings(bindingComponent, view));

		this.toolbar.setTag(null);
		this.layout.setTag(null);
		this.subtitleView
				.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	private static Object[] mapBindings(DataBindingComponent bindingComponent,
			View root) {
		// Index 0 is the ConstraintLayout root, 1 the Toolbar and 2 the TextView, matching the
		// casts in the private constructor.
		return ViewDataBinding.mapBindings(bindingComponent, root, 3,
				null, null);
	}
	private HomeToolbarBindingImpl(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		super(bindingComponent, root, (Toolbar) bindings[1],
				(ConstraintLayout) bindings[0], (TextView) bindings[2]);
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only the invalidate-all bit is set, and every mask in executeBindings includes 0x8,
			// so all three views are refreshed.
			this.dirtyFlags = 0x8l;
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

		return false;

	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setSubtitle(String subTitle) {

		this.subtitle = subTitle;
		synchronized (this) {
			this.dirtyFlags |= 0x4l;
		}
		// The rebind is requested after the field and the dirty bit are set, so the next pass
		// reads the new subtitle.
		notifyPropertyChanged(23);
		super.requestRebind();
	}

	@Override
	public void setTitle(String title) {

		this.title = title;
		synchronized (this) {
			this.dirtyFlags |= 0x1l;
		}
		notifyPropertyChanged(13);
		super.requestRebind();
	}

	@Override
	public void setNavigationIcon(Drawable navIcon) {

		this.navigationIcon = navIcon;
		synchronized (this) {
			this.dirtyFlags |= 0x2l;
		}
		notifyPropertyChanged(22);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Snapshot and reset under the lock, so a setter that runs during binding sets fresh bits
		// for the next pass instead of having them lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		String title1 = this.title;
		Drawable navIcon = this.navigationIcon;
		// After setTitle alone the flags are 0x1, and 0x1 & 0xa is 0, so missingNavIcon is false
		// and the icon is left untouched.
		boolean missingNavIcon = ((dirtyFlags & 0xaL) != 0) ? (navIcon == null) : false;
		String subTitle1 = this.subtitle;
		boolean missingSubtitle = ((dirtyFlags & 0xcL) != 0) ? ((subTitle1) == null) : false;

		if ((dirtyFlags & 0xaL) != 0) {
			if(missingNavIcon) {
				dirtyFlags |= 0x80l;
			}
			else {
				dirtyFlags |= 0x40l;
			}
		}
		if ((dirtyFlags & 0xcL) != 0) {
			if(missingSubtitle) {
				dirtyFlags |= 0x20l;
			}
			else {
				dirtyFlags |= 0x10l;
			}
		}
		Drawable navigationIconValue = null;
		String content_description_back = null;
		// Without a subtitle the default back description is used
		content_description_back = ((dirtyFlags & 0xcL) != 0) ? (missingSubtitle ? toolbar.getResources().getString(R.string.content_description_back) : subTitle1) : null;
		// Without a navigation icon the default back chevron is used
		navigationIconValue = (dirtyFlags & 0xaL) != 0 ? missingNavIcon ? AppCompatResources.getDrawable(toolbar.getContext(), R.drawable.ic_chevron_left_24dp) : navIcon : null;

		if ((dirtyFlags & 0xaL) != 0) {
			this.toolbar.setNavigationIcon(navigationIconValue);
		}
		if ((dirtyFlags & 0xcL) != 0) {
			this.toolbar.setNavigationContentDescription(content_description_back);
		}
		// The title is written into subtitleView. After setTitle alone (flags 0x1) this is the
		// only view updated.
		if ((dirtyFlags & 0x9L) != 0) {
			TextViewBindingAdapter.setText(this.subtitleView, title1);
		}
	}

}
