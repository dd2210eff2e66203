/*
 * Data binding for a ball view made of three TextViews over the Boolean inputs active and visible
 * and the Integer input count. Each setter stores its value, marks a bit in dirtyFlags and
 * requests a rebind. executeBindings then reads every input once, works out the text and
 * visibility of the three views, and touches only the views whose inputs changed. Null inputs are
 * read as false or 0.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.delotto.luckyday.R;

public final class NumberBallViewBinding extends StateBaseBinding {
    /**
     * Bit 1 is active, 2 is count, 4 is visible and 8 is a full refresh. Larger bits are set only
     * inside executeBindings, to record which branch was taken.
     */
    public long dirtyFlags;
    public final TextView textOne;
    public final TextView textThree;
    public final TextView textTwo;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void setActive(Boolean active) {
        // Views are not changed here; they change on the next executeBindings.
        this.active = active;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setVisible(Boolean visible) {
        // Marks bit 4, so only the visibility of textTwo and textThree is recomputed.
        this.visible = visible;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void setCount(Integer count) {
        // Marks bit 2, so only the texts are recomputed.
        this.count = count;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the flags and clears them under the lock, so a bit that a setter sets after this
        // point is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean active = this.active;
        Integer count = this.count;
        Boolean visible = this.visible;
        int textOneVisibility;
        int textTwoVisibility = 0;
        int textThreeVisibility = 0;
        boolean safeUnboxActive;
        boolean safeUnboxVisible;
        boolean notVisible;
        int safeUnboxCount;
        boolean countIsZero;
        String countInText = null;
        String textOneText = null;
        String textTwoText = null;
        String textThreeText = null;
        // Mask 9 is active or a full refresh. textOne is VISIBLE (0) when active is false or null,
        // and GONE (8) when active is true.
        if ((dirtyFlags & 9) != 0) {
            safeUnboxActive = ViewDataBinding.safeUnbox(active);
            boolean inactive = !safeUnboxActive;
            if ((dirtyFlags & 9) != 0) {
                if (inactive) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            if (inactive) {
                textOneVisibility = 0;
            } else {
                textOneVisibility = 8;
            }
        } else {
            textOneVisibility = 0;
            safeUnboxActive = false;
        }
        // Mask 10 is count or a full refresh. A null count unboxes to 0 and so shows the
        // placeholder.
        if ((dirtyFlags & 10) != 0) {
            safeUnboxCount = ViewDataBinding.safeUnbox(count);
            countIsZero = safeUnboxCount == 0;
            if ((dirtyFlags & 10) != 0) {
                if (countIsZero) {
                    dirtyFlags |= 32 | 128 | 512;
                } else {
                    dirtyFlags |= 16 | 64 | 256;
                }
            }
        } else {
            safeUnboxCount = 0;
            countIsZero = false;
        }
        // Mask 13 is active, visible or a full refresh.
        if ((dirtyFlags & 13) != 0) {
            safeUnboxVisible = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 13) != 0) {
                if (safeUnboxVisible) {
                    dirtyFlags |= 131072;
                } else {
                    dirtyFlags |= 65536;
                }
            }
            notVisible = !safeUnboxVisible;
            if ((dirtyFlags & 13) != 0) {
                if (notVisible) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
        } else {
            safeUnboxVisible = false;
            notVisible = false;
        }
        // One of bits 8192 or 131072 is set whenever mask 13 matched. This reads active again for
        // the case where only visible changed, in which the block at mask 9 left it false.
        if ((dirtyFlags & 0x22000) != 0) {
            safeUnboxActive = ViewDataBinding.safeUnbox(active);
        }
        // Bits 16, 64 and 256 are set only for a nonzero count, so the number string is built only
        // when it will be shown.
        if ((dirtyFlags & 0x150) != 0) {
            countInText = String.valueOf(safeUnboxCount);
        }
        // A count of zero shows the placeholder text instead of the number
        if ((dirtyFlags & 10) != 0) {
            textTwoText = countIsZero ? this.textTwo.getResources().getString(R.string.empty_ball_text) : countInText;
            textThreeText = countIsZero ? this.textThree.getResources().getString(R.string.empty_ball_text) : countInText;
            textOneText = countIsZero ? this.textOne.getResources().getString(R.string.empty_ball_text) : countInText;
        }
        if ((dirtyFlags & 13) != 0) {
            // Example: active true, visible false and count 3 give textOne GONE, textTwo GONE and
            // textThree VISIBLE, with all three showing "3".
            boolean showTextThree = notVisible ? safeUnboxActive : false;
            boolean showTextTwo = safeUnboxVisible ? safeUnboxActive : false;
            if ((dirtyFlags & 13) != 0) {
                if (showTextThree) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }
            if ((dirtyFlags & 13) != 0) {
                if (showTextTwo) {
                    dirtyFlags |= 524288;
                } else {
                    dirtyFlags |= 262144;
                }
            }
            if (showTextThree) {
                textThreeVisibility = 0;
            } else {
                textThreeVisibility = 8;
            }
            if (showTextTwo) {
                textTwoVisibility = 0;
            } else {
                textTwoVisibility = 8;
            }
        }
        // Each view is updated only when its mask matches, which leaves untouched views alone.
        if ((9 & dirtyFlags) != 0) {
            this.textOne.setVisibility(textOneVisibility);
        }
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.textOne, textOneText);
            TextViewBindingAdapter.setText(this.textTwo, textTwoText);
            TextViewBindingAdapter.setText(this.textThree, textThreeText);
        }
        if ((dirtyFlags & 13) != 0) {
            this.textTwo.setVisibility(textTwoVisibility);
            this.textThree.setVisibility(textThreeVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask includes bit 8, so this recomputes all three views.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int bindingFirstByte) {
        return false;
    }

    public NumberBallViewBinding(DataBindingComponent bindingComponent, View root) {
        super(root, bindingComponent);
        // This -1 is replaced by 8 when invalidateAll is called at the end of the constructor.
        this.dirtyFlags = -1;
        // Four slots: slot 0 is the root FrameLayout and slots 1 to 3 are the text views. Their
        // tags are cleared after mapping.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.textOne = (TextView) bindings[1];
        this.textOne.setTag(null);
        this.textTwo = (TextView) bindings[2];
        this.textTwo.setTag(null);
        this.textThree = (TextView) bindings[3];
        this.textThree.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
