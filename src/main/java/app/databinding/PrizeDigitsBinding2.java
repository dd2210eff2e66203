/*
 * Binds a prize-digits layout to an ExtendedMitaTroViewModel, showing or hiding two labels and the
 * root layout from three Boolean LiveData values. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind. Later, executeBindings swaps the bits out under the lock and
 * updates just the views whose bits are set. Bits 1, 2 and 4 track millionsVisible,
 * thousandsVisible and spinning (observer slots 0, 1 and 2), bit 8 the view model and bit 16 a
 * full invalidation. The ten PrizeDigitView children are only looked up and handed to the
 * superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.animation.ViewBindings;
import nl.jalsatra.android.core.widget.PrizeDigitView;
import mitatro.ExtendedMitaTroViewModel;
import mitatro.MitaTroViewModel;

public final class PrizeDigitsBinding2 extends PrizeDigitsBinding {

    /**
     * Maps each child view id to its index in the bindings array built by mapBindings. Indexes 0
     * to 2 are the root layout and the two labels, which mapBindings finds through their binding
     * tags, so they are absent here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(nl.delotto.luckyday.R.id.euro_sign, 3);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.digits_layout, 4);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.digit1, 5);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.digit2, 6);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.digit3, 7);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.digit4, 8);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.digit5, 9);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.digit6, 10);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.digit7, 11);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.digit8, 12);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.comma, 13);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.digit9, 14);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.digit10, 15);
    }
    // runtime flags
    public long mDirtyFlags = -1L;

    public PrizeDigitsBinding2(DataBindingComponent bindingComponent, View root) {
        // 16 is the size of the bindings array, one entry for each index 0 to 15 read by the
        // constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private PrizeDigitsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 5 to 12 and 14 to 15 become the ten digit views, skipping 13, the comma; 1 and 2
        // are the labels and 0 the root LinearLayout.
        super(bindingComponent, root, (PrizeDigitView) bindings[5], (PrizeDigitView) bindings[6], (PrizeDigitView) bindings[7], (PrizeDigitView) bindings[8], (PrizeDigitView) bindings[9], (PrizeDigitView) bindings[10], (PrizeDigitView) bindings[11], (PrizeDigitView) bindings[12], (PrizeDigitView) bindings[14], (PrizeDigitView) bindings[15], (TextView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[0]);
        // The comma, digits layout and euro sign are only read into locals and are not kept.
        TextView commaView = (TextView) bindings[13];
        LinearLayout digitsLayout = (LinearLayout) bindings[4];
        TextView euroSignView = (TextView) bindings[3];
        // Clearing the tags drops the markers mapBindings matched on, so the bound views keep no
        // layout binding tag.
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.rootLayout.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the library get the binding
        // back from the view.
        root.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
        // Replaces the initial all-ones flags with bit 16 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Only the view model variable (50, as notified in setViewModel) is handled here.
        if (variableId != 50) {
            return false;
        }
        // A non-null value that is not an ExtendedMitaTroViewModel throws ClassCastException here.
        setViewModel((ExtendedMitaTroViewModel) (Object) viewModel);
        return true;
    }

    @Override
    public final void setViewModel(ExtendedMitaTroViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 makes the next executeBindings re-read and re-register all three LiveData
            // values from the new model.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    /**
     * Bit 2 marks the thousandsVisible LiveData as changed; any fieldId other than 0 is ignored.
     */
    public final boolean onChangeIsLoading(int fieldId) {
        // fieldId 0 is the only change id acted on. The bit is set under the lock, so the flag
        // swap in executeBindings cannot lose it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 marks the spinning LiveData as changed.
     */
    public final boolean onChangeIsLayoutVisible(int fieldId) {
        // Same pattern as onChangeIsLoading, for observer slot 2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Swapping the flags to zero under the lock means a change arriving during this pass
            // sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Copied once, so every read in this pass sees the same model.
        MitaTroViewModel viewModel = this.viewModel;
        int secondLabelVisibility;
        int firstLabelVisibility;
        int layoutVisibility;
        // 0x1f covers bits 1 to 16. With none set, all three visibilities stay 0 and none of the
        // view writes below run.
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x19 is bits 1, 8 and 16: the millionsVisible LiveData changed, the model changed, or
            // everything is being rebound.
            long emptyFlags = dirtyFlags & 0x19L;
            if (emptyFlags != 0L) {
                LiveData viewModelIsEmpty;
                if (viewModel != null) {
                    viewModelIsEmpty = viewModel.getMillionsVisible();
                } else {
                    viewModelIsEmpty = null;
                }
                // Registers slot 0 as the observer of millionsVisible; passing null detaches it when there
                // is no model.
                updateLiveDataRegistration(0, viewModelIsEmpty);
                // safeUnbox turns a missing model, a missing LiveData or a null value into false.
                // So with no model, the first label becomes GONE (8).
                boolean isEmptyValue = ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? (Boolean) viewModelIsEmpty.getValue() : null);
                if (emptyFlags != 0L) {
                    // Bits 512 and 1024, like 32 to 256 below, record the chosen branch in the
                    // local copy only; mDirtyFlags is not touched.
                    dirtyFlags |= isEmptyValue ? 1024L : 512L;
                }
                // For example, millionsVisible holding true gives 0 (VISIBLE); false or null gives
                // 8 (GONE).
                if (!isEmptyValue) {
                    firstLabelVisibility = 8;
                } else {
                    firstLabelVisibility = 0;
                }
            } else {
                firstLabelVisibility = 0;
            }
            // 0x1a is bits 2, 8 and 16 for the thousandsVisible field in slot 1.
            long loadingFlags = dirtyFlags & 0x1aL;
            if (loadingFlags != 0L) {
                LiveData viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.getThousandsVisible();
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(1, viewModelIsLoading);
                boolean isLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= isLoadingValue ? 256L : 128L;
                }
                if (!isLoadingValue) {
                    secondLabelVisibility = 8;
                } else {
                    secondLabelVisibility = 0;
                }
            } else {
                secondLabelVisibility = 0;
            }
            // 0x1c is bits 4, 8 and 16 for the spinning field in slot 2.
            long layoutFlags = dirtyFlags & 0x1cL;
            if (layoutFlags != 0L) {
                LiveData viewModelIsLayoutVisible;
                if (viewModel != null) {
                    viewModelIsLayoutVisible = viewModel.getSpinning();
                } else {
                    viewModelIsLayoutVisible = null;
                }
                updateLiveDataRegistration(2, viewModelIsLayoutVisible);
                boolean isLayoutVisibleValue = ViewDataBinding.safeUnbox(viewModelIsLayoutVisible != null ? (Boolean) viewModelIsLayoutVisible.getValue() : null);
                if (layoutFlags != 0L) {
                    dirtyFlags |= isLayoutVisibleValue ? 64L : 32L;
                }
                // When spinning is false or null, the whole layout is hidden with GONE.
                layoutVisibility = isLayoutVisibleValue ? 0 : 8;
            } else {
                layoutVisibility = 0;
            }
        } else {
            secondLabelVisibility = 0;
            layoutVisibility = 0;
            firstLabelVisibility = 0;
        }
        // Each view is written only when its own source bit, the model bit or the
        // full-invalidation bit is set. For example, a change to thousandsVisible alone (dirty 2)
        // touches only secondLabel.
        if ((0x19L & dirtyFlags) != 0L) {
            // The labels change visibility through a 500 ms animated helper, while rootLayout
            // below switches at once.
            ViewBindings.setVisibilityAnimatedDuration(this.firstLabel, firstLabelVisibility, 500L);
        }
        if ((0x1aL & dirtyFlags) != 0L) {
            ViewBindings.setVisibilityAnimatedDuration(this.secondLabel, secondLabelVisibility, 500L);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.rootLayout.setVisibility(layoutVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial bit 16, means executeBindings still has work.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: bit 16 alone matches every mask in executeBindings, so all three
            // sources are read and registered again.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is millionsVisible, 1
        // thousandsVisible and 2 spinning. Any other slot reports no change.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                MutableLiveData source = (MutableLiveData) object;
                return onChangeIsLayoutVisible(fieldId);
            }
            MutableLiveData source = (MutableLiveData) object;
            return onChangeIsLoading(fieldId);
        }
        MutableLiveData source = (MutableLiveData) object;
        // Slot 0 is handled inline and sets bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
