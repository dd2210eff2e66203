/*
 * Binds three ball TextViews inside a FrameLayout to two inherited inputs, an Integer number and a
 * Boolean flag, using the data-binding dirty-bit scheme. Each setter stores its value, sets its
 * bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings later takes
 * the flags and resets them to zero, derives text and visibility for each ball, and writes only
 * the views whose source bits were dirty. Bit 0x2 tracks the number, 0x4 the flag and 0x8 a full
 * invalidation, and higher bits record which branch of each conditional was taken.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DrawBallsBinding extends FlagBinding {
    // Each bit marks a bound value or derived expression that needs rebinding.
    public long mDirtyFlags = -1L;

    public final TextView ballText1;
    public final TextView ballText2;
    public final TextView ballText3;

    public DrawBallsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects four views into slots 0 to 3, the root FrameLayout and the three
        // TextViews, with no included layouts and no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private DrawBallsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((FrameLayout) bindings[0]).setTag(null);
        this.ballText1 = ((TextView) bindings[1]);
        this.ballText1.setTag(null);
        this.ballText2 = ((TextView) bindings[2]);
        this.ballText2.setTag(null);
        this.ballText3 = ((TextView) bindings[3]);
        this.ballText3.setTag(null);

        root.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // No variable id is accepted, so the inputs arrive only through setBooleanValue and
        // setIntegerValue.
        return false;
    }

    @Override
    public final void setBooleanValue(Boolean BooleanValue) {
        this.booleanValue = BooleanValue;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of property id 2, then schedules executeBindings.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setIntegerValue(Integer IntegerValue) {
        this.integerValue = IntegerValue;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    /**
     * Executes pending data bindings.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer integerValue = this.integerValue;
        Boolean booleanValue = this.booleanValue;
        // This is nonzero when the number changed or everything was invalidated; safeUnbox turns a
        // null Integer into 0, so null is treated like an empty ball.
        long integerDirty = dirtyFlags & 0xaL;
        int gone = 8;
        int hideBallText2 = 1;
        int ballNumber;
        int isEmpty;
        int ballText3Visibility;
        if (integerDirty != 0L) {
            ballNumber = ViewDataBinding.safeUnbox(integerValue);
            if (ballNumber == 0) {
                isEmpty = 1;
            } else {
                isEmpty = 0;
            }
            if (integerDirty != 0L) {
                if (isEmpty != 0) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L | 0x200L | 0x800L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x100L | 0x400L;
                }
            }
            // Ball 3 shows only for an empty ball: a value of 0 gives VISIBLE (0), and a value of
            // 7 gives GONE (8).
            ballText3Visibility = isEmpty != 0 ? 0 : 8;
        } else {
            ballText3Visibility = 0;
            ballNumber = 0;
            isEmpty = 0;
        }
        boolean booleanSet;
        // The flag is unboxed, with null becoming false, when any of the low four bits is set; bit
        // 0x8000 then records a true flag and 0x10000 a false one for the later branches.
        if ((dirtyFlags & 0xfL) != 0L) {
            booleanSet = ViewDataBinding.safeUnbox(booleanValue);
            if ((dirtyFlags & 0xdL) != 0L) {
                if (booleanSet) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                if (booleanSet) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            booleanSet = false;
        }
        boolean showBallText1;
        if ((dirtyFlags & 0x8000L) != 0L) {
            // safeUnbox of a null Boolean is false, so this always yields true, and it is reached
            // only when the flag is true.
            showBallText1 = !ViewDataBinding.safeUnbox((Boolean) null);
        } else {
            showBallText1 = false;
        }
        // When the flag is false ball 2 depends on the number, so the number is re-read here even
        // if only the flag changed and the first block skipped it.
        if ((dirtyFlags & 0x10000L) != 0L) {
            ballNumber = ViewDataBinding.safeUnbox(integerValue);
            if (ballNumber == 0) {
                isEmpty = 1;
            } else {
                isEmpty = 0;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (isEmpty != 0) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L | 0x200L | 0x800L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x100L | 0x400L;
                }
            }
        }
        long ballText1Dirty = dirtyFlags & 0xdL;
        int ballText1Visibility;
        if (ballText1Dirty != 0L) {
            // Ball 1 is VISIBLE only when the flag is true; a false or null flag makes it GONE.
            if (!booleanSet) {
                showBallText1 = false;
            }
            if (ballText1Dirty != 0L) {
                dirtyFlags |= showBallText1 ? 524288L : 262144L;
            }
            if (!showBallText1) {
                ballText1Visibility = 8;
            } else {
                ballText1Visibility = 0;
            }
        } else {
            ballText1Visibility = 0;
        }
        long ballText2Dirty = dirtyFlags & 0xeL;
        int ballText2Visibility;
        // hideBallText2 starts at 1, so a true flag keeps ball 2 GONE, and with a false flag it
        // hides only for an empty ball. Example: flag false and number 5 gives isEmpty 0, so ball
        // 2 is VISIBLE.
        if (ballText2Dirty != 0L) {
            if (!booleanSet) {
                hideBallText2 = isEmpty;
            }
            if (ballText2Dirty != 0L) {
                dirtyFlags |= hideBallText2 != 0 ? 8192L : 4096L;
            }
            ballText2Visibility = hideBallText2 == 0 ? 0 : gone;
        } else {
            ballText2Visibility = 0;
        }
        String ballText1Text = null;
        String numberText;
        // Bits 0x10, 0x40 and 0x100 are set only by the non-empty branch, so the number is
        // formatted only when it will be shown.
        if ((0x150L & dirtyFlags) != 0L) {
            numberText = String.valueOf(ballNumber);
        } else {
            numberText = null;
        }
        long textDirty = 0xaL & dirtyFlags;
        String ballText3Text;
        String ballText2Text;
        if (textDirty != 0L) {
            // All three balls get the same text: the empty_ball_text resource for 0 or null,
            // otherwise the number, for example "12" for 12.
            ballText2Text = isEmpty != 0 ? this.ballText2.getResources().getString(nl.delotto.luckyday.R.string.empty_ball_text) : numberText;
            ballText3Text = isEmpty != 0 ? this.ballText3.getResources().getString(nl.delotto.luckyday.R.string.empty_ball_text) : numberText;
            ballText1Text = isEmpty != 0 ? this.ballText1.getResources().getString(nl.delotto.luckyday.R.string.empty_ball_text) : numberText;
        } else {
            ballText2Text = null;
            ballText3Text = null;
        }
        // Text and ball 3 visibility are written only when the number changed or everything was
        // invalidated; a flag-only change leaves them as they were.
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.ballText1, ballText1Text);
            TextViewBindingAdapter.setText(this.ballText2, ballText2Text);
            TextViewBindingAdapter.setText(this.ballText3, ballText3Text);
            this.ballText3.setVisibility(ballText3Visibility);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.ballText1.setVisibility(ballText1Visibility);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            this.ballText2.setVisibility(ballText2Visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full invalidation bit, counts as pending.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone is enough, because every mask in executeBindings includes it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
