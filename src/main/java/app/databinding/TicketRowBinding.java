/*
 * Binds one ticket row to a NumberSelectionViewModel: ticket number, bonus marker, content
 * description, stake, title line and a click that opens the selection. Five LiveData values are
 * each registered under their own field index n, and onFieldChange turns a change in field n into
 * dirty bit 2^n. setViewModel sets bit 32 and invalidateAll sets bit 64. executeBindings takes and
 * clears the bits, re-reads only the values whose own bit, the view-model bit or the full bit is
 * set, and updates the matching views.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.animation.ViewBindings;
import app.play.NumberSelectionViewModel;

public final class TicketRowBinding extends LinearContentBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Taken from slots 3 and 4 of the mapped array, while the superclass receives slots 0, 1, 2
     * and 6.
     */
    public final TextView bonusView;
    public final TextView stakeView;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with bit 64.
     */
    public long mDirtyFlags = -1L;
    /**
     * Reused across binding passes; only its view model is replaced.
     */
    public OpenClickListener mClickListener;

    static {
        // Three views are found by id and placed in slots 5 to 7 of the eight-slot array; slot 6
        // becomes the superclass's ConstraintLayout.
        sViewIds.put(nl.delotto.luckyday.R.id.ball_row_collapsed_container, 5);
        sViewIds.put(nl.delotto.luckyday.R.id.ball_row_collapsed, 6);
        sViewIds.put(nl.delotto.luckyday.R.id.ticket_info, 7);
    }

    public TicketRowBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewIds));
    }

    // Separate constructor so the mapped views are available to the super call
    private TicketRowBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ConstraintLayout) objArr[6], (LinearLayout) objArr[0],
                (TextView) objArr[1], (TextView) objArr[2]);
        this.buttonContainer.setTag(null);
        this.stakeView = (TextView) objArr[3];
        this.stakeView.setTag(null);
        this.bonusView = (TextView) objArr[4];
        this.bonusView.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        view.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Any variable id is treated as the view model; a model of another type fails the cast.
        setViewModel((NumberSelectionViewModel) (Object) model);
        return true;
    }

    @Override
    public final void setViewModel(NumberSelectionViewModel numberSelectionViewModel) {
        this.viewModel = numberSelectionViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        // Field indexes match the updateLiveDataRegistration calls: 0 ticket number, 1 bonus, 2
        // ticket summary, 3 stake display, 4 title text. Each handler marks its bit only for
        // change id 0.
        switch (i2) {
            case 0:
                return onChangeHomeModelHomeModel(i3);
            case 1:
                return onChangeHomeModelBonusEnabled(i3);
            case 2:
                return onChangeHomeModelTicketSummary(i3);
            case 3:
                return onChangeHomeModelStakeDisplay(i3);
            case 4:
                return onChangeHomeModelTitleText(i3);
            default:
                return false;
        }
    }

    private boolean onChangeHomeModelHomeModel(int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeHomeModelBonusEnabled(int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeHomeModelTicketSummary(int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeHomeModelStakeDisplay(int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeHomeModelTitleText(int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        int i2;
        int i3;
        String str;
        String str2;
        OpenClickListener clickListener;
        String str3;
        String str4 = null;
        long j;
        LiveData data;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Taking and clearing the flags under the lock means changes made during the pass set
            // fresh bits for the next pass.
            this.mDirtyFlags = 0;
        }
        NumberSelectionViewModel numberSelectionViewModel = this.viewModel;
        // Mask 127 covers every bit. Each inner mask is 96 (view model or full invalidation) plus
        // one LiveData bit: 97 ticket number, 98 bonus, 100 summary, 104 stake, 112 title.
        if ((j & 127) != 0) {
            if ((j & 97) != 0) {
                LiveData data2 = numberSelectionViewModel != null ? numberSelectionViewModel.getTicketNumber() : null;
                // Registering under field 0 routes later changes of this LiveData to
                // onChangeHomeModelHomeModel.
                updateLiveDataRegistration(0, data2);
                Integer d2 = data2 != null ? (Integer) data2.getValue() : null;
                Resources resources = this.primaryText.getResources();
                // The ticket number, possibly null, is passed as the single format argument of the
                // ticket_number string.
                str3 = resources.getString(nl.delotto.luckyday.R.string.ticket_number, d2);
            } else {
                str3 = null;
            }
            if ((j & 98) != 0) {
                if (numberSelectionViewModel != null) {
                    data = numberSelectionViewModel.getBonus();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                boolean y1 = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if ((j & 98) != 0) {
                    j = y1 ? j | 1024 : j | 512;
                }
                // Example: a bonus of true shows the bonus view (0, VISIBLE); false, null or no
                // view model hides it (8, GONE).
                i2 = y1 ? 0 : 8;
            } else {
                i2 = 0;
            }
            if ((j & 100) != 0) {
                LiveData data3 = numberSelectionViewModel != null ? numberSelectionViewModel.getTicketSummary() : null;
                updateLiveDataRegistration(2, data3);
                if (data3 != null) {
                    str = (String) data3.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 96) != 0) {
                if (numberSelectionViewModel != null) {
                    // The listener is created once and then pointed at the current view model, so
                    // it is installed only with a non-null model; with no view model the container
                    // gets a null listener.
                    OpenClickListener clickListener2 = this.mClickListener;
                    if (clickListener2 == null) {
                        clickListener2 = new OpenClickListener();
                        this.mClickListener = clickListener2;
                    }
                    clickListener2.viewModel = numberSelectionViewModel;
                    clickListener = clickListener2;
                } else {
                    clickListener = null;
                }
            } else {
                clickListener = null;
            }
            if ((j & 104) != 0) {
                LiveData data4 = numberSelectionViewModel != null ? numberSelectionViewModel.getStakeDisplay() : null;
                updateLiveDataRegistration(3, data4);
                String d3 = data4 != null ? (String) data4.getValue() : null;
                Resources resources2 = this.stakeView.getResources();
                // The stake text, possibly null, fills the ticket_stake_price format.
                str2 = resources2.getString(nl.delotto.luckyday.R.string.ticket_stake_price, d3);
            } else {
                str2 = null;
            }
            if ((j & 112) != 0) {
                LiveData data5 = numberSelectionViewModel != null ? numberSelectionViewModel.getTitleText() : null;
                updateLiveDataRegistration(4, data5);
                if (data5 != null) {
                    str4 = (String) data5.getValue();
                }
                // Only a null title hides the secondary text (8, GONE); any non-null string shows
                // it.
                boolean z = str4 != null;
                if ((j & 112) != 0) {
                    j = z ? j | 256 : j | 128;
                }
                i3 = z ? 0 : 8;
            } else {
                i3 = 0;
            }
        } else {
            i2 = 0;
            i3 = 0;
            str = null;
            str2 = null;
            clickListener = null;
            str3 = null;
        }
        // setContentDescription exists from API level 4 onward, hence the build SDK check.
        if ((j & 100) != 0 && getBuildSdkInt() >= 4) {
            this.buttonContainer.setContentDescription(str);
        }
        // The tracking name comes from a fixed string resource, so it is set only on a full
        // invalidation (bit 64).
        if ((64 & j) != 0) {
            ViewBindings.setTrackingName(this.buttonContainer, this.buttonContainer.getResources()
                    .getString(nl.delotto.luckyday.R.string.content_description_selection));
        }
        if ((j & 96) != 0) {
            this.buttonContainer.setOnClickListener(clickListener);
        }
        if ((j & 104) != 0) {
            TextViewBindingAdapter.setText(this.stakeView, str2);
        }
        if ((j & 98) != 0) {
            this.bonusView.setVisibility(i2);
        }
        if ((j & 97) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, str3);
        }
        if ((j & 112) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, str4);
            this.secondaryText.setVisibility(i3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone passes every mask in executeBindings, since each mask includes 64, so
            // all views are rebound.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * Forwards a click on the row container to the view model's onOpenClick; executeBindings
     * installs it only when a view model is present.
     */
    public static final class OpenClickListener implements View.OnClickListener {
        public NumberSelectionViewModel viewModel;

        @Override
        public final void onClick(View view) {
            this.viewModel.onOpenClick(view);
        }
    }
}
