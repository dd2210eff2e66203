/*
 * Shows the prize-claim disclaimer of a ticket result and makes its container clickable.
 * setViewModel sets dirty bit 2, a change of the view model's isAccepted LiveData sets bit 1, and
 * invalidateAll sets bit 4. executeBindings reads and clears these bits and updates only the
 * affected views. The container and divider appear only while isAccepted holds true, and the
 * title, message and spacer follow the winner and draw-closed flags. A click reaches onClick
 * through mClickCallback, which records a tracking event and fires the view model's accept event.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.animation.EventLiveData;
import app.binding.animation.ViewBindings;
import callback.ClickListener;
import app.config.Config;
import nl.jalsatra.android.scan.detail.ticketresult.TicketResultDisclaimerViewModel;
import app.callbacks.AnalyticsHelper;
import app.auth2.EventTracker;

public final class TicketResultDisclaimerBinding2 extends TicketResultDisclaimerBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public final ClickListener mClickCallback;
    public long mDirtyFlags = -1L;

    static {
        // Only the claim link is found by id, in slot 6 of the seven-slot array; the other slots
        // hold the root and the five views passed to the superclass.
        sViewIds.put(nl.delotto.luckyday.R.id.claim_link, 6);
    }

    public TicketResultDisclaimerBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewIds));
    }

    // Separate constructor so the mapped views are available to the super call
    private TicketResultDisclaimerBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (View) objArr[5], (TextView) objArr[2], (ConstraintLayout) objArr[1],
                (View) objArr[3], (TextView) objArr[4]);
        this.spacer.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.dividerView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.messageText.setTag(null);
        view.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
        // This callback is attached to the container only during a full binding pass, when bit 4
        // is set.
        this.mClickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // variableId is ignored, so any variable is treated as the view model; a model of another
        // type fails the cast with a ClassCastException.
        setViewModel((TicketResultDisclaimerViewModel) (Object) model);
        return true;
    }

    @Override
    public final void setViewModel(TicketResultDisclaimerViewModel ticketResultDisclaimerViewModel) {
        this.viewModel = ticketResultDisclaimerViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        // Field 0 is the isAccepted registration made in executeBindings; no other field is
        // tracked.
        if (i2 != 0) {
            return false;
        }
        return onChangeHomeModelHomeModel(i3);
    }

    /**
     * Only change id 0 marks bit 1 and returns true, which makes the framework schedule a rebind;
     * any other id returns false.
     */
    private boolean onChangeHomeModelHomeModel(int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void onClick(int i2) {
        TicketResultDisclaimerViewModel ticketResultDisclaimerViewModel = this.viewModel;
        // With no view model a click does nothing. The two branches differ only in which claim
        // string is tracked: the scan-result text for a winner, the draw-result text otherwise.
        if (ticketResultDisclaimerViewModel != null) {
            if (ViewDataBinding.safeUnbox(ticketResultDisclaimerViewModel.isWinner())) {
                Resources resources = this.container.getResources();
                String string = resources.getString(nl.delotto.luckyday.R.string.draw_scan_result_how_can_i_get_my_prize);
                ticketResultDisclaimerViewModel.trackClick(new EventTracker.ViewDescriptor(2, string));
                EventLiveData<Boolean> eventLiveData = ticketResultDisclaimerViewModel.getAcceptEvent();
                // The accept event is set with a null value, so it fires without a Boolean
                // payload.
                eventLiveData.setValue(null);
                return;
            }
            Resources resources2 = this.container.getResources();
            String string2 = resources2.getString(nl.delotto.luckyday.R.string.draw_result_how_can_i_get_my_prize);
            ticketResultDisclaimerViewModel.trackClick(new EventTracker.ViewDescriptor(2, string2));
            EventLiveData<Boolean> eventLiveData2 = ticketResultDisclaimerViewModel.getAcceptEvent();
            eventLiveData2.setValue(null);
        }
    }

    @Override
    public final void executeBindings() {
        String str;
        int i2;
        int i3;
        boolean z;
        String str2;
        int i4;
        String str3;
        Resources resources;
        int i5;
        String str4;
        long j;
        long j2;
        long j3;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TicketResultDisclaimerViewModel ticketResultDisclaimerViewModel = this.viewModel;
        boolean z2 = false;
        // Mask 7 matches any change. Inside it, mask 6 (view model or full invalidation)
        // recomputes the texts, colour and spacer, while bit 1 alone only re-reads isAccepted.
        if ((j & 7) != 0) {
            long j4 = j & 6;
            if (j4 != 0) {
                if (ticketResultDisclaimerViewModel != null) {
                    z = ticketResultDisclaimerViewModel.isDrawClosed();
                    z2 = ticketResultDisclaimerViewModel.isWinner();
                    Config config = ticketResultDisclaimerViewModel.getConfig();
                    // Dereferences config without a null check, so a non-null view model must have
                    // a config. Disclaimer and gambling tax are joined with one space.
                    str4 = AnalyticsHelper.concat(config.getGame().getDisclaimer(), " ", config.getGame().getGamblingTax());
                    str = ticketResultDisclaimerViewModel.getConfig().getLinks().getDisclaimer();
                } else {
                    z = false;
                    str4 = null;
                    str = null;
                }
                z = ViewDataBinding.safeUnbox(z);
                z2 = ViewDataBinding.safeUnbox(z2);
                if (j4 != 0) {
                    if (z) {
                        j3 = j | 16;
                        j2 = 64;
                    } else {
                        j3 = j | 8;
                        j2 = 32;
                    }
                    j = j3 | j2;
                }
                if ((j & 6) != 0) {
                    j |= z2 ? 256 : 128;
                }
                // The spacer is shown (0) only when the draw is closed and is GONE (8) otherwise;
                // the message text is dark grey when the draw is closed and white when it is open.
                int i6 = z ? 0 : 8;
                i4 = ViewDataBinding.getColorFromResource(this.messageText,
                        z ? nl.delotto.luckyday.R.color.neutral_dark_gray_1 : nl.delotto.luckyday.R.color.text_white);
                // Example: a winner gets the scan-result claim title and any other result gets the
                // draw-result title, the same strings that onClick tracks.
                if (z2) {
                    resources = this.titleText.getResources();
                    i5 = nl.delotto.luckyday.R.string.draw_scan_result_how_can_i_get_my_prize;
                } else {
                    resources = this.titleText.getResources();
                    i5 = nl.delotto.luckyday.R.string.draw_result_how_can_i_get_my_prize;
                }
                str3 = str4;
                i2 = i6;
                str2 = resources.getString(i5);
            } else {
                str2 = null;
                str = null;
                str3 = null;
                i4 = 0;
                i2 = 0;
            }
            LiveData isAccepted = ticketResultDisclaimerViewModel != null ? ticketResultDisclaimerViewModel.isAccepted() : null;
            // Registering under field 0 sends later isAccepted changes to onFieldChange and
            // replaces whatever LiveData was registered there before.
            updateLiveDataRegistration(0, isAccepted);
            z2 = ViewDataBinding.safeUnbox(isAccepted != null ? (Boolean) isAccepted.getValue() : null);
            if ((j & 7) != 0) {
                j |= z2 ? 1024 : 512;
            }
            // Example: isAccepted true gives 0 (VISIBLE); false, null or no view model gives 8
            // (GONE) for both the container and the divider.
            i3 = z2 ? 0 : 8;
        } else {
            str2 = null;
            str = null;
            str3 = null;
            i4 = 0;
            i2 = 0;
            i3 = 0;
        }
        // Without mask 6 the locals keep their null or 0 defaults, so these views are left alone
        // when only isAccepted changed.
        if ((6 & j) != 0) {
            this.spacer.setVisibility(i2);
            TextViewBindingAdapter.setText(this.titleText, str2);
            TextViewBindingAdapter.setText(this.messageText, str3);
            this.messageText.setTextColor(i4);
            ViewBindings.setClickAction(this.messageText, str);
        }
        // Bit 4 is set only by invalidateAll, so the listener is attached on the first pass and
        // again after each full invalidation.
        if ((j & 4) != 0) {
            this.container.setOnClickListener(this.mClickCallback);
        }
        if ((j & 7) != 0) {
            this.container.setVisibility(i3);
            this.dividerView.setVisibility(i3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
