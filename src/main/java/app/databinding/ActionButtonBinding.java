/*
 * Binds a DownloadViewModel to a layout that has a message TextView and a gallery button. Setting
 * the view state or calling invalidateAll sets bits in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, then writes the views. The
 * flags are the only state shared between the setters and the binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.animation.ViewBindings;
import app.download.DownloadViewModel;
import kotlin.jvm.internal.Intrinsics;
import nl.delotto.luckyday.R;

public final class ActionButtonBinding extends ActionBaseBinding {

    /**
     * Bit 0x1 means the view state was replaced and bit 0x2 means a full invalidate. The all-ones
     * start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public final TextView messageText;

    public ActionButtonBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills three slots from the layout's binding tags: slot 0 is the root
        // RelativeLayout, slot 1 the message text and slot 2 the button handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActionButtonBinding(final DataBindingComponent bindingComponent, final View root, Object[] objects) {
		super(bindingComponent, root, (AppCompatButton) objects[2]);
		((RelativeLayout) objects[0]).setTag(null);
		this.messageText = (TextView) objects[1];
		this.messageText.setTag(null);
		this.visitGalleryBtn.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

	@Override
	public final boolean setVariable(int variableId, Object model) {
		// The variable id is not checked, so any id is taken as the view state and reported as
		// handled.
		setViewState((DownloadViewModel) (Object) model);
		return true;
	}

    @Override
    public final void setViewState(DownloadViewModel viewState) {
        this.viewState = viewState;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DownloadViewModel viewState = this.viewState;
		boolean safeUnbox;
		int visibility;
		String message;
		// Only the two input bits count here. The branch bits 0x4 and 0x8 added below go only into
		// this local copy.
		dirtyFlags &= 0x3L;
        if (dirtyFlags != 0L) {
			if (viewState != null) {
				Intrinsics.checkNotNull(getRoot().getContext(), "context");
				Intrinsics.checkNotNull(getRoot().getContext(), "context");
				// A non-null view state yields an empty message and a null one yields null. The
				// context checks throw if the root has no context.
				message = "";
			} else {
				message = null;
			}
			// safeUnbox(false) is false, so visibility resolves to 8 (View.GONE) on every pass
			// that writes the views.
			safeUnbox = ViewDataBinding.safeUnbox(false);
			if (dirtyFlags != 0L) {
				if (safeUnbox) {
					dirtyFlags |= 0x8L;
				} else {
					dirtyFlags |= 0x4L;
				}
			}
			if (safeUnbox) {
				visibility = 0;
			} else {
				visibility = 8;
			}
		} else {
			message = null;
			safeUnbox = false;
			visibility = 0;
		}

		if ((dirtyFlags & 0x3L) != 0L) {
			TextViewBindingAdapter.setText(this.messageText, message);
			ViewBindings.setVisibleIfNotBlank(this.messageText, message);
			this.visitGalleryBtn.setVisibility(visibility);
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
            this.dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
