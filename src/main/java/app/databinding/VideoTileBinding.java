/*
 * Binds a video tile layout that has no data expressions. It maps the root ConstraintLayout and
 * five id-bearing views, passes the blue bar to its parent, and binds nothing else. Its dirty
 * flags only record whether a pass is pending, and executeBindings just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;

public final class VideoTileBinding extends ContentViewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.blue_bar, 1);
        sViewsWithIds.put(R.id.play_video_icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.body, 5);
    }

    public VideoTileBinding(DataBindingComponent bindingComponent, View root) {
        // There are six slots: the root in slot 0, and the id map places blue_bar,
        // play_video_icon, title, subtitle and body in slots 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private VideoTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1]);
        TextView body = (TextView) bindings[5];
        ImageView playVideoIcon = (ImageView) bindings[2];
        TextView subtitle = (TextView) bindings[4];
        TextView title = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        return true;
    }

    /**
     * Executes pending data bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on data, so a pass only clears the flags.
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough to make hasPendingBindings return true until the next pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
