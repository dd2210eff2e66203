/*
 * Binds a screen of five text views and a button to a FenvoRaViewModel. All five texts switch
 * between an enable set and a disable set of MFA strings according to the view model's mfaEnabled
 * LiveData. setViewModel and changes to that LiveData set dirty bits and request a rebind.
 * executeBindings then re-registers the LiveData observer, reads its value and writes the texts.
 * Three click listeners route back into onClick, which reads the current view model at click time
 * to post events, log analytics or forward a link.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.auth2.EventTracker;
import app.binding.animation.EventLiveData;
import app.binding.animation.ViewBindings;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Unit;
import kotlin.text.StringsKt;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.user.fenvora.FenvoRaViewModel;
import app.callbacks.AnalyticsHelper;

public final class FenvoRaBinding2 extends FenvoRaBinding implements ClickListener.ClickHandler {

    /**
     * Bit 0x1 means mfaEnabled changed, 0x2 that a new view model was set, and 0x4 a full rebind.
     * Higher bits are only set on the local copy in executeBindings.
     */
    public long mDirtyFlags = -1L;

    public final ClickListener mCallback3;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;

    public FenvoRaBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
              ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private FenvoRaBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
              (TextView) bindings[5]
            , (AppCompatButton) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );

        messageView.setTag(null);
        buttonView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        footerView.setTag(null);
        // Lets the library find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        // Each listener is built with the id that onClick switches on. executeBindings attaches 3
        // to the message view, 2 to the button and 1 to the subtitle view.
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Sets bit 0x4, so the first executeBindings also attaches the listeners and the
        // strike-through styling.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Only the view model variable (id 50) is handled; any other variable is reported as
        // unhandled.
        if (variableId != 50) {
            return false;
        }
        setViewModel((FenvoRaViewModel) (Object) model);
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags. The value 4 on its own still passes the 0x7
            // mask, so every text is rebound as well.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // only the mfaEnabled LiveData (local field 0) is observed
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelMfaEnabled((MutableLiveData) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMfaEnabled(MutableLiveData MfaEnabled, int fieldId) {
        // Field id 0 is the whole-object change reported for the LiveData. Only that id marks the
        // texts dirty and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(FenvoRaViewModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 forces mfaEnabled to be read from the new view model, so the observer moves
            // to the new instance's LiveData.
            mDirtyFlags |= 0x2L;
        }
        // 50 is the same id that setVariable accepts, so notifying it tells listeners that the
        // view model property changed.
        notifyPropertyChanged(50);

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> ViewModelMfaEnabled = null;
        FenvoRaViewModel ViewModel = mViewModel;
        boolean ViewModelMfaEnabledGet = false;
        String cancelButtonText = null;
        String confirmButtonText = null;
        String messageText = null;
        String moreInfoText = null;
        String titleText = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.mfaEnabled
                    ViewModelMfaEnabled = ViewModel.getMfaEnabled();
                }
            // Moves observer slot 0 to the current LiveData, or clears it when there is no view
            // model, so onFieldChange only hears about that instance.
            updateLiveDataRegistration(0, ViewModelMfaEnabled);

            // read ViewModel.mfaEnabled.getValue()
            ViewModelMfaEnabledGet = ViewDataBinding.safeUnbox(ViewModelMfaEnabled != null ? ViewModelMfaEnabled.getValue() : null);

            if((dirtyFlags & 0x7L) != 0) {
                if(ViewModelMfaEnabledGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

            // Every text is chosen by the same flag: true picks the enable strings and false the
            // disable strings. For example, false puts the disable confirm label on the button.
            confirmButtonText = buttonView.getResources().getString((ViewModelMfaEnabledGet) ? (R.string.settings_section_enable_auth0_mfa_screen_confirm_button) : (R.string.settings_section_disable_auth0_mfa_screen_confirm_button));
            moreInfoText = subtitleView.getResources().getString((ViewModelMfaEnabledGet) ? (R.string.settings_section_enable_auth0_mfa_screen_more_info) : (R.string.settings_section_disable_auth0_mfa_screen_more_info));
            cancelButtonText = messageView.getResources().getString((ViewModelMfaEnabledGet) ? (R.string.settings_section_enable_auth0_mfa_screen_cancel_button) : (R.string.settings_section_disable_auth0_mfa_screen_cancel_button));
            titleText = footerView.getResources().getString((ViewModelMfaEnabledGet) ? (R.string.settings_section_enable_auth0_mfa_screen_title) : (R.string.settings_section_disable_auth0_mfa_screen_title));
            messageText = titleView.getResources().getString((ViewModelMfaEnabledGet) ? (R.string.settings_section_enable_auth0_mfa_screen_message) : (R.string.settings_section_disable_auth0_mfa_screen_message));
        }
        // Runs only on a full rebind. The listeners read mViewModel when clicked, so they need not
        // be reattached when the model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindings.setStrikeThrough(this.messageView);
            this.messageView.setOnClickListener(mCallback3);
            this.buttonView.setOnClickListener(mCallback2);
            ViewBindings.setStrikeThrough(this.subtitleView);
            this.subtitleView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Texts are cross-assigned relative to the field names: the message view shows the
            // cancel label, the title view the message, and the footer view the title.
            TextViewBindingAdapter.setText(this.messageView, cancelButtonText);
            TextViewBindingAdapter.setText(this.buttonView, confirmButtonText);
            TextViewBindingAdapter.setText(this.titleView, messageText);
            TextViewBindingAdapter.setText(this.subtitleView, moreInfoText);
            TextViewBindingAdapter.setText(this.footerView, titleText);
        }
    }

    // handles the three click callbacks by their source id
    @Override
    public final void onClick(int sourceId) {
        switch(sourceId) {
            case 3: {
                // Copies the field once so the null check and the use see the same view model. A
                // click with no view model does nothing.
                FenvoRaViewModel ViewModel1 = mViewModel;
                if (ViewModel1 != null) {
                    // Posts a null value to the finish event, which carries no data.
                    EventLiveData<Unit> ViewModelFinishRequests = ViewModel1.getFinishRequests();
                    ViewModelFinishRequests.setValue(null);
                }
                break;
            }
            case 2: {
                FenvoRaViewModel ViewModel1 = mViewModel;
                if (ViewModel1 != null) {
                    EventTracker AnalyticsService = ViewModel1.getAnalyticsService();
                    // For each click with a view model, the interaction is logged first and then
                    // the toggle-result LiveData is set.
                    AnalyticsService.logInteraction(3, "Start verificatie", 4, AnalyticsHelper.bundleOf(AnalyticsService, "interaction_status", "iDIN verificatie - Starten"));
                    ViewModel1.getMfaToggleResult().setValue(null);
                }
                break;
            }
            case 1: {
                FenvoRaViewModel ViewModel1 = mViewModel;
                if (ViewModel1 != null) {
                    String ViewModelMoreInfoLink = ViewModel1.getMoreInfoLink();
                    // A null or blank link is dropped, so a link request is only posted for text
                    // with at least one non-whitespace character.
                    if (ViewModelMoreInfoLink != null && !StringsKt.isBlank(ViewModelMoreInfoLink)) {
                        ViewModel1.getLinkRequests().setValue(ViewModelMoreInfoLink);
                    }
                }
                break;
            }
        }
    }
}
