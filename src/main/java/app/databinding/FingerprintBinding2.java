/*
 * Binds the fingerprint login screen to a FingerprintViewModel through Android data binding. The
 * constructor maps 13 view slots and attaches the toolbar and maintenance includes, then calls
 * invalidateAll to schedule the first pass. Field-change callbacks and setViewModel OR bits into
 * dirtyFlags while holding this object's lock. executeBindings takes and clears those bits in one
 * step, recomputes only the groups whose mask matches, pushes the results to views and includes,
 * and then runs the includes' own pending work. Bit 1 is the toolbar include, bits 2, 4 and 8 are
 * the three LiveData sources, 16 is the view model and 32 is a full invalidate.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.animation.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.user.fingerprint.FingerprintViewModel;
import androidx.appcompat.content.res.AppCompatResources;

public final class FingerprintBinding2 extends FingerprintBinding {
    /**
     * Describes the included layouts: slot 0 (the root) holds include_toolbar at binding index 10,
     * and slot 9 (the maintenance view) holds view_maintenance at index 11.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the fragmentRoot id to index 12 so mapBindings finds that view by id rather than by
     * binding tag.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Bitmask of pending updates, read and written only inside synchronized (this); the
     * constructor sets every bit until invalidateAll narrows it to 32.
     */
    public long dirtyFlags;
    /**
     * The view_maintenance include at index 11, kept here because the base class only receives the
     * MaintenanceView itself.
     */
    public final MaintenanceBinding4 maintenanceBinding;

    static {
        // The capacity of 13 must match the count passed to mapBindings, since indexes 0 to 12 are
        // used.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"include_toolbar"}, new int[]{10}, new int[]{R.layout.include_toolbar});
        includedLayouts.setIncludes(9, new String[]{"view_maintenance"}, new int[]{11}, new int[]{R.layout.view_maintenance});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.fragmentRoot, 12);
    }

    public FingerprintBinding2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated tree and fills a 13-slot array by binding tag, include
        // table and id map, which the private constructor then unpacks by index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, INCLUDES, VIEW_ID_MAP));
    }

    private FingerprintBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast depends on the slot numbering from mapBindings: for example, index 12 is
        // fragmentRoot, 10 is the toolbar include binding and 9 is the MaintenanceView.
        super(dataBindingComponent, view, (AppCompatButton) bindings[1], (TextView) bindings[3], (FrameLayout) bindings[2], (ImageView) bindings[5], (TextView) bindings[8], (TextView) bindings[6], (ImageView) bindings[4], (TextView) bindings[7], (ConstraintLayout) bindings[12], (ToolbarBinding) bindings[10], (MaintenanceView) bindings[9]);
        this.dirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to locate these views.
        this.btnActivate.setTag(null);
        this.titleText.setTag(null);
        this.contentFrame.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.disclaimerText.setTag(null);
        this.closeImage.setTag(null);
        this.footerText.setTag(null);
        ViewDataBinding viewDataBinding = this.toolbarInclude;
        // An include is registered as a child binding only when the slot was filled, so its
        // lifecycle and rebinds follow this binding.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.maintenanceView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        MaintenanceBinding4 maintenanceBinding4 = (MaintenanceBinding4) bindings[11];
        this.maintenanceBinding = maintenanceBinding4;
        if (maintenanceBinding4 != null) {
            setContainedBinding(maintenanceBinding4);
        }
        // Storing this binding on the root under R.id.dataBinding lets it be looked up from the
        // view later.
        view.setTag(R.id.dataBinding, this);
        // This runs last because invalidateAll also invalidates both includes, so their fields
        // must already be assigned.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            ToolbarBinding toolbarBinding = (ToolbarBinding) obj;
            boolean changed = false;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    changed = true;
                }
            }
            return changed;
        }
        if (i == 1) {
            MutableLiveData loginDeniedData = (MutableLiveData) obj;
            return onChangeViewModelLoginLive(i2);
        }
        if (i == 2) {
            LiveData loginStatusData = (LiveData) obj;
            return onChangeViewModelLoginPrompt(i2);
        }
        if (i != 3) {
            return false;
        }
        MutableLiveData featureData = (MutableLiveData) obj;
        return onChangeViewModelFeature(i2);
    }

    @Override // app.databinding.FingerprintBinding
    public final void setViewModel(FingerprintViewModel fingerprintViewModel) {
        // The field is assigned before the bit is set, so the next executeBindings reads the new
        // model.
        this.viewModel = fingerprintViewModel;
        synchronized (this) {
            // Bit 16 is in every recompute mask (0x3e, 0x30, 0x32, 0x34, 0x38), so a new model
            // refreshes every derived value and re-registers all three LiveData observers.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object homeViewModel) {
        // Every variable id is treated as the view model, and true is returned regardless of the
        // id.
        setViewModel((FingerprintViewModel) (Object) homeViewModel);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Own bits are checked first, and the includes are asked only when nothing is pending
        // here.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbarInclude.hasPendingBindings() || this.maintenanceBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 32 replaces any earlier bits, and because 32 is in every mask the next
            // pass recomputes and rebinds everything.
            this.dirtyFlags = 32L;
        }
        this.toolbarInclude.invalidateAll();
        this.maintenanceBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Only a whole-object change (0) of the login feature LiveData sets bit 8; any other property
     * id is ignored and returns false.
     */
    public final boolean onChangeViewModelFeature(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 2 for the loading LiveData in slot 1 on a whole-object change.
     */
    public final boolean onChangeViewModelLoginLive(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 4 for the delayed-close LiveData in slot 2 on a whole-object change.
     */
    public final boolean onChangeViewModelLoginPrompt(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The includes get the same owner so that LiveData observed inside them follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
        this.maintenanceBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and clearing the bits together means a change that arrives during this pass
            // sets fresh bits and triggers another pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FingerprintViewModel model = this.viewModel;
        Feature feature = null;
        String navigationDescription;
        String toolbarTitle;
        Drawable navigationIcon;
        String disclaimer;
        String statusText;
        int statusVisibility;
        int contentVisibility;
        int maintenanceVisibility;
        // The mask 0x3e covers every bit except the toolbar bit 1. When only the toolbar changed
        // (dirty == 1), all values stay at their defaults, no view setter below matches, and only
        // the includes are executed.
        if ((0x3eL & dirty) != 0L) {
            // This starts as disabled (1) and is cleared to 0 below when the feature is present
            // and not disabled.
            int featureDisabled = 1;
            // The toolbar texts, icon and disclaimer depend only on the model, so they are
            // recomputed only for bit 16 or 32. canGoBack is read here without registering an
            // observer, so a later change to it alone does not rebind these values.
            if ((dirty & 0x30L) != 0L) {
                String biometryName;
                if (model != null) {
                    // Close icon, login title and close description are used in the login flow
                    // (canGoBack false), otherwise back chevron, settings title and back
                    // description. canGoBack must hold a value here or checkNotNull throws.
                    Context context = getRoot().getContext();
                    Intrinsics.checkNotNullParameter(context, "context");
                    Object canGoBack = model.getCanGoBack().getValue();
                    Intrinsics.checkNotNull(canGoBack);
                    if (!(Boolean) canGoBack) {
                        navigationDescription = context.getString(R.string.content_description_close);
                        Intrinsics.checkNotNullExpressionValue(navigationDescription, "{\n            context.ge\u2026cription_close)\n        }");
                    } else {
                        navigationDescription = context.getString(R.string.content_description_back);
                        Intrinsics.checkNotNullExpressionValue(navigationDescription, "{\n            context.ge\u2026scription_back)\n        }");
                    }
                    Context titleContext = getRoot().getContext();
                    Intrinsics.checkNotNullParameter(titleContext, "context");
                    Object titleCanGoBack = model.getCanGoBack().getValue();
                    Intrinsics.checkNotNull(titleCanGoBack);
                    if (!(Boolean) titleCanGoBack) {
                        toolbarTitle = titleContext.getString(R.string.login_title);
                        Intrinsics.checkNotNullExpressionValue(toolbarTitle, "{\n            context.ge\u2026ng.login_title)\n        }");
                    } else {
                        toolbarTitle = titleContext.getString(R.string.settings_section_biometric_login);
                        Intrinsics.checkNotNullExpressionValue(toolbarTitle, "{\n            context.ge\u2026iometric_login)\n        }");
                    }
                    Context iconContext = getRoot().getContext();
                    Intrinsics.checkNotNullParameter(iconContext, "context");
                    Object iconCanGoBack = model.getCanGoBack().getValue();
                    Intrinsics.checkNotNull(iconCanGoBack);
                    if (!(Boolean) iconCanGoBack) {
                        navigationIcon = AppCompatResources.getDrawable(iconContext, R.drawable.ic_close_black_24dp);
                        Intrinsics.checkNotNull(navigationIcon);
                    } else {
                        navigationIcon = AppCompatResources.getDrawable(iconContext, R.drawable.ic_chevron_left_24dp);
                        Intrinsics.checkNotNull(navigationIcon);
                    }
                    // The brand name becomes the format argument of the disclaimer string.
                    biometryName = model.getBrandName();
                } else {
                    navigationDescription = null;
                    toolbarTitle = null;
                    navigationIcon = null;
                    biometryName = null;
                }
                // The disclaimer is formatted even when the model is null, with a null argument.
                disclaimer = this.disclaimerText.getResources().getString(R.string.biometric_disclaimer, biometryName);
            } else {
                navigationDescription = null;
                toolbarTitle = null;
                navigationIcon = null;
                disclaimer = null;
            }
            // Mask 0x32 matches the loading bit 2, a new model or a full invalidate.
            long deniedDirty = dirty & 0x32L;
            if (deniedDirty != 0L) {
                LiveData loginDenied;
                if (model != null) {
                    loginDenied = model.getLoading();
                } else {
                    loginDenied = null;
                }
                // Registering slot 1 makes later loading changes come back through onFieldChange
                // with i == 1. Passing null leaves no LiveData observed in that slot.
                updateLiveDataRegistration(1, loginDenied);
                // safeUnbox maps a null LiveData or a null value to false, so the activated text
                // is shown until loading holds true.
                boolean denied = ViewDataBinding.safeUnbox(loginDenied != null ? (Boolean) loginDenied.getValue() : null);
                if (deniedDirty != 0L) {
                    dirty |= denied ? 8192L : 4096L;
                }
                statusText = this.subtitleText.getResources()
                        .getString(denied ? R.string.biometric_login_denied
                        : R.string.biometric_login_activated);
            } else {
                statusText = null;
            }
            // Mask 0x34 matches the delayed-close bit 4, a new model or a full invalidate.
            long statusDirty = dirty & 0x34L;
            int gone = 8;
            if (statusDirty != 0L) {
                LiveData loginStatusShown;
                if (model != null) {
                    loginStatusShown = model.getDelayedCloseEvents();
                } else {
                    loginStatusShown = null;
                }
                // Slot 2 routes changes back through onFieldChange with i == 2, which sets bit 4.
                updateLiveDataRegistration(2, loginStatusShown);
                boolean shown = ViewDataBinding.safeUnbox(loginStatusShown != null ? (Boolean) loginStatusShown.getValue() : null);
                if (statusDirty != 0L) {
                    long flagged;
                    long extraFlag;
                    if (shown) {
                        flagged = dirty | 0x80L;
                        extraFlag = 512L;
                    } else {
                        flagged = dirty | 0x40L;
                        extraFlag = 256L;
                    }
                    dirty = flagged | extraFlag;
                }
                // When shown is true, the status icon and subtitle become VISIBLE (0) and the
                // content views become GONE (8); when it is false, the reverse applies.
                if (shown) {
                    statusVisibility = 0;
                } else {
                    statusVisibility = 8;
                }
                if (shown) {
                    contentVisibility = 8;
                } else {
                    contentVisibility = 0;
                }
            } else {
                // These defaults never reach the views, because the setter block below uses the
                // same 0x34 mask and the bits ORed in above lie outside it.
                statusVisibility = 0;
                contentVisibility = 0;
            }
            // Mask 0x38 matches the login feature bit 8, a new model or a full invalidate.
            long featureDirty = dirty & 0x38L;
            if (featureDirty != 0L) {
                LiveData featureData;
                if (model != null) {
                    featureData = model.getLoginFeature();
                } else {
                    featureData = null;
                }
                updateLiveDataRegistration(3, featureData);
                if (featureData != null) {
                    feature = (Feature) featureData.getValue();
                }
                // A null feature or a null disabled value unboxes to false, which clears
                // featureDisabled to 0 and hides the maintenance view.
                if (!ViewDataBinding.safeUnbox(feature != null ? feature.getDisabled() : false)) {
                    featureDisabled = 0;
                }
                if (featureDirty != 0L) {
                    dirty |= featureDisabled != 0 ? 2048L : 1024L;
                }
                // the maintenance view is only shown while the feature is disabled
                maintenanceVisibility = featureDisabled != 0 ? 0 : gone;
            } else {
                feature = null;
                maintenanceVisibility = 0;
            }
        } else {
            // This path is reached only when just the toolbar bit is set, and no view setter below
            // matches in that case.
            feature = null;
            navigationDescription = null;
            toolbarTitle = null;
            navigationIcon = null;
            disclaimer = null;
            statusText = null;
            maintenanceVisibility = 0;
            statusVisibility = 0;
            contentVisibility = 0;
        }
        if ((0x34L & dirty) != 0L) {
            // Content views take contentVisibility and the status views take statusVisibility, so
            // exactly one of the two groups is visible after each pass.
            ViewBindings.setVisibility(this.btnActivate, contentVisibility, 0);
            ViewBindings.setVisibility(this.contentFrame, contentVisibility, 0);
            ViewBindings.setVisibility(this.iconImage, statusVisibility, 0);
            ViewBindings.setVisibility(this.subtitleText, statusVisibility, 0);
            ViewBindings.setVisibility(this.disclaimerText, contentVisibility, 0);
            ViewBindings.setVisibility(this.closeImage, contentVisibility, 0);
            ViewBindings.setVisibility(this.footerText, contentVisibility, 0);
        }
        if ((0x20L & dirty) != 0L) {
            // The title text is initialised only on a full invalidate (bit 32), not when the model
            // changes.
            ViewBindings.initText(this.titleText);
        }
        if ((0x32L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, statusText);
        }
        if ((0x30L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.disclaimerText, disclaimer);
            // The navigation description goes to the toolbar include through setSubtitle.
            this.toolbarInclude.setTitle(toolbarTitle);
            this.toolbarInclude.setNavigationIcon(navigationIcon);
            this.toolbarInclude.setSubtitle(navigationDescription);
        }
        if ((dirty & 0x38L) != 0L) {
            ViewBindings.setVisibility(this.maintenanceView, maintenanceVisibility, 0);
            // The feature is handed to the maintenance include, which binds its own views when it
            // is executed below.
            this.maintenanceBinding.setFeature(feature);
        }
        // The includes run after this pass has set their inputs, so they bind the values computed
        // above.
        executeBindingsOn(this.toolbarInclude);
        executeBindingsOn(this.maintenanceBinding);
    }
}
