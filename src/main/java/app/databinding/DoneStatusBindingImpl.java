/*
 * Binds a DepositMessagesViewModel to a layout that shows either an error message with its content
 * area or, when there is no error, a done section, and puts the info message into a title. The
 * view model's error and info LiveData are registered as local fields 0 and 1. Their changes
 * arrive in onFieldChange, set a dirty bit and request a rebind. executeBindings then snapshots
 * and clears the bits and updates only the views whose inputs changed. The view model comes in
 * through setViewModel or setVariable; until it does, both texts bind as null, the content layout
 * is hidden and the done layout shows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.DepositMessagesViewModel;
import nl.delotto.luckyday.R;

public final class DoneStatusBindingImpl extends AbstractLabelBinding {
    /**
     * Views located by id rather than by binding tag: the background oval and the done check go to
     * slots 5 and 6 of the seven-slot array that mapBindings fills.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits, guarded by synchronized (this); it starts with every bit set, and the
     * constructor's invalidateAll replaces that with the full-rebind bit alone.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout contentLayout;
    public final TextView titleView;
    public final ConstraintLayout doneLayout;

    static {
        viewsWithIds.put(R.id.background_oval, 5);
        viewsWithIds.put(R.id.done_check, 6);
    }

    public DoneStatusBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private DoneStatusBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[2]);
        ImageView backgroundOval = (ImageView) bindings[5];
        ImageView doneCheck = (ImageView) bindings[6];
        // Clears the tags mapBindings used to find each view, then stores this binding on the root
        // under R.id.dataBinding so it can be looked up from the view.
        this.labelView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.doneLayout = (ConstraintLayout) bindings[4];
        this.doneLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    // Flag 1 marks the error message, 2 the info message, 4 the view model, 8 a full rebind.
    @Override
    public final void executeBindings() {
        long flags;
        // The bits are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DepositMessagesViewModel depositMessagesViewModel = this.viewModel;
        String text = null;
        int visibility = 0;
        String titleText;
        int doneVisibility;
        if ((0xfL & flags) != 0L) {
            // 0xd combines the error, view model and full-rebind bits; only these can change the
            // error text and the two layout visibilities.
            long errorFlags = flags & 0xdL;
            String errorText;
            int contentVisibility;
            if (errorFlags != 0L) {
                LiveData<?> liveData = depositMessagesViewModel != null ? depositMessagesViewModel.getErrorMessage() : null;
                // Registering as local field 0 routes later changes of the error LiveData to
                // onFieldChange case 0; null is passed when there is no view model.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    errorText = (String) liveData.getValue();
                } else {
                    errorText = null;
                }
                boolean hasError = errorText != null;
                boolean noError = errorText == null;
                if (errorFlags != 0L) {
                    flags |= hasError ? 128L : 64L;
                }
                if ((flags & 0xdL) != 0L) {
                    flags |= noError ? 32L : 16L;
                }
                // A non-null error gives contentVisibility 0 (VISIBLE) and sets the done
                // visibility to 8 (GONE); a null error gives GONE and VISIBLE, so exactly one of
                // the two layouts shows.
                contentVisibility = hasError ? 0 : 8;
                if (!noError) {
                    visibility = 8;
                }
            } else {
                errorText = null;
                // Reached only when just the info bit is set; these values are never applied then,
                // because the 0xd block below is skipped.
                contentVisibility = 0;
            }
            // 0xe combines the info, view model and full-rebind bits.
            if ((flags & 0xeL) != 0L) {
                LiveData<?> liveData2 = depositMessagesViewModel != null ? depositMessagesViewModel.getInfoMessage() : null;
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    text = (String) liveData2.getValue();
                }
            }
            // Reshuffles the locals: text now carries the error for labelView and visibility the
            // content layout's value, while titleText and doneVisibility hold the info text and
            // the done layout's value.
            titleText = text;
            doneVisibility = visibility;
            text = errorText;
            visibility = contentVisibility;
        } else {
            titleText = null;
            doneVisibility = 0;
        }
        if ((0xdL & flags) != 0L) {
            TextViewBindingAdapter.setText(this.labelView, text);
            this.contentLayout.setVisibility(visibility);
            this.doneLayout.setVisibility(doneVisibility);
        }
        if ((flags & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }

    /**
     * Handles the info LiveData at local field 1: only fieldId 0 sets info bit 2 and returns true,
     * which makes the library request a rebind; any other id returns false and is ignored.
     */
    public final boolean onLiveDataChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                MutableLiveData errorMessage = (MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            case 1:
                MutableLiveData infoMessage = (MutableLiveData) obj;
                return onLiveDataChanged(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object homeViewModel) {
        if (variableId != 50) {
            return false;
        }
        setViewModel((DepositMessagesViewModel) (Object) homeViewModel);
        return true;
    }

    @Override
    public final void setViewModel(DepositMessagesViewModel depositMessagesViewModel) {
        this.viewModel = depositMessagesViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }
}
