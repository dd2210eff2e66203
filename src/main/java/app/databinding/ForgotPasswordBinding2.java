/*
 * Binds a forgot-password screen to a ForgotPasswordViewModel. It shows the view model's email,
 * message, sent state, feature and loading LiveData, and writes typed text back into the email
 * LiveData. Setters and change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the LiveData
 * those bits cover and updates the matching views. Two included bindings, a toolbar and a
 * maintenance view, share its lifecycle owner, are invalidated with it and are executed after its
 * own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.TextBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.animation.ViewBindings;
import androidx.appcompat.content.res.AppCompatResources;

import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.user.forgotpassword.ForgotPasswordViewModel;

public final class ForgotPasswordBinding2 extends ForgotPasswordBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * Two-way listener for input: it reads the field's current text and stores it in the view
     * model's email LiveData, and does nothing if the view model or that LiveData is null.
     */
    public final InverseBindingListener inputListener;

    public final TextInputEditText input;

    public final MaintenanceBinding4 maintenance;

    /**
     * Bit 1 is the email, 2 the toolbar binding, 4 the message, 8 the password-reset-sent flag, 16
     * the feature and 32 loading, so local field id n maps to 1 shifted left by n. Bit 64 is a new
     * view model and 128 a full refresh from invalidateAll. Bits 256 and up are only ever set on
     * the local copy inside executeBindings.
     */
    public long mDirtyFlags;

    static {
        // Out of 11 slots, slot 0 (the root) contains the toolbar include stored in slot 8, and
        // slot 7 contains the maintenance include stored in slot 9.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(0, new String[] { "include_toolbar_wrapped" }, new int[] { 8 }, new int[] { nl.delotto.luckyday.R.layout.include_toolbar_wrapped });
        INCLUDES.setIncludes(7, new String[] { "view_maintenance" }, new int[] { 9 }, new int[] { nl.delotto.luckyday.R.layout.view_maintenance });
        VIEW_ID_MAP = new SparseIntArray();
        // The title view has an id but no binding expressions, so it is only mapped to slot 10 of
        // the array that mapBindings fills.
        VIEW_ID_MAP.put(nl.delotto.luckyday.R.id.title, 10);
    }

    public ForgotPasswordBinding2(DataBindingComponent DataBindingComponent, View view) {
        // mapBindings walks the inflated view tree once and returns 11 slots of views and included
        // bindings, indexed as INCLUDES and VIEW_ID_MAP declare.
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 11, INCLUDES, VIEW_ID_MAP));
    }

    private ForgotPasswordBinding2(DataBindingComponent DataBindingComponent, View view, Object[] objArr2) {
        super(DataBindingComponent, view, (AppCompatButton) objArr2[5], (AppCompatButton) objArr2[4], (AppCompatButton) objArr2[6], (TextView) objArr2[1], (TextInputLayout) objArr2[2], (ToolbarBinding7) objArr2[8], (ConstraintLayout) objArr2[0], (MaintenanceView) objArr2[7]);
        this.inputListener = new InverseBindingListener() {


            @Override
            public final void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ForgotPasswordBinding2.this.input);
                ForgotPasswordViewModel loginModel = viewModel;
                int subtitleColorInt = 1;
                if ((loginModel != null ? subtitleColorInt : 0) != 0) {
                    MutableLiveData<String> email = loginModel.getEmail();
                    if ((email == null ? 0 : subtitleColorInt) != 0) {
                        email.setValue(textString);
                    }
                }
            }
        };
        // The -1 is replaced by 128 by the invalidateAll call that ends this constructor.
        this.mDirtyFlags = -1L;
        // mapBindings located these views by their binding tags, and the tags are cleared once
        // mapping is done.
        this.btnLogIn.setTag(null);
        this.btnSend.setTag(null);
        this.btnSendAgain.setTag(null);
        this.messageView.setTag(null);
        this.emailInput.setTag(null);
        ViewDataBinding viewDataBinding = this.toolbarLayout;
        // Registers the toolbar include as a child binding so that its rebind requests go through
        // this binding; this is skipped if its slot held null.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.container.setTag(null);
        this.maintenanceView.setTag(null);
        // input is assigned only after super returns, from slot 3, and it is the field that both
        // the input listener and the email binding use.
        this.input = (TextInputEditText) objArr2[3];
        this.input.setTag(null);
        this.maintenance = (MaintenanceBinding4) objArr2[9];
        MaintenanceBinding4 maintenanceViewBinding = this.maintenance;
        if (maintenanceViewBinding != null) {
            setContainedBinding(maintenanceViewBinding);
        }
        // Stores this binding on the root under the dataBinding id so it can be found again from
        // the view.
        view.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object p) {
        // variableId is ignored and true is always returned; p must be a ForgotPasswordViewModel
        // or null, or the cast throws ClassCastException.
        setViewModel((ForgotPasswordViewModel) (Object) p);
        return true;
    }

    @Override
    public final void setViewModel(ForgotPasswordViewModel forgotPasswordViewModel) {
        this.viewModel = forgotPasswordViewModel;
        synchronized (this) {
            // Bit 64 is in every view-model mask of executeBindings, so a new view model re-reads
            // all five LiveData and rebinds every view that depends on them.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    /**
     * Called for local field 1, the included toolbar binding; only change id 0 sets bit 2, and any
     * other id returns false with nothing marked.
     */
    public final boolean onTitleChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for local field 2, the message LiveData, and sets bit 4.
     */
    public final boolean onPhoneChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for local field 3, the password-reset-sent LiveData, and sets bit 8.
     */
    public final boolean onLoadingChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for local field 5, the loading LiveData, and sets bit 32.
     */
    public final boolean onErrorChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for local field 4, the feature LiveData, and sets bit 16.
     */
    public final boolean onButtonChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean isLoading;
        int emailLayoutVisibility;
        int maintenanceVisibility;
        String textString;
        int submitButtonVisibility;
        Feature feature;
        String textString2;
        boolean isLoadingFalse = false;
        boolean hasEmail = false;
        LiveData<Boolean> loading = null;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // the bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ForgotPasswordViewModel loginModel = this.viewModel;
        // Mask 253 covers every bit except 2, so a toolbar-only change skips all view model reads
        // and leaves the locals at their defaults.
        if ((dirtyFlags & 253) != 0) {
            if ((dirtyFlags & 225) != 0) {
                LiveData<String> email = loginModel != null ? loginModel.getEmail() : null;
                // Registering slot 0 makes later email changes reach onFieldChange with id 0;
                // passing null drops any earlier observation.
                updateLiveDataRegistration(0, email);
                textString2 = email != null ? email.getValue() : null;
                // For example "a@b" has length 3, so hasEmail is true and bit 512 is added; a null
                // or empty email gives false and bit 256.
                hasEmail = ViewDataBinding.safeUnbox(textString2 != null ? textString2.length() : 0) > 0;
                if ((dirtyFlags & 225) != 0) {
                    dirtyFlags |= hasEmail ? 512 : 256;
                }
            } else {
                textString2 = null;
            }
            if ((dirtyFlags & 196) != 0) {
                LiveData<String> message = loginModel != null ? loginModel.getMessage() : null;
                updateLiveDataRegistration(2, message);
                textString = message != null ? message.getValue() : null;
            } else {
                textString = null;
            }
            if ((dirtyFlags & 200) != 0) {
                LiveData<Boolean> passwordResetSent = loginModel != null ? loginModel.getPasswordResetSent() : null;
                updateLiveDataRegistration(3, passwordResetSent);
                // safeUnbox turns a null value into false, so an unset LiveData counts as not
                // sent.
                boolean isSuccess = ViewDataBinding.safeUnbox(passwordResetSent != null ? passwordResetSent.getValue() : null);
                if ((dirtyFlags & 200) != 0) {
                    dirtyFlags |= isSuccess ? 2048 : 1024;
                    dirtyFlags |= isSuccess ? 8192 : 4096;
                }
                // Once the reset is sent, the log-in and send-again buttons get 0 (VISIBLE) and
                // the send button and email input get 8 (GONE); before that it is the reverse.
                submitButtonVisibility = isSuccess ? 0 : 8;
                emailLayoutVisibility = isSuccess ? 8 : 0;
            } else {
                emailLayoutVisibility = 0;
                submitButtonVisibility = 0;
            }
            if ((dirtyFlags & 208) != 0) {
                LiveData<Feature> feat = loginModel != null ? loginModel.getFeature() : null;
                updateLiveDataRegistration(4, feat);
                feature = feat != null ? feat.getValue() : null;
                // A null feature counts as not disabled.
                boolean isFeatureDisabled = ViewDataBinding.safeUnbox(feature != null ? feature.getDisabled() : false);
                if ((dirtyFlags & 208) != 0) {
                    dirtyFlags |= isFeatureDisabled ? 32768 : 16384;
                }
                // The maintenance view is shown (0) only while the feature reports disabled, and
                // is gone (8) otherwise.
                maintenanceVisibility = isFeatureDisabled ? 0 : 8;
            } else {
                feature = null;
                maintenanceVisibility = 0;
            }
            if ((dirtyFlags & 224) != 0) {
                LiveData<Boolean> loading2 = loginModel != null ? loginModel.getLoading() : null;
                updateLiveDataRegistration(5, loading2);
                boolean isLoading2 = ViewDataBinding.safeUnbox(loading2 != null ? loading2.getValue() : null);
                // isLoading holds the negation, so true means not loading, which is the state that
                // enables the buttons below.
                isLoading = !isLoading2;
            } else {
                isLoading = false;
            }
        } else {
            textString = null;
            feature = null;
            textString2 = null;
            submitButtonVisibility = 0;
            emailLayoutVisibility = 0;
            maintenanceVisibility = 0;
            isLoading = false;
            hasEmail = false;
        }
        // With an email entered, the cancel button also depends on the loading state
        if ((dirtyFlags & 512) != 0) {
            if (loginModel != null) {
                loading = loginModel.getLoading();
            }
            updateLiveDataRegistration(5, loading);
            boolean isLoading2 = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
            isLoading = !isLoading2;
        }
        // isLoadingFalse stays false without an email, so the send button is enabled only when an
        // email is entered and nothing is loading.
        if ((dirtyFlags & 225) != 0) {
            if (hasEmail) {
                isLoadingFalse = isLoading;
            }
        }
        if ((dirtyFlags & 200) != 0) {
            this.btnLogIn.setVisibility(submitButtonVisibility);
            this.btnSend.setVisibility(emailLayoutVisibility);
            this.btnSendAgain.setVisibility(submitButtonVisibility);
            this.emailInput.setVisibility(emailLayoutVisibility);
        }
        if ((dirtyFlags & 225) != 0) {
            this.btnSend.setEnabled(isLoadingFalse);
        }
        if ((dirtyFlags & 224) != 0) {
            // Send-again depends only on loading, not on the email.
            this.btnSendAgain.setEnabled(isLoading);
        }
        if ((dirtyFlags & 196) != 0) {
            TextViewBindingAdapter.setText(this.messageView, textString);
        }
        // Bit 128 comes only from invalidateAll, so the toolbar title, close icon, subtitle and
        // text watcher are set on a full refresh and not on view model changes.
        if ((128 & dirtyFlags) != 0) {
            String headerTitle = getRoot().getResources().getString(nl.delotto.luckyday.R.string.login_title);
            this.toolbarLayout.setTitle(headerTitle);
            this.toolbarLayout.setNavigationIcon(AppCompatResources.getDrawable(getRoot().getContext(), nl.delotto.luckyday.R.drawable.ic_close_black_24dp));
            this.toolbarLayout.setSubtitle(getRoot().getResources().getString(nl.delotto.luckyday.R.string.content_description_close));
            TextBindingAdapter.setTextWatcher(this.input, this.inputListener);
        }
        if ((dirtyFlags & 208) != 0) {
            ViewBindings.setVisibility(this.maintenanceView, maintenanceVisibility, 0);
            // The maintenance include receives the same feature value, which may be null.
            this.maintenance.setFeature(feature);
        }
        if ((dirtyFlags & 193) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so the
            // email the input listener just stored is not written back over the field.
            TextViewBindingAdapter.setText(this.input, textString2);
        }
        // The included bindings are executed after this binding's own views are set.
        executeBindingsOn(this.toolbarLayout);
        executeBindingsOn(this.maintenance);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits or either include does.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return this.maintenance.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR: bit 128 alone reaches every group in
            // executeBindings, because each view-model mask contains it and the 512 group follows
            // from the email group.
            this.mDirtyFlags = 128;
        }
        this.toolbarLayout.invalidateAll();
        this.maintenance.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        MutableLiveData<?> loginModel;
        // Dispatch by local field id: id 0, the email LiveData, is handled inline below, and an id
        // above 5 returns false.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                return false;
                            }
                            loginModel = (MutableLiveData<?>) obj;
                            return onErrorChanged(i2);
                        }
                        loginModel = (MutableLiveData<?>) obj;
                        return onButtonChanged(i2);
                    }
                    loginModel = (MutableLiveData<?>) obj;
                    return onLoadingChanged(i2);
                }
                loginModel = (MutableLiveData<?>) obj;
                return onPhoneChanged(i2);
            }
            ToolbarBinding7 headerBinding = (ToolbarBinding7) obj;
            return onTitleChanged(i2);
        }
        MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
        // Only change id 0 marks bit 1 for the email; any other id returns false.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings need the same owner so their LiveData observers follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
        this.maintenance.setLifecycleOwner(lifecycleOwner);
    }
}
