/*
 * Binds the login screen layout to a LoginViewModel. It maps the inflated views and observes nine
 * change sources: eight LiveData values from the view model plus the included toolbar binding.
 * Each source owns one bit of mDirtyFlags; onFieldChange and setViewModel set bits, requestRebind
 * schedules executeBindings, and executeBindings snapshots and clears the bits. It then reads only
 * the LiveData whose bits are set and writes only the views that depend on them. Email and
 * password edits flow back into the view model through two inverse listeners, and the toolbar and
 * maintenance includes are kept in step through setLifecycleOwner, hasPendingBindings,
 * invalidateAll and a trailing executeBindingsOn call.
 */
package app.databinding;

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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.TextBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.user.login.LoginViewModel;
import app.binding.animation.ViewBindings;

public final class LoginBindingImpl extends LoginBinding {

    /**
     * Describes the two included layouts for mapBindings: the root (slot 0) holds
     * include_toolbar_wrapped, stored in slot 13, and the maintenance view (slot 12) holds
     * view_maintenance, stored in slot 14. The 17 is the total slot count and must equal the count
     * passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to slots 15 and 16 so the
     * constructor can pass them to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"include_toolbar_wrapped"}, new int[] {13}, new int[] {R.layout.include_toolbar_wrapped});
        sIncludes.setIncludes(12, new String[] {"view_maintenance"}, new int[] {14}, new int[] {R.layout.view_maintenance});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 15);
        sViewsWithIds.put(R.id.password_clear_icon, 16);
    }
    
    /**
     * Binding of the view_maintenance include; it receives the current Feature in executeBindings
     * and is executed after this binding's own views are written.
     */
    public final MaintenanceBinding4 maintenanceBinding;
    /**
     * The two text fields are two-way: their text is pushed from, and written back to, the view
     * model's email and password LiveData.
     */
    public final TextInputEditText emailEditText;
    public final TextInputEditText passwordEditText;
    /**
     * One bit per change source: 1 pinCode, 2 pinValid, 4 finishStep, 8 loginInProgress, 16
     * password, 32 loginEnabled, 64 email, 128 toolbar, 256 features, 512 view model, 1024 full
     * rebind. For the first nine, the bit is 1 shifted left by the local field id. The
     * constructor's invalidateAll replaces the -1 start value with 1024, and all access goes
     * through synchronized (this).
     */
    public long mDirtyFlags = -1L;
    
    public LoginBindingImpl(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // mapBindings walks the inflated tree once and fills a 17-slot array, using sIncludes for
        // the two includes and sViewsWithIds for the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    
    private LoginBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Each cast must fit the view inflated at that slot, or construction fails with
        // ClassCastException.
        super(
            bindingComponent,
            root,
            (AppCompatButton) bindings[7],
            (ConstraintLayout) bindings[15],
            (ImageView) bindings[10],
            (ConstraintLayout) bindings[9],
            (TextView) bindings[11],
            (TextView) bindings[6],
            (ConstraintLayout) bindings[0],
            (ToolbarBinding7) bindings[13],
            (TextInputLayout) bindings[2],
            (TextInputLayout) bindings[4],
            (TextView) bindings[1],
            (MaintenanceView) bindings[12],
            (ImageView) bindings[16],
            (TextView) bindings[8]
        );
        
        // Clearing each view tag drops the marker that mapBindings used to find that view.
        this.btnLogin.setTag(null);
        this.finishIcon.setTag(null);
        this.footerLayout.setTag(null);
        this.finishText.setTag(null);
        this.registerLink.setTag(null);
        this.contentLayout.setTag(null);
        // setContainedBinding makes the include part of this binding, so a rebind it requests is
        // scheduled through this binding.
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        this.inputLayoutPassword.setTag(null);
        this.inputLayoutUsername.setTag(null);
        this.errorText.setTag(null);
        this.maintenanceView.setTag(null);
        // Slot 14 is filled from the view_maintenance entry in sIncludes.
        this.maintenanceBinding = (MaintenanceBinding4) bindings[14];
        if (this.maintenanceBinding != null) {
            setContainedBinding(this.maintenanceBinding);
        }
        
        this.emailEditText = (TextInputEditText) bindings[3];
        this.emailEditText.setTag(null);
        this.passwordEditText = (TextInputEditText) bindings[5];
        this.passwordEditText.setTag(null);
        this.forgotPassword.setTag(null);

        // Storing the binding on the root lets the data binding utilities find this instance from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 1024 and schedules the first full pass. It also calls toolbar.invalidateAll, so
        // the toolbar field set by super must already be in place.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModelIn) {
        // Every variableId is treated as the view model. An object of another type fails the cast
        // with ClassCastException, and the result is always true.
        setViewModel((LoginViewModel) (Object) viewModelIn);
        return true;
    }

    @Override
    public final void setViewModel(LoginViewModel viewModelIn) {
        // Bit 512 is in every read mask (1537 to 1792), so a new view model makes executeBindings
        // fetch all eight LiveData again and move the observers to them. With a null view model
        // the observers are dropped and defaults are written: for example errorText becomes GONE,
        // the maintenance view is hidden and the inputs are enabled.
        this.viewModel = viewModelIn;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        // requestRebind defers all view work to executeBindings instead of touching views here.
        this.notifyPropertyChanged(50);
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings (0
        // pinCode to 8 features, with 7 for the toolbar), and it selects the dirty bit. Only
        // fieldId 0, the id a LiveData change reports, marks anything. For example, a pinValid
        // change arrives as id 1, sets bit 2 and makes the 1538 mask refresh errorText's
        // visibility; returning true asks the framework to rebind.
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                LiveData data = (LiveData) object;
                return onChangeViewModelPinValid(fieldId);
            }
            case 2: {
                LiveData data = (LiveData) object;
                return onChangeViewModelFinishStep(fieldId);
            }
            case 3: {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeViewModelLoginInProgress(fieldId);
            }
            case 4: {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeViewModelPassword(fieldId);
            }
            case 5: {
                MediatorLiveData data = (MediatorLiveData) object;
                return onChangeViewModelLoginEnabled(fieldId);
            }
            case 6: {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeViewModelEmail(fieldId);
            }
            case 7: {
                ToolbarBinding7 binding = (ToolbarBinding7) object;
                return onChangeToolbar(fieldId);
            }
            case 8: {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeViewModelFeatures(fieldId);
            }
            default:
                return false;
        }
    }
    
    /**
     * Bit 8 feeds the 1544 mask, which enables or disables both text fields. As in every helper
     * below, any fieldId other than 0 returns false and leaves the flags untouched.
     */
    public final boolean onChangeViewModelLoginInProgress(int i) {
        switch (i) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 4 feeds the 1540 mask, which swaps the form views and the finish views in one pass.
     */
    public final boolean onChangeViewModelFinishStep(int i) {
        switch (i) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 2 feeds the 1538 mask, which changes only errorText's visibility, not its text.
     */
    public final boolean onChangeViewModelPinValid(int i) {
        switch (i) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 128 is absent from 1919, so a toolbar change triggers no work here. The include rebinds
     * itself through executePendingBindings() at the end of executeBindings().
     */
    public final boolean onChangeToolbar(int i) {
        switch (i) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 128L;
                }
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 256 feeds the 1792 mask, which drives the maintenance view's visibility and hands the
     * Feature to the maintenance include.
     */
    public final boolean onChangeViewModelFeatures(int i) {
        switch (i) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 256L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 16 feeds the 1552 mask, which rewrites the password field's text.
     */
    public final boolean onChangeViewModelPassword(int i) {
        switch (i) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 32 feeds the 1568 mask, which enables or disables btnLogin.
     */
    public final boolean onChangeViewModelLoginEnabled(int i) {
        switch (i) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 64 feeds the 1600 mask; the email inverse listener also ends up here after each edit.
     */
    public final boolean onChangeViewModelEmail(int i) {
        switch (i) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        
        LoginViewModel viewModel = this.viewModel;
        String pinCodeValue;
        int errorVisibility;
        int formVisibility;
        boolean inputsEnabled;
        String passwordValue;
        boolean loginEnabledValue;
        String emailValue;
        Feature featureValue;
        int finishVisibility;
        int maintenanceVisibility;
        // 1919 is every bit except 128 (toolbar). When none of these bits is set, nothing is read
        // and every write below is skipped, because each write mask is a subset of 1919.
        if ((1919L & dirtyFlags) != 0L) {
            // 1537 is pinCode (1) plus view model (512) plus full rebind (1024); the same pattern
            // gives 1538, 1540, 1544, 1552, 1568, 1600 and 1792 for the other sources.
            if ((dirtyFlags & 1537L) != 0L) {
                LiveData pinCode;
                if (viewModel != null) {
                    pinCode = viewModel.getPinCode();
                } else {
                    pinCode = null;
                }
                // Re-registering under id 0 moves the observer to the current LiveData, or removes
                // it when pinCode is null, so later changes return through onFieldChange with
                // local id 0.
                updateLiveDataRegistration(0, pinCode);
                if (pinCode != null) {
                    pinCodeValue = (String) pinCode.getValue();
                } else {
                    pinCodeValue = null;
                }
            } else {
                pinCodeValue = null;
            }
            long pinValidDirty = dirtyFlags & 1538L;
            if (pinValidDirty != 0L) {
                LiveData pinValid;
                if (viewModel != null) {
                    pinValid = viewModel.isPinValid();
                } else {
                    pinValid = null;
                }
                updateLiveDataRegistration(1, pinValid);
                // safeUnbox turns a null Boolean into false. A true pinValid shows errorText
                // (VISIBLE, 0), while false or null hides it (GONE, 8).
                boolean isPinValid = ViewDataBinding.safeUnbox(pinValid != null ? (Boolean) pinValid.getValue() : null);
                if (pinValidDirty != 0L) {
                    dirtyFlags |= isPinValid ? 262144L : 131072L;
                }
                if (!isPinValid) {
                    errorVisibility = 8;
                } else {
                    errorVisibility = 0;
                }
            } else {
                // The else values here and in the outer else are placeholders only; each write
                // below runs under the same mask that computed its value, so they never reach a
                // view.
                errorVisibility = 0;
            }
            long finishStepDirty = dirtyFlags & 1540L;
            if (finishStepDirty != 0L) {
                LiveData finishStep;
                if (viewModel != null) {
                    finishStep = viewModel.isFinishStep();
                } else {
                    finishStep = null;
                }
                updateLiveDataRegistration(2, finishStep);
                boolean isFinishStep = ViewDataBinding.safeUnbox(finishStep != null ? (Boolean) finishStep.getValue() : null);
                if (finishStepDirty != 0L) {
                    long flags;
                    long extraFlags;
                    if (isFinishStep) {
                        flags = dirtyFlags | 4096L;
                        extraFlags = 4194304L;
                    } else {
                        flags = dirtyFlags | 2048L;
                        extraFlags = 2097152L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                // Finish and form views are mutually exclusive: on the finish step
                // finishVisibility is 0 and formVisibility is 8, and otherwise the reverse. A null
                // value counts as not finished.
                if (isFinishStep) {
                    finishVisibility = 0;
                } else {
                    finishVisibility = 8;
                }
                if (isFinishStep) {
                    formVisibility = 8;
                } else {
                    formVisibility = 0;
                }
            } else {
                finishVisibility = 0;
                formVisibility = 0;
            }
            long loginInProgressDirty = dirtyFlags & 1544L;
            if (loginInProgressDirty != 0L) {
                LiveData loginInProgress;
                if (viewModel != null) {
                    loginInProgress = viewModel.getLoginInProgress();
                } else {
                    loginInProgress = null;
                }
                updateLiveDataRegistration(3, loginInProgress);
                boolean isLoginInProgress = ViewDataBinding.safeUnbox(loginInProgress != null ? (Boolean) loginInProgress.getValue() : null);
                if (loginInProgressDirty != 0L) {
                    dirtyFlags |= isLoginInProgress ? 16384L : 8192L;
                }
                // The inputs lock while a login runs; a null loginInProgress leaves them enabled.
                inputsEnabled = !isLoginInProgress;
            } else {
                inputsEnabled = false;
            }
            if ((dirtyFlags & 1552L) != 0L) {
                LiveData password;
                if (viewModel != null) {
                    password = viewModel.getPassword();
                } else {
                    password = null;
                }
                updateLiveDataRegistration(4, password);
                if (password != null) {
                    passwordValue = (String) password.getValue();
                } else {
                    passwordValue = null;
                }
            } else {
                passwordValue = null;
            }
            long loginEnabledDirty = dirtyFlags & 1568L;
            if (loginEnabledDirty != 0L) {
                LiveData loginEnabled;
                if (viewModel != null) {
                    loginEnabled = viewModel.isLoginEnabled();
                } else {
                    loginEnabled = null;
                }
                updateLiveDataRegistration(5, loginEnabled);
                // A null loginEnabled unboxes to false and disables btnLogin.
                loginEnabledValue = ViewDataBinding.safeUnbox(loginEnabled != null ? (Boolean) loginEnabled.getValue() : null);
                if (loginEnabledDirty != 0L) {
                    dirtyFlags |= loginEnabledValue ? 1048576L : 524288L;
                }
            } else {
                loginEnabledValue = false;
            }
            if ((dirtyFlags & 1600L) != 0L) {
                LiveData email;
                if (viewModel != null) {
                    email = viewModel.getEmail();
                } else {
                    email = null;
                }
                updateLiveDataRegistration(6, email);
                if (email != null) {
                    emailValue = (String) email.getValue();
                } else {
                    emailValue = null;
                }
            } else {
                emailValue = null;
            }
            long featuresDirty = dirtyFlags & 1792L;
            if (featuresDirty != 0L) {
                LiveData features;
                if (viewModel != null) {
                    features = viewModel.getFeatures();
                } else {
                    features = null;
                }
                updateLiveDataRegistration(8, features);
                if (features != null) {
                    featureValue = (Feature) features.getValue();
                } else {
                    featureValue = null;
                }
                // A null Feature counts as not disabled, which hides the maintenance view (8); a
                // disabled feature shows it (0).
                boolean disabled = ViewDataBinding.safeUnbox(featureValue != null ? featureValue.getDisabled() : false);
                if (featuresDirty != 0L) {
                    dirtyFlags |= disabled ? 65536L : 32768L;
                }
                if (!disabled) {
                    maintenanceVisibility = 8;
                } else {
                    maintenanceVisibility = 0;
                }
            } else {
                featureValue = null;
                maintenanceVisibility = 0;
            }
        } else {
            finishVisibility = 0;
            loginEnabledValue = false;
            emailValue = null;
            pinCodeValue = null;
            formVisibility = 0;
            featureValue = null;
            errorVisibility = 0;
            inputsEnabled = false;
            passwordValue = null;
            maintenanceVisibility = 0;
        }
        if ((dirtyFlags & 1568L) != 0L) {
            // Write phase: each block tests the same mask as the read that produced its value.
            this.btnLogin.setEnabled(loginEnabledValue);
        }
        if ((dirtyFlags & 1540L) != 0L) {
            // The delayed variant is called with a 0 delay for every form view. footerLayout alone
            // uses plain setVisibility.
            ViewBindings.setVisibilityDelayed(this.btnLogin, formVisibility, 0);
            ViewBindings.setVisibilityDelayed(this.finishIcon, finishVisibility, 0);
            this.footerLayout.setVisibility(finishVisibility);
            ViewBindings.setVisibilityDelayed(this.finishText, finishVisibility, 0);
            ViewBindings.setVisibilityDelayed(this.registerLink, formVisibility, 0);
            ViewBindings.setVisibilityDelayed(this.inputLayoutPassword, formVisibility, 0);
            ViewBindings.setVisibilityDelayed(this.inputLayoutUsername, formVisibility, 0);
            ViewBindings.setVisibilityDelayed(this.forgotPassword, formVisibility, 0);
        }
        // Bit 1024 is set only by invalidateAll, so this setup runs on the first bind and after
        // each invalidateAll, not on LiveData changes. The setup covers strike-through, the
        // toolbar title, icon and subtitle from resources, and the text watchers.
        if ((dirtyFlags & 1024L) != 0L) {
            ViewBindings.setStrikeThrough(this.registerLink);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.login_title));
            this.toolbar.setNavigationIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_close_black_24dp));
            this.toolbar.setSubtitle(getRoot().getResources().getString(R.string.content_description_close));
            // The watchers receive the inverse listeners declared below, which write edits back
            // into the view model.
            TextBindingAdapter.setTextWatcher(this.emailEditText, this.emailAttrChanged);
            TextBindingAdapter.setTextWatcher(this.passwordEditText, this.passwordAttrChanged);
            ViewBindings.setStrikeThrough(this.forgotPassword);
        }
        if ((dirtyFlags & 1537L) != 0L) {
            // errorText's text comes from pinCode while its visibility comes from pinValid, so the
            // two can change in separate passes.
            TextViewBindingAdapter.setText(this.errorText, pinCodeValue);
        }
        if ((dirtyFlags & 1538L) != 0L) {
            this.errorText.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 1792L) != 0L) {
            ViewBindings.setVisibilityDelayed(this.maintenanceView, maintenanceVisibility, 0);
            // setFeature only updates the include; its views change when executeBindingsOn runs at
            // the end of this method.
            this.maintenanceBinding.setFeature(featureValue);
        }
        if ((dirtyFlags & 1544L) != 0L) {
            this.emailEditText.setEnabled(inputsEnabled);
            this.passwordEditText.setEnabled(inputsEnabled);
        }
        if ((dirtyFlags & 1600L) != 0L) {
            // After a user edit, the email LiveData change comes back here.
            // TextViewBindingAdapter.setText returns early when the text is unchanged, which ends
            // the two-way round trip.
            TextViewBindingAdapter.setText(this.emailEditText, emailValue);
        }
        if ((dirtyFlags & 1552L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordEditText, passwordValue);
        }
        // The includes run last, so the title, icon, subtitle and Feature set above are applied in
        // this same pass.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.maintenanceBinding);
    }
    /**
     * Reverse path of the two-way binding: reads the field's text and stores it in the view
     * model's email LiveData. Nothing is written when the view model or its email LiveData is
     * null; a write triggers onChangeViewModelEmail (bit 64).
     */
    public final InverseBindingListener emailAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String value = TextViewBindingAdapter.getTextString(emailEditText);
            LoginViewModel model = viewModel;
            if (model != null) {
                MutableLiveData<String> email = model.getEmail();
                if (email != null) {
                    email.setValue(value);
                }
            }
        }
    };
    /**
     * Same reverse path for the password field, ending in onChangeViewModelPassword (bit 16).
     */
    public final InverseBindingListener passwordAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String value = TextViewBindingAdapter.getTextString(passwordEditText);
            LoginViewModel model = viewModel;
            if (model != null) {
                MutableLiveData<String> password = model.getPassword();
                if (password != null) {
                    password.setValue(value);
                }
            }
        }
    };

    @Override
    public final void setLifecycleOwner(
        LifecycleOwner lifecycleOwnerIn
    ) {
        // Passing the owner to both includes lets their LiveData observers follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwnerIn);
        this.toolbar.setLifecycleOwner(lifecycleOwnerIn);
        this.maintenanceBinding.setLifecycleOwner(lifecycleOwnerIn);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work in either include counts as pending here, because both are executed as part
        // of this binding.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.maintenanceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough: 1024 is in every write mask, so the next
            // executeBindings reads and writes everything.
            this.mDirtyFlags = 1024L;
        }

        this.toolbar.invalidateAll();
        this.maintenanceBinding.invalidateAll();
        this.requestRebind();
    }
}
