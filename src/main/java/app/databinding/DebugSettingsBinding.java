/*
 * Binds the debug-settings screen: a toolbar and three settings sections come from included
 * layouts, plus a toast holder, all mapped in one pass of mapBindings. An AppServiceHolder view
 * model drives the screen. setViewModel and the change handlers OR bits into dirtyFlags under the
 * object lock. executeBindings takes a snapshot of those bits, clears them, pushes titles and
 * styles into the four child bindings and then runs their pending bindings. The constructor's
 * invalidateAll sets the bit that makes the first pass apply the static titles and Link styles.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.debug.AppServiceHolder;
import app.debug.ServiceHolder;
import app.widget.WidgetKind;

public final class DebugSettingsBinding extends BaseScreenBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bits 0x1 to 0x8 come from local fields 0 to 3, 0x10 from a new view model and 0x20 from
     * invalidateAll. The starting value of -1 marks every bit until the constructor's
     * invalidateAll replaces it with 0x20.
     */
    public long dirtyFlags = -1L;

    static {
        // The toolbar and the three section layouts are included inside mapped view 0 and land in
        // slots 1 to 4, in the order of includeNames. The toast holder is found by id and lands in
        // slot 5, which accounts for the six slots passed to mapBindings.
        String[] includeNames = {"include_toolbar", "include_settings_section",
                "include_settings_section", "include_settings_section"};

        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, includeNames, new int[]{1, 2, 3, 4}, new int[]{nl.delotto.luckyday.R.layout.include_toolbar, nl.delotto.luckyday.R.layout.include_settings_section, nl.delotto.luckyday.R.layout.include_settings_section, nl.delotto.luckyday.R.layout.include_settings_section});

        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(nl.delotto.luckyday.R.id.toast_holder, 5);
    }

    public DebugSettingsBinding(DataBindingComponent dataBindingComponent,
            View view) {

        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, INCLUDES,
                VIEW_IDS));
    }

    private DebugSettingsBinding(DataBindingComponent dataBindingComponent,
            View view, Object[] objs) {
        // Slots 3, 4 and 2 are passed on in that order, so the parent constructor decides which
        // section binding each slot becomes; reordering these arguments swaps the sections.
        super(dataBindingComponent, view, (ToolbarBinding) objs[1],
                (SwitchItemBinding) objs[3], (SwitchItemBinding) objs[4],
                (SwitchItemBinding) objs[2], (CoordinatorLayout) objs[5]);

        // Each non-null child binding is registered as contained, which ties it to this binding's
        // rebinding.
        ViewDataBinding primaryButtonBinding = this.primaryButtonBinding;
        if (primaryButtonBinding != null) {
            setContainedBinding(primaryButtonBinding);
        }

        ((ConstraintLayout) objs[0]).setTag(null);

        ViewDataBinding sectionClearCachedInfo = this.sectionClearCachedInfo;
        if (sectionClearCachedInfo != null) {
            setContainedBinding(sectionClearCachedInfo);
        }

        ViewDataBinding sectionClearViewedHints = this.sectionClearViewedHints;
        if (sectionClearViewedHints != null) {
            setContainedBinding(sectionClearViewedHints);
        }

        ViewDataBinding sectionEndpoint = this.sectionEndpoint;
        if (sectionEndpoint != null) {
            setContainedBinding(sectionEndpoint);
        }

        // Tagging the root view with this binding lets the data-binding library look it up again
        // from the view.
        view.setTag(nl.delotto.luckyday.R.id.dataBinding, this);

        invalidateAll();
    }

    /**
     * variableId is not checked, so every call is routed to setViewModel.
     */
    @Override
    public final boolean setVariable(int variableId, Object homeViewModel) {
        // Only an AppServiceHolder is accepted; any other variable fails this cast.
        setViewModel((AppServiceHolder) (Object) homeViewModel);
        return true;
    }

    /**
     * Stores the holder and marks bit 0x10 so the next executeBindings rebuilds the endpoint
     * title. It then notifies property id 50 and schedules a rebind.
     */
    @Override
    public final void setViewModel(AppServiceHolder appServiceHolder) {
        this.viewModel = appServiceHolder;

        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x10;
        }

        notifyPropertyChanged(50);
        requestRebind();
    }

    /**
     * The onChangeSection handlers accept only fieldId 0 and each marks its own bit: label 0x4,
     * title 0x2, action 0x8. These bits make hasPendingBindings report true, but executeBindings
     * acts only on 0x10 and 0x20.
     */
    public final boolean onChangeSectionLabel(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 4;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeSectionTitle(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 2;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeSectionAction(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 8;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ServiceHolder serviceHolder = this.viewModel;
        // holderMask is non-zero after a new view model (0x10) or invalidateAll (0x20). For
        // example, after setViewModel alone the flags are 0x10, so the endpoint title is rebuilt
        // but the static titles and styles are not applied again.
        long holderMask = flags & 0x30;
        String endpoint = null;

        if (holderMask != 0 && serviceHolder != null) {
            endpoint = serviceHolder.getEndpointService().getEnvironment().name();
        }

        if (holderMask != 0) {
            // The environment name is formatted into the endpoint string resource. When there is
            // no holder, null is passed as the format argument.
            endpoint = getRoot().getResources().getString(
                    nl.delotto.luckyday.R.string.debug_settings_section_endpoint, endpoint);
        }

        // The static titles and Link styles are applied only after a full invalidation.
        if ((flags & 0x20) != 0) {
            this.primaryButtonBinding.setTitle(getRoot().getResources().getString(
                    nl.delotto.luckyday.R.string.debug_settings_title));

            this.sectionClearCachedInfo.setTitle(
                    getRoot().getResources().getString(
                            nl.delotto.luckyday.R.string.debug_settings_section_clear_cached_info));
            this.sectionClearCachedInfo.setStyle(WidgetKind.Link);

            this.sectionClearViewedHints.setTitle(
                    getRoot().getResources().getString(
                            nl.delotto.luckyday.R.string.debug_settings_section_clear_viewed_hints));
            this.sectionClearViewedHints.setStyle(WidgetKind.Link);

            this.sectionEndpoint.setStyle(WidgetKind.Link);
        }

        if (holderMask != 0) {
            this.sectionEndpoint.setTitle(endpoint);
        }

        // The child bindings run their pending work after receiving titles, so the values set
        // above reach their views in this same pass.
        executeBindingsOn(this.primaryButtonBinding);
        executeBindingsOn(this.sectionEndpoint);
        executeBindingsOn(this.sectionClearCachedInfo);
        executeBindingsOn(this.sectionClearViewedHints);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        if (this.primaryButtonBinding.hasPendingBindings()) {
            return true;
        } else if (this.sectionEndpoint.hasPendingBindings()) {
            return true;
        } else if (this.sectionClearCachedInfo.hasPendingBindings()) {
            return true;
        } else {
            return this.sectionClearViewedHints.hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x20;
        }

        this.primaryButtonBinding.invalidateAll();
        this.sectionEndpoint.invalidateAll();
        this.sectionClearCachedInfo.invalidateAll();
        this.sectionClearViewedHints.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {

        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 1;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeSectionTitle(fieldId);
            case 2:
                return onChangeSectionLabel(fieldId);
            case 3:
                return onChangeSectionAction(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.primaryButtonBinding.setLifecycleOwner(lifecycleOwner);
        this.sectionEndpoint.setLifecycleOwner(lifecycleOwner);
        this.sectionClearCachedInfo.setLifecycleOwner(lifecycleOwner);
        this.sectionClearViewedHints.setLifecycleOwner(lifecycleOwner);
    }
}
