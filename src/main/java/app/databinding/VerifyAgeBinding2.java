/*
 * Binds an age-verification view model into an included error layout. Dirty bit 1 means the
 * observed fetch-error LiveData changed, bit 2 means a new view model, and bit 4 means a full
 * invalidation. executeBindings registers that LiveData as local field 0, hands its current value
 * to the error binding, passes the view model down on bit 2 or 4, and then runs the included
 * binding at once. onFieldChange turns LiveData updates into bit 1. The lifecycle owner is
 * forwarded so that both bindings share it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import nl.delotto.luckyday.R;
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel;

public final class VerifyAgeBinding2 extends VerifyAgeBinding {

    /**
     * Sized to the four binding slots. The static block puts the included layout in slot 2, under
     * the root in slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    /**
     * The close button and the container are found by id and placed in slots 1 and 3.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    public final VerifyAgeBinding3 errorBinding;

    static {
        String[] layouts = {"view_verify_age_error"};
        sIncludes.setIncludes(0, layouts, new int[]{2}, new int[]{R.layout.view_verify_age_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.container, 3);
    }

    public VerifyAgeBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: root at 0, close button at 1, included error binding at 2 and container at
        // 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private VerifyAgeBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (View) bindings[1]);
        FrameLayout container = (FrameLayout) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        this.errorBinding = (VerifyAgeBinding3) bindings[2];
        // Makes this binding the container of the included one.
        if (this.errorBinding != null) {
            setContainedBinding(this.errorBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object screenViewModel) {
        setViewModel((VerifyAgeViewModel) (Object) screenViewModel);
        return true;
    }

    @Override
    public final void setViewModel(VerifyAgeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks a new view model.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VerifyAgeViewModel verifyAgeViewModel = this.viewModel;
        // Any of bits 1, 2 or 4 refreshes the error. For example, a LiveData change sets only bit
        // 1: 1 & 7 rereads the error, but 1 & 6 is 0, so the view model is not passed again.
        long errorDirty = 7L & j2;
        nl.jalsatra.android.core.error.Error error = null;
        if (errorDirty != 0L) {
            LiveData liveData2;
            if (verifyAgeViewModel != null) {
                liveData2 = verifyAgeViewModel.getFetchError();
            } else {
                liveData2 = null;
            }
            // Observes the current fetch-error LiveData as local field 0, replacing any earlier
            // registration; with no view model, the registration is null.
            updateLiveDataRegistration(0, liveData2);
            if (liveData2 != null) {
                // The error stays null without a view model or when the LiveData holds null.
                error = (nl.jalsatra.android.core.error.Error) liveData2.getValue();
            }
        }
        if (errorDirty != 0L) {
            this.errorBinding.setError(error);
        }
        if ((j2 & 6L) != 0L) {
            this.errorBinding.setVerifyAgeViewModel(verifyAgeViewModel);
        }
        // Runs the included binding's pending work now instead of waiting for its own rebind.
        executeBindingsOn(this.errorBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts.
        if (this.errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // Invalidates the included binding too, so it rebinds fully along with this one.
        this.errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the fetch-error LiveData, is observed.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData liveData = (MutableLiveData) object;
        // Field id 0 means the whole value changed, which is the only change LiveData reports.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwards the owner to the included binding so that it shares this lifecycle.
        this.errorBinding.setLifecycleOwner(owner);
    }
}
