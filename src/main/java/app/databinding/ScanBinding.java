/*
 * Binds the ticket-scan screen to a ScanTicketViewModel. A LiveData feature controls whether the
 * maintenance view is shown, and a full invalidation sets the toolbar title. The toolbar and
 * maintenance layouts are included and registered as contained bindings, so invalidation, pending
 * checks, the lifecycle owner and executeBindings all cascade to them. Bits in mDirtyFlags: 1 is
 * the feature LiveData (slot 0), 2 the toolbar include (slot 1), 4 the view model and 8 a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.animation.ViewBindings;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.scan.reader.ScanTicketViewModel;
import nl.jalsatra.android.scan.reader.camera.CameraPreview;
import nl.jalsatra.android.scan.reader.widget.BarcodeLoadingCirclesView;
import nl.jalsatra.android.scan.reader.widget.BarcodeReadingOverlayView;

public final class ScanBinding extends ScanTicketBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // 9 is the number of binding entries. Index 0 (the root) includes the toolbar layout at
        // index 2, and index 1 (maintenanceView) includes the maintenance layout at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"include_toolbar_wrapped"}, new int[] {2}, new int[] {nl.delotto.luckyday.R.layout.include_toolbar_wrapped});
        sIncludes.setIncludes(1, new String[] {"view_maintenance"}, new int[] {3}, new int[] {nl.delotto.luckyday.R.layout.view_maintenance});
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id fill indexes 4 to 8 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nl.delotto.luckyday.R.id.preview, 4);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.reading_overlay, 5);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.loading, 6);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.help_text, 7);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.scan_done_check, 8);
    }
    // runtime flags
    public long mDirtyFlags = -1L;
    // views
    public final MaintenanceBinding maintenanceBinding;

    public ScanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 7 is the help text, 6 the loading circles, 4 the camera preview, 5 the reading
        // overlay and 8 the check image.
        super(bindingComponent, root, (TextView) bindings[7], (ToolbarBinding7) bindings[2], (BarcodeLoadingCirclesView) bindings[6], (MaintenanceView) bindings[1], (CameraPreview) bindings[4], (BarcodeReadingOverlayView) bindings[5], (ImageView) bindings[8], (ConstraintLayout) bindings[0]);
        ViewDataBinding binding = this.toolbarInclude;
        if (binding != null) {
            // Registering the include as contained ties its rebinding to this binding.
            setContainedBinding(binding);
        }
        this.maintenanceView.setTag(null);

        // The maintenance include is kept in this class's own field, while the superclass holds
        // the toolbar include.
        this.maintenanceBinding = (MaintenanceBinding) bindings[3];
        if (this.maintenanceBinding != null) {
            setContainedBinding(this.maintenanceBinding);
        }

        this.rootLayout.setTag(null);

        root.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ScanTicketViewModel viewModel = this.viewModel;
        // 0xd is bits 1, 4 and 8: the feature changed, the model was replaced or everything is
        // being rebound. Bit 2 is not in it.
        long featureFlags = dirtyFlags & 0xdL;
        Feature feature = null;
        int maintenanceVisibility;

        if (featureFlags != 0L) {
            LiveData viewModelTicketScanFeature;
            if (viewModel != null) {
                viewModelTicketScanFeature = viewModel.getTicketScanFeature();
            } else {
                viewModelTicketScanFeature = null;
            }
            updateLiveDataRegistration(0, viewModelTicketScanFeature);
            // read ticketScanFeature.value
            if (viewModelTicketScanFeature != null) {
                feature = (Feature) viewModelTicketScanFeature.getValue();
            }
            // A null model, LiveData or value leaves feature null and featureDisabled false, so
            // the maintenance view becomes GONE (8). When getDisabled is true, the view is shown
            // (0).
            boolean featureDisabled = ViewDataBinding.safeUnbox(feature != null ? feature.getDisabled() : false);
            if (featureFlags != 0L) {
                // Bits 16 and 32 only mark the chosen branch in the local copy.
                dirtyFlags |= featureDisabled ? 32L : 16L;
            }
            if (!featureDisabled) {
                maintenanceVisibility = 8;
            } else {
                maintenanceVisibility = 0;
            }
        } else {
            maintenanceVisibility = 0;
        }
        if ((0x8L & dirtyFlags) != 0L) {
            // The title comes from a string resource and is set only on a full invalidation (bit
            // 8), which the constructor triggers.
            this.toolbarInclude.setTitle(getRoot().getResources().getString(nl.delotto.luckyday.R.string.camera_scannen));
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            ViewBindings.setVisibilityDelayed(this.maintenanceView, maintenanceVisibility, 0);
            // The same feature, possibly null, is passed on to the maintenance include.
            this.maintenanceBinding.setFeature(feature);
        }
        // Child bindings run after this one, so the title and feature set above are applied in the
        // same pass.
        executeBindingsOn(this.toolbarInclude);
        executeBindingsOn(this.maintenanceBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 8 alone matches both 0xd and 0x8, so the next pass re-reads the feature and
                // resets the title.
                mDirtyFlags = 0x8L;
        }
        // The includes keep their own flags, so they are invalidated separately.
        this.toolbarInclude.invalidateAll();
        this.maintenanceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                        return true;
                }
        }
        // Pending work in either include also counts, so the check covers the whole tree.
        if (this.toolbarInclude.hasPendingBindings()) {
                return true;
        }
        if (this.maintenanceBinding.hasPendingBindings()) {
                return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the ticketScanFeature LiveData and slot 1 the toolbar include. Any other slot
        // reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ToolbarBinding7 toolbarBinding = (ToolbarBinding7) object;
            return onChangeToolbarInclude(fieldId);
        }
        MutableLiveData source = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    public final boolean onChangeToolbarInclude(int fieldId) {
        // Bit 2 is outside the 0xd and 0x8 masks. It keeps hasPendingBindings true until the next
        // pass but changes no view there.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to both includes lets LiveData observed inside them follow the same
        // lifecycle.
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
        this.maintenanceBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(ScanTicketViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 4 falls in the 0xd mask, so the next pass re-reads the feature from the new
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // variableId is not checked. Every value is cast to ScanTicketViewModel, so a non-null
        // value of another type throws ClassCastException.
        setViewModel((ScanTicketViewModel) (Object) viewModel);
        return true;
    }
}
