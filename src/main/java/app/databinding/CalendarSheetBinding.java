/*
 * Binds a DrawResultsViewModel to a calendar sheet and shows the progress bar only while the
 * model's load state is Loading. The view state setter, invalidateAll and the LiveData callback in
 * onFieldChange each set a bit in dirtyFlags. executeBindings takes and clears those bits,
 * re-registers the state LiveData in observer slot 0 and sets the bar's visibility. That
 * registration is what routes later state changes into onFieldChange, which marks the binding
 * dirty again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.drawresults.DrawResultsViewModel;
import app.viewmodel.LoadState;
import nl.delotto.luckyday.R;

public final class CalendarSheetBinding extends ResultsBaseBinding {
	/**
	 * Maps views that have an id but no binding tag to their slot in the 14-entry array built by
	 * mapBindings. Slots 0 and 1 (the root and the progress bar) come from binding tags instead.
	 */
	public static final SparseIntArray viewIndexMap;

    /**
     * Bit 0x1 means the state LiveData changed, 0x2 that the view state was replaced, and 0x4 a
     * full invalidate.
     */
    public long dirtyFlags = -1L;

    public final ProgressBar progressBar;

	static {
		viewIndexMap = new SparseIntArray();
		viewIndexMap.put(R.id.pull_handle, 2);
		viewIndexMap.put(R.id.header, 3);
		viewIndexMap.put(R.id.weekdays_overview, 4);
		viewIndexMap.put(R.id.day1, 5);
		viewIndexMap.put(R.id.day2, 6);
		viewIndexMap.put(R.id.day3, 7);
		viewIndexMap.put(R.id.day4, 8);
		viewIndexMap.put(R.id.day5, 9);
		viewIndexMap.put(R.id.day6, 10);
		viewIndexMap.put(R.id.day7, 11);
		viewIndexMap.put(R.id.divider, 12);
		viewIndexMap.put(R.id.calendar, 13);
	}

    public CalendarSheetBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIndexMap));
    }

    private CalendarSheetBinding(final DataBindingComponent bindingComponent, final View root, Object[] objects) {
		super(bindingComponent, root, (RecyclerView) objects[13], (TextView) objects[5], (TextView) objects[6], (TextView) objects[7], (TextView) objects[8], (TextView) objects[9], (TextView) objects[10], (TextView) objects[11], (TextView) objects[3], (ConstraintLayout) objects[0], (ImageView) objects[2]);
        // Mapped views that are not handed to the base binding.
        View divider = (View) objects[12];
        LinearLayout weekdaysOverview = (LinearLayout) objects[4];
		this.ticketInfoBarrier.setTag(null);
		this.progressBar = (ProgressBar) objects[1];
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

	@Override
	public final boolean setVariable(int variableId, Object model) {
		// Only variable id 50 is accepted, and it matches the id passed to notifyPropertyChanged.
		// Any other id is reported as not handled.
		if (variableId != 50) {
			return false;
		}
		setViewState((DrawResultsViewModel) (Object) model);
		return true;
	}

    @Override
    public final void setViewState(DrawResultsViewModel viewState) {
        this.viewState = viewState;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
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
        DrawResultsViewModel viewState = this.viewState;
		LoadState loadState;
		boolean safeUnbox;
		int visibility;
		dirtyFlags &= 0x7L;
        if (dirtyFlags != 0L) {
			LiveData<LoadState> state = null;
			if (viewState != null) {
				state = viewState.getState();
			}
			// Registering a null LiveData when there is no view state drops any earlier
			// registration in slot 0.
			this.updateLiveDataRegistration(0, state);
			loadState = null;

			if (state != null) {
				loadState = state.getValue();
			}
			// For example, a state value of Loading gives true and visibility 0 (View.VISIBLE).
			// Any other value gives 8 (View.GONE), and so does null when the view state or
			// LiveData is missing.
			safeUnbox = LoadState.Loading.equals(loadState);
			if (dirtyFlags != 0L) {
				if (safeUnbox) {
					dirtyFlags |= 0x10L;
				} else {
					dirtyFlags |= 0x8L;
				}
			}
			if (safeUnbox) {
				visibility = 0;
			} else {
				visibility = 8;
			}
		} else {
			safeUnbox = false;
			visibility = 0;
		}

		if ((dirtyFlags & 0x7L) != 0L) {
			this.progressBar.setVisibility(visibility);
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
            this.dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0 is the state LiveData registered in executeBindings. fieldId 0 signals a change
		// of the whole value; it sets bit 0x1 and returns true so that a rebind is scheduled.
		if (localFieldId != 0) {
			return false;
		}

		object = (MutableLiveData) object;
		if (fieldId != 0) {
			return false;
		}

		synchronized (this) {
			this.dirtyFlags |= 0x1L;
			return true;
		}
	}
}
