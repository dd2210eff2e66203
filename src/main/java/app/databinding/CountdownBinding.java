/*
 * Binds a HomeViewModel's countdown LiveData values and its lite-mode flag onto a countdown view,
 * three text views and a title. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * just the values whose masks match, re-registers the matching observer slots and writes the
 * results into the views. invalidateAll, called at the end of construction, forces a first full
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.widgets.UpdateLinearLayout;

public final class CountdownBinding extends UpdateHomeBinding {

    /**
     * Maps view ids to slots 6 to 11 of the 12-entry array that mapBindings fills. The constructor
     * reads only slots 0 to 5.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        sViewIdMap.put(nl.delotto.luckyday.R.id.hours_container, 6);
        sViewIdMap.put(nl.delotto.luckyday.R.id.hours_txt, 7);
        sViewIdMap.put(nl.delotto.luckyday.R.id.minutes_container, 8);
        sViewIdMap.put(nl.delotto.luckyday.R.id.minutes_txt, 9);
        sViewIdMap.put(nl.delotto.luckyday.R.id.seconds_container, 10);
        sViewIdMap.put(nl.delotto.luckyday.R.id.seconds_txt, 11);
    }

    /**
     * Bit meanings: 1 days text, 2 seconds text, 4 minutes text and 8 content description (the
     * four observed LiveData), 16 view model replaced, 32 full invalidation. 64 and 128 are set
     * only on a local copy inside executeBindings.
     */
    public long mDirtyFlags;
    public final TextView hoursText;
    public final TextView minutesText;
    public final TextView secondsText;

    public CountdownBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewIdMap));
    }

    private CountdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (UpdateLinearLayout) bindings[2]
                , (TextView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.countdownView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.hoursText = (TextView) bindings[3];
        this.hoursText.setTag(null);
        this.minutesText = (TextView) bindings[4];
        this.minutesText.setTag(null);
        this.secondsText = (TextView) bindings[5];
        this.secondsText.setTag(null);
        this.titleView.setTag(null);
        // Storing this binding under the dataBinding tag on the root lets it be looked up from the
        // view later.
        root.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Every variableId is routed to setHomeViewModel and the call reports true, so the model
     * passed must be a HomeViewModel or null for the cast to succeed.
     */
    @Override
    public final boolean setVariable(int variableId, Object model) {
        setHomeViewModel((HomeViewModel) model);
        return true;
    }

    /**
     * Sets bit 16, which is part of every mask in executeBindings, so replacing the model
     * refreshes all views on the next pass. The notification for property id 50 goes out before
     * the rebind is scheduled.
     */
    @Override
    public final void setHomeViewModel(HomeViewModel homeViewModel) {
        this.mHomeViewModel = homeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    /**
     * Each onChange helper marks its one bit only for fieldId 0, the id LiveData registrations
     * report a value change with. For any other id it returns false, so no rebind is requested.
     */
    public final boolean onChangeMinutesValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSecondsValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeContentDescription(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a change arriving while the views
        // are being written sets fresh bits and schedules another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeViewModel homeViewModel = this.mHomeViewModel;
        String contentDescription = null;
        String daysTextObserveValue = null;
        String secondsTextObserveValue = null;
        String minutesTextObserveValue = null;
        int v4 = 0;
        // Each mask combines a value's own change bit with 16 and 32: 49 for days, 50 for seconds,
        // 52 for minutes, 56 for the content description, and 48 for lite mode, which has no
        // change bit and is re-read only on a new model or a full invalidation. Example: a seconds
        // tick sets 2, so only mask 50 matches and only secondsText is rewritten.
        if ((dirtyFlags & 63) != 0) {
            if ((dirtyFlags & 49) != 0) {
                LiveData daysTextObserve;
                if (homeViewModel != null) {
                    daysTextObserve = homeViewModel.getDaysText();
                } else {
                    daysTextObserve = null;
                }
                // Registering slot 0 with the current LiveData, or with null when there is no
                // model, swaps the observer so later value changes arrive in onFieldChange case 0.
                updateLiveDataRegistration(0, daysTextObserve);
                if (daysTextObserve != null) {
                    daysTextObserveValue = (String) daysTextObserve.getValue();
                }
            }
            if ((dirtyFlags & 50) != 0) {
                LiveData secondsTextObserve;
                if (homeViewModel != null) {
                    secondsTextObserve = homeViewModel.getSecondsText();
                } else {
                    secondsTextObserve = null;
                }
                updateLiveDataRegistration(1, secondsTextObserve);
                if (secondsTextObserve != null) {
                    secondsTextObserveValue = (String) secondsTextObserve.getValue();
                }
            }
            if ((dirtyFlags & 52) != 0) {
                LiveData minutesTextObserve;
                if (homeViewModel != null) {
                    minutesTextObserve = homeViewModel.getMinutesText();
                } else {
                    minutesTextObserve = null;
                }
                updateLiveDataRegistration(2, minutesTextObserve);
                if (minutesTextObserve != null) {
                    minutesTextObserveValue = (String) minutesTextObserve.getValue();
                }
            }
            if ((dirtyFlags & 48) != 0) {
                // safeUnbox turns a null Boolean into false, so with no model lite mode counts as
                // off.
                boolean isLiteModeBoolean = ViewDataBinding.safeUnbox(homeViewModel != null ? homeViewModel.isLiteMode() : false);
                if ((dirtyFlags & 48) != 0) {
                    // Records which visibility branch was taken.
                    if (isLiteModeBoolean) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so the title shows only in lite mode.
                if (!isLiteModeBoolean) {
                    v4 = 8;
                } else {
                    v4 = 0;
                }
            }
            if ((dirtyFlags & 56) != 0) {
                LiveData contentDescriptionObserve;
                if (homeViewModel != null) {
                    contentDescriptionObserve = homeViewModel.getCountdownContentDescription();
                } else {
                    contentDescriptionObserve = null;
                }
                updateLiveDataRegistration(3, contentDescriptionObserve);
                if (contentDescriptionObserve != null) {
                    contentDescription = (String) contentDescriptionObserve.getValue();
                }
            }
        }
        // setContentDescription exists only from API level 4, so older builds skip it.
        if ((dirtyFlags & 56) != 0 && getBuildSdkInt() >= 4) {
            this.countdownView.setContentDescription(contentDescription);
        }
        if ((dirtyFlags & 49) != 0) {
            TextViewBindingAdapter.setText(this.hoursText, daysTextObserveValue);
        }
        if ((dirtyFlags & 52) != 0) {
            TextViewBindingAdapter.setText(this.minutesText, minutesTextObserveValue);
        }
        if ((dirtyFlags & 50) != 0) {
            TextViewBindingAdapter.setText(this.secondsText, secondsTextObserveValue);
        }
        if ((dirtyFlags & 48) != 0) {
            this.titleView.setVisibility(v4);
        }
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
            // The flags are assigned rather than ORed: 32 alone is enough because every mask
            // includes it, so all views are rebuilt on the next pass.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    // localFieldId selects the observed LiveData, fieldId the changed property.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is days (handled inline, bit
        // 1), 1 seconds, 2 minutes, 3 content description. Any other slot reports no change.
        switch (localFieldId) {
            case 0: {
                LiveData observable = (LiveData) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                LiveData observable = (LiveData) object;
                return onChangeSecondsValue(fieldId);
            }
            case 2: {
                LiveData observable = (LiveData) object;
                return onChangeMinutesValue(fieldId);
            }
            case 3: {
                LiveData observable = (LiveData) object;
                return onChangeContentDescription(fieldId);
            }
            default:
                return false;
        }
    }
}
