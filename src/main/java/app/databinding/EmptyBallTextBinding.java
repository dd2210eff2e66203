/*
 * Shows an Integer in a single TextView inside a FrameLayout and replaces zero with the
 * empty_ball_text string. setValue stores the number, marks it dirty and requests a rebind.
 * executeBindings later reads the flags, picks the text and pushes it to the view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class EmptyBallTextBinding extends ValueTextBinding  {

    /**
     * Bit 0x1 means the value changed and bit 0x2 means a full rebind. Bits 0x4 and 0x8 are only
     * set on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public EmptyBallTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
              ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private EmptyBallTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
              (TextView) bindings[1]);

        valueView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Returns false for every id, so the value can only be set through setValue, not through
        // the generic variable path.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-rebind bit. It still passes the 0x3 mask, so the
            // text is recomputed.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final void setValue(Integer Value) {
        this.mValue = Value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 27 is the property id this binding reports for the value, so observers of that property
        // are notified.
        notifyPropertyChanged(27);

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags together under the lock. A change that arrives after
            // this point marks the binding dirty again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer Value = mValue;

        String valueViewAndroidStringValueEmptyBallTextValueViewAndroidStringEmptyBallTextDefaultR1String = null;
        int EmptyHelper = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null value into 0, so null also shows the empty ball text.
            EmptyHelper = ViewDataBinding.safeUnbox(Value);
            if ((dirtyFlags & 0x3L) != 0) {
                // For example, 0 sets bit 0x8 and the view gets empty_ball_text; 7 sets bit 0x4
                // and the view gets "7".
                if(EmptyHelper == 0) {
                    // Value == 0
                    dirtyFlags |= 0x8L;
                }
                else {
                    // Value != 0
                    dirtyFlags |= 0x4L;
                }
            }

            // a zero value shows the empty ball text instead of the number
            valueViewAndroidStringValueEmptyBallTextValueViewAndroidStringEmptyBallTextDefaultR1String = EmptyHelper == 0 ? valueView.getResources().getString(R.string.empty_ball_text) : null;
        }
        String valueViewText = null;
        if ((dirtyFlags & 0x4L) != 0) {
            // read String.valueOf(Value)
            valueViewText = String.valueOf(EmptyHelper);
        }

        final String valueViewAndroidStringValueEmptyBallTextValueViewAndroidStringEmptyBallTextDefaultR1 = ((dirtyFlags & 0x8L) != 0) ? valueViewAndroidStringValueEmptyBallTextValueViewAndroidStringEmptyBallTextDefaultR1String : valueViewText;

        // The text is written only when a value change or a full rebind is pending; otherwise the
        // view keeps its current text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(valueView, valueViewAndroidStringValueEmptyBallTextValueViewAndroidStringEmptyBallTextDefaultR1);
        }
    }
}
