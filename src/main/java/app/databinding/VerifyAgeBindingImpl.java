/*
 * Binds the age-verification prompt to a VerifyAgeViewModel and routes its three clicks to
 * view-model events with analytics logging. mDirtyFlags uses bit 1 for the mandatory LiveData, 2
 * for a new view model and 4 for a full rebind. executeBindings reads mandatory to choose the
 * titleText label, and attaches the click listeners only on a full rebind. Each ClickListener
 * carries an id that onClick uses to choose the info, start or close action, and none of these
 * actions runs when no view model is set.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.auth2.EventTracker;
import callback.ClickListener;
import app.callbacks.AnalyticsHelper;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel;
import kotlin.text.StringsKt;
import app.binding.animation.ViewBindings;

public final class VerifyAgeBindingImpl extends VerifyAgeBinding5 implements ClickListener.ClickHandler {

    /**
     * Views with ids but no expressions occupy slots 4 to 6; slots 1 to 3 hold the bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image, 4);
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.text_description, 6);
    }

    public final ClickListener onClickStartListener;
    /**
     * Bits: 1 mandatory LiveData, 2 view model, 4 full rebind. The constructor's invalidateAll
     * replaces the -1 start value with 4.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener onClickCloseListener;
    public final ClickListener onClickInfoListener;

    public VerifyAgeBindingImpl(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    
    private VerifyAgeBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] args
    ) {
        super(
            bindingComponent,
            root,
            (TextView) args[3],
            (AppCompatButton) args[2],
            (TextView) args[1]
        );
        // Views without bindings are only cast
        ImageView iconImage = (ImageView) args[4];
        AppCompatTextView textDescription = (AppCompatTextView) args[6];
        AppCompatTextView textTitle = (AppCompatTextView) args[5];
        
        this.titleText.setTag(null);
        this.confirmButton.setTag(null);
        ((ConstraintLayout) args[0]).setTag(null);
        this.descriptionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        
        // The ids (1 info, 2 start, 3 close) must match the branches in onClick.
        this.onClickStartListener = new ClickListener(this, 2);
        this.onClickCloseListener = new ClickListener(this, 3);
        this.onClickInfoListener = new ClickListener(this, 1);
        
        // The listeners exist before the first pass is scheduled, so the bit-4 block can attach
        // them.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModelIn) {
        // Every variableId is treated as the view model. An object of another type fails the cast
        // with ClassCastException, and the result is always true.
        this.setViewModel((VerifyAgeViewModel) (Object) viewModelIn);
        return true;
    }

    @Override
    public final void setViewModel(VerifyAgeViewModel viewModelIn) {
        this.viewModel = viewModelIn;
        synchronized (this) {
            // Bit 2 is in the 7 mask, so a new view model re-reads mandatory and relabels
            // titleText. The listeners, attached under bit 4, are not re-attached, but they read
            // this.viewModel at click time and so follow the new model.
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(50);
        this.requestRebind();
    }

    @Override
    public final void onClick(int callbackId) {
        // Close (3) logs a go-back or do-later status according to mandatory, skips the log when
        // mandatory is null, and fires the close event in either case. Start (2) logs and fires
        // the show-fragment event. Info (1) acts only on a non-blank link.
        String startLabel = "Start verificatie";
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId == 3) {
                    VerifyAgeViewModel model = this.viewModel;
                    if (model != null) {
                        Boolean mandatory = model.getMandatory().getValue();
                        if (mandatory != null) {
                            boolean booleanValue = mandatory;
                            EventTracker tracker = model.getAnalyticsService();
                            if (booleanValue) {
                                tracker.logInteraction(3, "Start verificatie", 4,
                                        AnalyticsHelper.bundleOf(tracker, "interaction_status", "iDIN verificatie - Ga terug"));
                            } else {
                                tracker.logInteraction(3, "Start verificatie", 4,
                                        AnalyticsHelper.bundleOf(tracker, "interaction_status", "iDIN verificatie - Doe dit later"));
                            }
                        }
                        // setValue(null) still dispatches to active observers, so the null value
                        // works as a bare signal.
                        model.getCloseEvent().setValue(null);
                    }
                }
            } else {
                VerifyAgeViewModel model = this.viewModel;
                if (model != null) {
                    EventTracker tracker = model.getAnalyticsService();
                    tracker.logInteraction(3, "Start verificatie", 4,
                            AnalyticsHelper.bundleOf(tracker, "interaction_status", "iDIN verificatie - Starten"));
                    model.getShowFragmentEvent().setValue(null);
                }
            }
        } else {
            VerifyAgeViewModel model = this.viewModel;
            if (model != null) {
                String link = model.getMoreInfoLink();
                // A null or blank link skips both the analytics call and the open-link event.
                if (link != null && !StringsKt.isBlank(link)) {
                    // A null value counts as not mandatory, as in executeBindings().
                    Object value = model.getMandatory().getValue();
                    boolean booleanValue = ViewDataBinding.safeUnbox((Boolean) value);
                    EventTracker tracker = model.getAnalyticsService();
                    // A mandatory flow logs startLabel as the label; a non-mandatory one logs the
                    // plain iDIN label.
                    tracker.logInteraction(2, !booleanValue ? "iDIN verificatie" : startLabel, 4,
                            AnalyticsHelper.bundleOf(tracker, "interaction_status", "Meer weten over iDIN"));
                    model.getOpenLinkEvent().setValue(link);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        VerifyAgeViewModel viewModel = this.viewModel;
        // The 7 mask covers mandatory (1), view model (2) and full rebind (4), so the label is
        // recomputed on any of them.
        long mandatoryDirty = dirtyFlags & 7L;
        String buttonText = null;
        if (mandatoryDirty != 0L) {
            LiveData mandatory;
            if (viewModel != null) {
                mandatory = viewModel.getMandatory();
            } else {
                mandatory = null;
            }
            // Registering under id 0 routes later mandatory changes to onFieldChange, or removes
            // the observer when the view model is null.
            updateLiveDataRegistration(0, mandatory);
            boolean isMandatory = ViewDataBinding.safeUnbox(mandatory != null ? (Boolean) mandatory.getValue() : null);
            if (mandatoryDirty != 0L) {
                dirtyFlags |= isMandatory ? 16L : 8L;
            }
            Resources resources;
            int stringId;
            // Example: mandatory true picks verify_age_message_go_back for titleText; false or
            // null picks verify_age_message_do_later.
            if (isMandatory) {
                resources = this.titleText.getResources();
                stringId = R.string.verify_age_message_go_back;
            } else {
                resources = this.titleText.getResources();
                stringId = R.string.verify_age_message_do_later;
            }
            buttonText = resources.getString(stringId);
        }

        // Bit 4 is set only by invalidateAll, so strike-through and the three click listeners are
        // applied on the first bind and after later invalidateAll calls.
        if ((dirtyFlags & 4L) != 0L) {
            ViewBindings.setStrikeThrough(this.titleText);
            this.titleText.setOnClickListener(this.onClickCloseListener);
            this.confirmButton.setOnClickListener(this.onClickStartListener);
            ViewBindings.setStrikeThrough(this.descriptionText);
            this.descriptionText.setOnClickListener(this.onClickInfoListener);
        }

        if ((dirtyFlags & 7L) != 0L) {
            // buttonText is null only when this mask is clear, so a null label never reaches the
            // view.
            TextViewBindingAdapter.setText(this.titleText, buttonText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 resets the other bits; because 4 is in the 7 mask, the label is computed
            // as well.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the mandatory LiveData, is observed. Its fieldId 0 sets bit 1 and
        // returns true to request a rebind.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData data = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
