/*
 * Binds a FenreDorOverviewViewModel to the overview screen and its included toolbar. The view
 * model's loading-state and code-empty-state LiveData are registered as local fields 0 and 1.
 * Changes to them arrive in onFieldChange, which sets bits 0x1 and 0x2 in mDirtyFlags, while
 * setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings reads these bits to decide
 * which LiveData to re-read and which views to update, then runs the toolbar's pending bindings.
 * The toolbar binding is treated as a child: invalidation, pending checks and the lifecycle owner
 * are passed on to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.animation.ViewBindings;
import app.viewmodel.LoadState;
import nl.jalsatra.android.core.widget.ViewStateAnimator;
import nl.jalsatra.android.retail.FenreDorOverviewViewModel;

public final class FenreDorOverviewBinding2 extends FenreDorOverviewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are ten view slots. The include_toolbar layout goes into slot 4 as a nested
        // binding, and the ids below fill slots 5 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        String[] layouts = new String[]{"include_toolbar"};
        int[] indexes = new int[]{4};
        int[] layoutIds = new int[]{nl.delotto.luckyday.R.layout.include_toolbar};
        sIncludes.setIncludes(0, layouts, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nl.delotto.luckyday.R.id.nested_scroll, 5);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.top_card, 6);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.no_codes_message, 7);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.btn_container, 8);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.btn_play, 9);
    }


    public long mDirtyFlags = -1L;
    public final ViewStateAnimator stateAnimator;
    public final LinearLayout messageContainer;

    public FenreDorOverviewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // The views are mapped first so they can be handed to the superclass constructor.
    private FenreDorOverviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 (btn_play), slot 4 (the toolbar binding) and slot 2 (the list) go to the
        // superclass; slot 4 is later read back as mToolbar and slot 2 as mRecyclerView.
        super(bindingComponent, root
                , (AppCompatButton) bindings[9]
                , (ToolbarBinding) bindings[4]
                , (RecyclerView) bindings[2]
                );
        if (this.mToolbar != null) {
            // Registers the toolbar as a child binding so it follows this binding's rebinds; this
            // step is skipped when the include produced no binding.
            setContainedBinding(this.mToolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.stateAnimator = (ViewStateAnimator) bindings[1];
        this.stateAnimator.setTag(null);
        this.messageContainer = (LinearLayout) bindings[3];
        this.messageContainer.setTag(null);
        this.mRecyclerView.setTag(null);
        root.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for the whole screen.
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 marks a full rebind. It falls inside every mask tested in executeBindings
            // (0x19, 0x1a and 0x10 itself), so every view is refreshed.
            mDirtyFlags = 0x10L;
        }
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the loading-state LiveData registered in executeBindings; field
                // id 0 means its value changed, which sets bit 0x1.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelTitleData(fieldId);
            case 2 :
                return onChangeToolbarBindingConstraints(fieldId);
        }
        return false;
    }
    /**
     * Handles local field 1, which executeBindings registers as the code-empty-state LiveData. A
     * value change sets bit 0x2, so only the message and list visibility are recomputed.
     */
    public final boolean onChangeViewModelTitleData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeToolbarBindingConstraints(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passing the owner on lets the toolbar's own LiveData observers follow the same
        // lifecycle.
        mToolbar.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object ViewModel) {
        // Assumes the given model really is a FenreDorOverviewViewModel; the cast fails at
        // runtime otherwise.
        this.setViewModel((FenreDorOverviewViewModel) (Object) ViewModel);
        return true;
    }
    @Override
    public final void setViewModel(FenreDorOverviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is part of both 0x19 and 0x1a, so a new model re-reads both LiveData values
            // and re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FenreDorOverviewViewModel ViewModel = mViewModel;
        LoadState viewModelLoadingState = null;
        int RViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewModelCodeEmptyState = null;
        int mRecyclerViewVISIBLEViewGONE = 0;
        Boolean viewModelCodeEmptyStateGetValue = null;
        LiveData<LoadState> viewModelLoadingState1 = null;
        boolean viewModelCodeEmptyStateGetValueBoolean = false;

        // 0x1b is the union of the two masks below, so this block runs if either LiveData needs
        // re-reading.
        if ((dirtyFlags & 0x1bL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModel != null) {
                        viewModelLoadingState1 = ViewModel.getLoadingState();
                    }
                    // Passing null when there is no view model drops the previous registration, so
                    // the old model's LiveData stops marking this binding dirty.
                    updateLiveDataRegistration(0, viewModelLoadingState1);
                    if (viewModelLoadingState1 != null) {
                        viewModelLoadingState = viewModelLoadingState1.getValue();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                            viewModelCodeEmptyState = ViewModel.getCodeEmptyState();
                        }
                        updateLiveDataRegistration(1, viewModelCodeEmptyState);
                        if (viewModelCodeEmptyState != null) {
                            viewModelCodeEmptyStateGetValue = viewModelCodeEmptyState.getValue();
                        }

                    // safeUnbox turns a missing model, a missing LiveData or a null value into
                    // false.
                    viewModelCodeEmptyStateGetValueBoolean = ViewDataBinding.safeUnbox(viewModelCodeEmptyStateGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelCodeEmptyStateGetValueBoolean) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                    // For example, true gives messageContainer GONE and the RecyclerView VISIBLE;
                    // false, including the null case, gives messageContainer VISIBLE and the list
                    // GONE.
                    RViewVISIBLEViewGONE = (viewModelCodeEmptyStateGetValueBoolean) ? android.view.View.GONE : android.view.View.VISIBLE;
                    mRecyclerViewVISIBLEViewGONE = (viewModelCodeEmptyStateGetValueBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // The title is a fixed string resource, so it is set only on a full rebind.
                this.mToolbar.setTitle(getRoot().getResources().getString(nl.delotto.luckyday.R.string.retail_codes_title));
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // viewModelLoadingState is null here when there is no model or the LiveData holds
                // no value yet.
                ViewBindings.setViewState(this.stateAnimator, viewModelLoadingState);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                this.messageContainer.setVisibility(RViewVISIBLEViewGONE);
                this.mRecyclerView.setVisibility(mRecyclerViewVISIBLEViewGONE);
        }
        // Runs last so that any toolbar bindings made pending by the setTitle call above are
        // applied in the same pass.
        executeBindingsOn(this.mToolbar);
    }
}
