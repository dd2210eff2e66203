/*
 * Binds the change-password screen to a ChangePasswordViewModel and writes edits in the two
 * password fields back into the view model. Each observed LiveData or included binding that
 * changes sets one bit in mDirtyFlags through onFieldChange. setViewModel sets 0x100 and
 * invalidateAll sets 0x200, and both request a rebind. executeBindings takes a snapshot of the
 * flags, clears them, reads only the LiveData whose bits are set, and updates only the matching
 * views. The toolbar header, the password-check footer and the maintenance binding are
 * invalidated, executed and given the lifecycle owner together with this binding.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.animation.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.user.changepassword.ChangePasswordViewModel;

public final class ChangePasswordBinding3 extends ChangePasswordBinding2 {
    /**
     * Slots 0, 6 and 12 of the layout host included layouts, and their bindings are placed at
     * indexes 13, 14 and 15 of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views have ids but no binding expressions; mapBindings puts them in slots 16 to 18 so
     * the constructor can pass them to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Runs when the user edits newPasswordInput and copies the text into the view model's
     * new-password LiveData. It is attached only during a full rebind.
     */
    public final InverseBindingListener newPasswordWatcher;
    public final InverseBindingListener currentPasswordWatcher;
    /**
     * Bit meanings: 0x1 footer binding, 0x2 new password, 0x4 passwordChanged, 0x8 loading, 0x10
     * header binding, 0x20 current password, 0x40 submitEnabled, 0x80 loginFeature, 0x100 view
     * model, 0x200 full rebind. Higher bits are only ORed into the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags;
    /**
     * This is the included maintenance binding from slot 15. The header and footer are held by the
     * superclass, but this one is kept here.
     */
    public final MaintenanceBinding4 mboundView0;
    public final TextInputEditText newPasswordInput;
    public final TextInputEditText currentPasswordInput;

    static {
        // There are 19 slots: 13 bound views of this layout (0 to 12), 3 included bindings (13 to
        // 15) and 3 id-only views (16 to 18).
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"include_toolbar_wrapped"}, new int[]{13}, new int[]{R.layout.include_toolbar_wrapped});
        sIncludes.setIncludes(6, new String[]{"include_password_check"}, new int[]{14}, new int[]{R.layout.include_password_check});
        sIncludes.setIncludes(12, new String[]{"view_maintenance"}, new int[]{15}, new int[]{R.layout.view_maintenance});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 16);
        sViewsWithIds.put(R.id.new_password_clear_icon, 17);
        sViewsWithIds.put(R.id.current_password_clear_icon, 18);
    }

    public ChangePasswordBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ChangePasswordBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the superclass parameter's position and type. A wrong index either
        // throws ClassCastException or wires the wrong view.
        super(bindingComponent, root, (AppCompatButton) bindings[8], (ConstraintLayout) bindings[16],
                (ImageView) bindings[18], (ImageView) bindings[10], (ConstraintLayout) bindings[9],
                (TextView) bindings[7], (ConstraintLayout) bindings[0], (ToolbarBinding7) bindings[13],
                (TextInputLayout) bindings[2], (TextInputLayout) bindings[4], (TextView) bindings[1],
                (MaintenanceView) bindings[12], (ImageView) bindings[17], (ChangePasswordBinding) bindings[14],
                (ConstraintLayout) bindings[6], (TextView) bindings[11]);
        this.newPasswordWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                ChangePasswordBinding3 binding = ChangePasswordBinding3.this;
                String text = TextViewBindingAdapter.getTextString(binding.newPasswordInput);
                ChangePasswordViewModel viewModel = binding.viewModel;
                // If no view model is set yet, or its LiveData is null, the edit is dropped and
                // reaches no LiveData.
                if(viewModel != null) {
                    MutableLiveData<String> newPassword = viewModel.getNewPassword();
                    if(newPassword != null) {
                        newPassword.setValue(text);
                    }
                }
            }
        };
        this.currentPasswordWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                ChangePasswordBinding3 binding = ChangePasswordBinding3.this;
                String text = TextViewBindingAdapter.getTextString(binding.currentPasswordInput);
                ChangePasswordViewModel viewModel = binding.viewModel;
                if(viewModel != null) {
                    MutableLiveData<String> currentPassword = viewModel.getCurrentPassword();
                    if(currentPassword != null) {
                        currentPassword.setValue(text);
                    }
                }
            }
        };
        // All bits are dirty until invalidateAll, at the end of the constructor, replaces the
        // value with the full-rebind bit.
        this.mDirtyFlags = -1L;
        // This clears the tags the layout used to locate bound views during mapBindings, so they
        // do not linger on the views.
        this.submitButton.setTag(null);
        this.iconRight.setTag(null);
        this.formLayout.setTag(null);
        this.errorText.setTag(null);
        this.headerLayout.setTag(null);
        final ViewDataBinding header = this.headerBinding;
        if(header != null) {
            // Registering the child as contained ties its rebinds to this binding's pass.
            setContainedBinding(header);
        }
        this.passwordInput.setTag(null);
        this.confirmInput.setTag(null);
        this.titleText.setTag(null);
        this.maintenanceView.setTag(null);
        this.mboundView0 = (MaintenanceBinding4) bindings[15];
        if(this.mboundView0 != null) {
            setContainedBinding(this.mboundView0);
        }
        this.newPasswordInput = (TextInputEditText) bindings[3];
        this.newPasswordInput.setTag(null);
        this.currentPasswordInput = (TextInputEditText) bindings[5];
        this.currentPasswordInput.setTag(null);
        final ViewDataBinding footer = this.footerBinding;
        if(footer != null) {
            setContainedBinding(footer);
        }
        this.footerLayout.setTag(null);
        this.footerText.setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 512 is 0x200, which every mask in executeBindings includes, so the next pass reads
            // every LiveData and sets every view and listener. The children are invalidated
            // separately below.
            mDirtyFlags = 512L;
        }
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
        return;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) { return true; }
        }
        // The binding is still pending if its own flags are nonzero or if any of the three child
        // bindings has pending work.
        if(!headerBinding.hasPendingBindings()) {
            if(!footerBinding.hasPendingBindings()) {
                if(!mboundView0.hasPendingBindings()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Only variable id 50 is accepted, and it is routed to setViewModel. Any other id returns
        // false so the caller knows it was not handled.
        if(variableId != 50) { return false; }
        this.setViewModel((ChangePasswordViewModel) (Object) viewModel);
        return true; }

    public final boolean onChangeHeaderBinding(int fieldId) {
        // A fieldId of 0 means the whole observed object changed. Any other fieldId is ignored and
        // reported as unchanged. The same pattern holds in each onChange helper below.
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeNewPassword(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSubmitEnabled(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePasswordChanged(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLoading(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLoginFeature(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCurrentPassword(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch(localFieldId) {
            case 0: {
                ChangePasswordBinding passwordCheck = (ChangePasswordBinding) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        // No mask in executeBindings tests bit 0x1 or 0x10, so a child change only
                        // schedules a pass that reruns executeBindingsOn for the children.
                        mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                MutableLiveData newPassword = (MutableLiveData) object;
                return onChangeNewPassword(fieldId);
            }
            case 2: {
                MutableLiveData passwordChanged = (MutableLiveData) object;
                return onChangePasswordChanged(fieldId);
            }
            case 3: {
                MutableLiveData loading = (MutableLiveData) object;
                return onChangeLoading(fieldId);
            }
            case 4: {
                ToolbarBinding7 toolbar = (ToolbarBinding7) object;
                return onChangeHeaderBinding(fieldId);
            }
            case 5: {
                MutableLiveData currentPassword = (MutableLiveData) object;
                return onChangeCurrentPassword(fieldId);
            }
            case 6: {
                MediatorLiveData submitEnabled = (MediatorLiveData) object;
                return onChangeSubmitEnabled(fieldId);
            }
            case 7: {
                MutableLiveData loginFeature = (MutableLiveData) object;
                return onChangeLoginFeature(fieldId);
            }
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(ChangePasswordViewModel viewModel) {
        this.viewModel = viewModel;
        // 256 is 0x100, and every apply mask includes it. Swapping the view model therefore
        // rereads every LiveData, re-registers observers on the new instances and resets the
        // navigation icon and footer.
        synchronized(this) { this.mDirtyFlags = this.mDirtyFlags | 256L; }
        // Observers of this binding's property 50 are notified that the view model changed.
        notifyPropertyChanged(50);
        requestRebind();
        return;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A LiveData change during
            // binding then sets fresh bits and triggers another pass instead of being lost.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChangePasswordViewModel viewModel = this.viewModel;
        String newPasswordText;
        int successVisibility;
        int formVisibility;
        boolean inputsEnabled;
        String currentPasswordText;
        boolean submitEnabled;
        Feature feature;
        Drawable navigationIcon;
        int maintenanceVisibility;
        // 0x3ee is 0x2, 0x4, 0x8, 0x20, 0x40, 0x80, 0x100 and 0x200 together, meaning every bit
        // that requires reading the view model.
        if((0x3eeL & flags) != 0L) {
            // The feature counts as disabled until the loginFeature check below clears this.
            int featureDisabled = 1;
            if((flags & 0x302L) != 0L) {
                LiveData newPassword;
                if(viewModel != null) {
                    newPassword = viewModel.getNewPassword();
                }
                else {
                    newPassword = null;
                }
                // This observes the LiveData under slot 1 and replaces any earlier one in that
                // slot. With a null view model, null is registered, which drops the observer.
                updateLiveDataRegistration(1, newPassword);
                if(newPassword != null) {
                    newPasswordText = (String) newPassword.getValue();
                }
                else {
                    newPasswordText = null;
                }
            }
            else {
                newPasswordText = null;
            }
            long passwordChangedFlags = flags & 0x304L;
            // 8 is View.GONE, the value used to hide the maintenance view.
            int gone = 8;
            if(passwordChangedFlags != 0L) {
                LiveData passwordChanged;
                if(viewModel != null) {
                    passwordChanged = viewModel.getPasswordChanged();
                }
                else {
                    passwordChanged = null;
                }
                updateLiveDataRegistration(2, passwordChanged);
                // safeUnbox turns a missing LiveData or a null value into false, so the screen
                // then shows the form.
                boolean isPasswordChanged = ViewDataBinding.safeUnbox(passwordChanged != null ? (Boolean) passwordChanged.getValue() : null);
                if(passwordChangedFlags != 0L) {
                    long visibleFlags;
                    long hiddenFlags;
                    if(isPasswordChanged) {
                        visibleFlags = flags | 0x800L;
                        hiddenFlags = 131072L;
                    }
                    else {
                        visibleFlags = flags | 0x400L;
                        hiddenFlags = 65536L;
                    }
                    flags = visibleFlags | hiddenFlags;
                }
                // Example: with passwordChanged true, successVisibility is 0 (VISIBLE) and
                // formVisibility is 8 (GONE). With false, the values are swapped.
                if(isPasswordChanged) {
                    successVisibility = 0;
                }
                else {
                    successVisibility = 8;
                }
                if(isPasswordChanged) {
                    formVisibility = 8;
                }
                else {
                    formVisibility = 0;
                }
            }
            else {
                // These defaults never reach a view, because the matching apply block below uses
                // the same 0x304 mask.
                formVisibility = 0;
                successVisibility = 0;
            }
            long loadingFlags = flags & 0x308L;
            if(loadingFlags != 0L) {
                LiveData loading;
                if(viewModel != null) {
                    loading = viewModel.getLoading();
                }
                else {
                    loading = null;
                }
                updateLiveDataRegistration(3, loading);
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if(loadingFlags != 0L) {
                    flags |= isLoading ? 8192L : 4096L;
                }
                // Both password fields are disabled while loading is true, and enabled when it is
                // false or null.
                inputsEnabled = !isLoading;
            }
            else {
                inputsEnabled = false;
            }
            // showBackNavigation is read only when the view model changes or on a full rebind. It
            // is not registered as an observed field, so later changes to its value do not trigger
            // this branch.
            if((flags & 0x300L) != 0L && viewModel != null) {
                Context context = getRoot().getContext();
                // The Intrinsics checks throw NullPointerException if showBackNavigation holds
                // null or a drawable cannot be loaded.
                Intrinsics.checkNotNullParameter(context, "context");
                Object showBack = viewModel.getShowBackNavigation().getValue();
                Intrinsics.checkNotNull(showBack);
                if((Boolean) showBack) {
                    // True gives a left chevron for back navigation; false gives a close icon.
                    navigationIcon = AppCompatResources.getDrawable(context, R.drawable.ic_chevron_left_24dp);
                    Intrinsics.checkNotNull(navigationIcon);
                }
                else {
                    navigationIcon = AppCompatResources.getDrawable(context, R.drawable.ic_close_black_24dp);
                    Intrinsics.checkNotNull(navigationIcon);
                }
            }
            else {
                // With a null view model, a null icon is passed to the header when bits 0x300 are
                // set.
                navigationIcon = null;
            }
            if((flags & 0x320L) != 0L) {
                LiveData currentPassword;
                if(viewModel != null) {
                    currentPassword = viewModel.getCurrentPassword();
                }
                else {
                    currentPassword = null;
                }
                updateLiveDataRegistration(5, currentPassword);
                if(currentPassword != null) {
                    currentPasswordText = (String) currentPassword.getValue();
                }
                else {
                    currentPasswordText = null;
                }
            }
            else {
                currentPasswordText = null;
            }
            long submitFlags = flags & 0x340L;
            if(submitFlags != 0L) {
                LiveData submitEnabledData;
                if(viewModel != null) {
                    submitEnabledData = viewModel.getSubmitEnabled();
                }
                else {
                    submitEnabledData = null;
                }
                updateLiveDataRegistration(6, submitEnabledData);
                // A null LiveData or value leaves the submit button disabled.
                submitEnabled = ViewDataBinding.safeUnbox(submitEnabledData != null ? (Boolean) submitEnabledData.getValue() : null);
                if(submitFlags != 0L) {
                    flags |= submitEnabled ? 524288L : 262144L;
                }
            }
            else {
                submitEnabled = false;
            }
            long featureFlags = flags & 0x380L;
            if(featureFlags != 0L) {
                LiveData loginFeature;
                if(viewModel != null) {
                    loginFeature = viewModel.getLoginFeature();
                }
                else {
                    loginFeature = null;
                }
                updateLiveDataRegistration(7, loginFeature);
                if(loginFeature != null) {
                    feature = (Feature) loginFeature.getValue();
                }
                else {
                    feature = null;
                }
                // A null feature is treated as not disabled. Example: if getDisabled() is true,
                // featureDisabled stays 1 and maintenanceVisibility is 0 (VISIBLE). If it is false
                // or there is no feature, featureDisabled is 0 and the maintenance view gets 8
                // (GONE).
                if(!ViewDataBinding.safeUnbox(feature != null ? feature.getDisabled() : false)) {
                    featureDisabled = 0;
                }
                if(featureFlags != 0L) {
                    flags |= featureDisabled != 0 ? 32768L : 16384L;
                }
                maintenanceVisibility = featureDisabled != 0 ? 0 : gone;
            }
            else {
                feature = null;
                maintenanceVisibility = 0;
            }
        }
        else {
            // None of these defaults is applied, because every apply mask below lies inside 0x3ee
            // and is therefore zero on this path.
            feature = null;
            maintenanceVisibility = 0;
            newPasswordText = null;
            formVisibility = 0;
            navigationIcon = null;
            successVisibility = 0;
            inputsEnabled = false;
            currentPasswordText = null;
            submitEnabled = false;
        }
        if((flags & 0x340L) != 0L) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if((0x304L & flags) != 0L) {
            // The submit button, error text, both input layouts and the title use formVisibility.
            // iconRight, formLayout and footerText use successVisibility, so the two groups swap
            // when passwordChanged flips.
            this.submitButton.setVisibility(formVisibility);
            ViewBindings.setVisibilityDelayed(this.iconRight, successVisibility, 0);
            this.formLayout.setVisibility(successVisibility);
            this.errorText.setVisibility(formVisibility);
            this.passwordInput.setVisibility(formVisibility);
            this.confirmInput.setVisibility(formVisibility);
            this.titleText.setVisibility(formVisibility);
            ViewBindings.setVisibilityDelayed(this.footerText, successVisibility, 0);
        }
        // Bit 0x200 is only set on a full rebind
        if((0x200L & flags) != 0L) {
            ViewBindings.setStrikeThrough(this.errorText);
            this.headerBinding.setTitle(getRoot().getResources().getString(R.string.change_password_title));
            this.headerBinding.setSubtitle(getRoot().getResources().getString(R.string.content_description_close));
            // The inverse listeners are attached during a full rebind, so user edits flow back to
            // the view model from the first pass onward.
            TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, null, null, null, this.newPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.currentPasswordInput, null, null, null, this.currentPasswordWatcher);
        }
        if((0x300L & flags) != 0L) {
            this.headerBinding.setNavigationIcon(navigationIcon);
            // The footer binding receives the same view model instance as this binding.
            this.footerBinding.setViewModel(viewModel);
        }
        if((0x380L & flags) != 0L) {
            ViewBindings.setVisibilityDelayed(this.maintenanceView, maintenanceVisibility, 0);
            // The maintenance binding gets the same Feature whose disabled flag set the visibility
            // above.
            this.mboundView0.setFeature(feature);
        }
        if((0x308L & flags) != 0L) {
            // Both fields share the enabled state derived from loading.
            this.newPasswordInput.setEnabled(inputsEnabled);
            this.currentPasswordInput.setEnabled(inputsEnabled);
        }
        if((flags & 0x302L) != 0L) {
            // setText leaves the field alone when the text matches what is shown. This way the
            // value that newPasswordWatcher just wrote back does not reset the field or fire the
            // watcher again.
            TextViewBindingAdapter.setText(this.newPasswordInput, newPasswordText);
        }
        if((flags & 0x320L) != 0L) {
            TextViewBindingAdapter.setText(this.currentPasswordInput, currentPasswordText);
        }
        // The children are executed on every pass, whatever the flags are, after this binding's
        // own views are updated.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.mboundView0);
        return;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child bindings get the same owner so their LiveData observers follow the same
        // lifecycle.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }
}
