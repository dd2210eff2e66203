/*
 * Concrete binding for an age-verification error view: it shows an Error's title and message, an
 * ErrorView, and a button that posts to the view model's close event. setVerifyAgeViewModel sets
 * dirty bit 1, setError sets bit 2 and invalidateAll sets bit 4, and each then schedules a rebind.
 * executeBindings takes and clears the bits under the lock, derives texts and visibilities, and
 * writes only the view groups whose masks match. Button clicks reach onClick through the
 * ClickListener field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.animation.ViewBindings;
import nl.jalsatra.android.core.error.Error;
import nl.jalsatra.android.core.widget.ErrorView;
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel;
import callback.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VerifyAgeErrorBinding extends VerifyAgeBinding3 implements ClickListener.ClickHandler {
    /**
     * The value -1 marks every bit pending until the constructor's invalidateAll narrows it to 4.
     */
    public long dirtyFlags = -1L;
    public final ErrorView messageView;
    /**
     * Click listener with source id 1, sent back through onClick. It is created once and
     * attached only on a full rebind.
     */
    public final ClickListener mboundView2;
    public final TextView mboundView3;
    public final AppCompatButton mboundView4;

    public VerifyAgeErrorBinding(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings fills four slots: ErrorView, the title TextView passed to the superclass, a
        // message TextView and a button; null means no extra ids are looked up.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, null));
    }

    private VerifyAgeErrorBinding(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        super(dataBindingComponent, root, (TextView) objArr[1]);
        this.messageView = (ErrorView) objArr[0];
        this.messageView.setTag(null);
        this.mboundView3 = (TextView) objArr[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatButton) objArr[3];
        this.mboundView4.setTag(null);
        this.mTitleView.setTag(null);
        root.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
        // The listener is created before invalidateAll, so the first rebind finds it non-null when
        // attaching it to the button.
        this.mboundView2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside masks 7, 6 and 4, so it rewrites every view and also reattaches
            // the click listener.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Every variable id is routed to the view model, and the method reports it as handled.
        setVerifyAgeViewModel((VerifyAgeViewModel) (Object) model);
        return true;
    }

    @Override
    public final void setError(Error error) {
        this.mError = error;
        synchronized (this) {
            // Bit 2 lies in masks 7 and 6, so an error change refreshes visibilities, the
            // ErrorView and both texts, but not the click listener.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setVerifyAgeViewModel(VerifyAgeViewModel verifyAgeViewModel) {
        this.mVerifyAgeViewModel = verifyAgeViewModel;
        synchronized (this) {
            // Bit 1 lies only in mask 7: a new view model re-sends both texts with its link
            // listener but leaves the visibilities and the ErrorView untouched.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // The view model is read at click time, so a later setVerifyAgeViewModel takes effect
        // without reattaching the listener; with none set, the click does nothing and sourceId is
        // not consulted.
        VerifyAgeViewModel verifyAgeViewModel = this.mVerifyAgeViewModel;
        if (verifyAgeViewModel != null) {
            verifyAgeViewModel.getCloseEvent().setValue(null);
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        VerifyAgeViewModel verifyAgeViewModel = this.mVerifyAgeViewModel;
        Error error = this.mError;
        long allDirty = dirty & 7L;
        Function2<String, String, Unit> linkListener;
        String errorMessage;
        String errorTitle;
        boolean titleMissing;
        int errorVisibility;
        int messageVisibility;
        if (allDirty != 0L) {
            if (verifyAgeViewModel != null) {
                linkListener = verifyAgeViewModel.getLinkListener();
            } else {
                linkListener = null;
            }
            if (error != null) {
                errorMessage = error.getErrorMessage();
                errorTitle = error.getErrorTitle();
            } else {
                errorMessage = null;
                errorTitle = null;
            }
            boolean errorMissing = true;
            // A title counts as missing only when it is null; an empty string still counts as
            // present.
            titleMissing = errorTitle == null;
            if (allDirty != 0L) {
                dirty |= titleMissing ? 16L : 8L;
            }
            if ((dirty & 6L) != 0L) {
                dirty |= titleMissing ? 256L : 128L;
            }
            long errorDirty = dirty & 6L;
            errorVisibility = 8;
            // The separate message view is hidden (8, GONE) only when the error part changed and
            // there is no title, because the message then moves into the title view.
            messageVisibility = errorDirty != 0L && titleMissing ? 8 : 0;
            if (errorDirty != 0L) {
                if (error != null) {
                    // Example: with bit 2 set and a non-null error, errorMissing becomes false and
                    // the ErrorView becomes VISIBLE; with a null error it stays GONE.
                    errorMissing = false;
                }
                if (errorDirty != 0L) {
                    dirty |= errorMissing ? 64L : 32L;
                }
                if (!errorMissing) {
                    errorVisibility = 0;
                }
            } else {
                // When only bits 1 or 4 drive the pass without mask 6, this value is computed but
                // not applied, since the view writes below require mask 6.
                errorVisibility = 0;
            }
        } else {
            errorVisibility = 0;
            messageVisibility = 0;
            titleMissing = false;
            linkListener = null;
            errorMessage = null;
            errorTitle = null;
        }
        long textDirty = 7L & dirty;
        if (textDirty != 0L) {
            // Without a title the message is shown in the title view instead
            if (titleMissing) {
                // Example: an error with a null title and message M puts M into mTitleView and
                // hides mboundView3.
                errorTitle = errorMessage;
            }
        } else {
            errorTitle = null;
        }
        if ((6L & dirty) != 0L) {
            this.messageView.setVisibility(errorVisibility);
            // updateError is called even when the error is null, with false as its third argument.
            ViewBindings.updateError(this.messageView, error, false);
            this.mboundView3.setVisibility(messageVisibility);
            // When mask 6 matches, mTitleView gets a plain setText here and then a second write
            // through setTextWithCallback below.
            TextViewBindingAdapter.setText(this.mTitleView, errorTitle);
        }
        if (textDirty != 0L) {
            // Both text views receive the view model's link listener, which is null when no view
            // model is set.
            ViewBindings.setTextWithCallback(this.mboundView3, errorMessage, linkListener);
            ViewBindings.setTextWithCallback(this.mTitleView, errorTitle, linkListener);
        }
        if ((dirty & 4L) != 0L) {
            // The listener is attached only when bit 4 is set, that is, after invalidateAll; error
            // or view-model changes keep the listener already on the button.
            this.mboundView4.setOnClickListener(this.mboundView2);
        }
    }
}
