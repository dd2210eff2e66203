/*
 * Shows a VerifyOptionItem's icon in the image view and its name in the caption view. setImageItem
 * is reached directly or through setVariable with id 50; it sets bit 1 and requests a rebind.
 * invalidateAll sets bit 2. executeBindings clears the flags and writes both views whenever either
 * bit is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.delotto.luckyday.R;
import verifyage.VerifyOptionItem;

public final class ImageCaptionBinding extends ImageItemBinding {

    public final TextView captionView;
    /**
     * -1 marks everything pending until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    public ImageCaptionBinding(DataBindingComponent binding, View view) {
        // 3 slots: the ConstraintLayout, the image and the caption.
        this(binding, view, mapBindings(binding, view, 3, null, null));
    }

    private ImageCaptionBinding(DataBindingComponent binding, View view, Object[] listener) {
        super(binding, view, (ImageView) listener[1]);
        this.imageView.setTag(null);
        ((ConstraintLayout) listener[0]).setTag(null);
        this.captionView = (TextView) listener[2];
        this.captionView.setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object var) {
        // Only the item variable is declared here; any other variable id is ignored.
        if (variableId != 50) {
            return false;
        }
        // A value for id 50 that is not a VerifyOptionItem throws ClassCastException.
        setImageItem((VerifyOptionItem) (Object) var);
        return true;
    }

    @Override
    public final void setImageItem(VerifyOptionItem item) {
        this.imageItem = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String caption = null;
        Drawable image = null;
        // The flags are taken and reset under the lock, so a setImageItem that runs during binding
        // schedules another pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        VerifyOptionItem item = this.imageItem;

        // A null item leaves image and caption null, so binding after setImageItem(null) empties
        // both views instead of keeping the old content.
        if ((3 & flags) != 0 && item != null) {
            image = item.getIcon();
            caption = item.getName();
        }
        // Mask 3 covers the item bit 1 and the full-invalidation bit 2.
        if ((3 & flags) != 0) {
            this.imageView.setImageDrawable(image);
            TextViewBindingAdapter.setText(this.captionView, caption);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside mask 3, so the next pass rewrites both views.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object var3, int var2) {
        return false;
    }
}
