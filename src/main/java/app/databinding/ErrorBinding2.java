/*
 * Shows an Error in an ErrorView with a title and a message, and runs retry on an ErrorRetryAction
 * when the retry button is clicked. setError and setState store their value, set bit 2 or bit 1 of
 * dirtyFlags, and request a rebind. executeBindings takes and clears the flags, then writes only
 * the views whose mask matches. Mask 5 is the state bit plus bit 4, and mask 6 is the error bit
 * plus bit 4. invalidateAll sets bit 4, which falls in both masks and also attaches the click
 * callback; that ClickListener forwards clicks to onClick.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.animation.ViewBindings;
import app.error.ErrorRetryAction;
import callback.ClickListener;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.core.error.Error;
import nl.jalsatra.android.core.widget.ErrorView;
import nl.jalsatra.android.home.HomeViewModel;

public final class ErrorBinding2 extends app.databinding.ErrorBinding implements ClickListener.ClickHandler {

    public final ClickListener retryClickCallback;
    public final ErrorView errorView;
    /**
     * Starts at -1, so everything reads as pending until the constructor's invalidateAll sets it
     * to 4.
     */
    public long dirtyFlags = -1L;
    public final TextView titleView;
    public final AppCompatButton retryButton;

    public ErrorBinding2(DataBindingComponent binding, View view) {
        this(binding, view, mapBindings(binding, view, 4, null, null));
    }

    private ErrorBinding2(DataBindingComponent binding, View view, Object[] listener) {
        super(binding, view, (TextView) listener[1]);

        errorView = (ErrorView) listener[0];
        errorView.setTag(null);
        titleView = (TextView) listener[2];
        titleView.setTag(null);
        retryButton = (AppCompatButton) listener[3];

        retryButton.setTag(null);
        messageText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Id 1 is handed back to onClick, which ignores it because this is the only callback.
        this.retryClickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object var) {
        return false;
    }

    @Override
    public final void setError(Error error) {
        this.mError = error;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setState(ErrorRetryAction actor) {
        this.mState = actor;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void onClick(int viewId) {
        // A click before setState, or after it is set to null, does nothing.
        ErrorRetryAction state = this.mState;
        if (state != null) {
            state.retry();
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are read and cleared under the lock, so a setter that runs during binding
        // marks a fresh rebind instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ErrorRetryAction retryButton = this.mState;
        Error error = this.mError;

        int retryButtonGone = 0;
        int resolvedVisibility = 0;
        boolean titleGone = false;
        String titleText = null;
        String errorMsg = null;
        String errorTitle = null;
        int titleVisibility = 0;

        // A null state gives visibility 8 (GONE) to the retry button; otherwise it gets 0
        // (VISIBLE).
        if ((5L & flags) != 0L) {
            boolean nullState = retryButton == null;
            if ((flags & 5L) != 0L) {
                flags |= nullState ? 1024L : 512;
            }
            retryButtonGone = nullState ? 8 : 0;
        }

        // A null error hides the ErrorView with 8. A null title, which includes the case where the
        // error itself is null, hides the title view.
        if ((6L & flags) != 0L) {
            boolean nullError = error == null;

            if ((flags & 6L) != 0L) {
                flags |= nullError ? 64L : 32L;
            }
            if (error != null) {
                errorMsg = error.getErrorMessage();
                errorTitle = error.getErrorTitle();
            }
            resolvedVisibility = nullError ? 8 : 0;

            titleGone = (errorTitle == null);
            if ((flags & 6L) != 0L) {
                flags |= titleGone ? 16L : 8L;
                flags |= titleGone ? 256L : 128L;
            }
            titleVisibility = titleGone ? 8 : 0;
        }
        if ((6L & flags) != 0L) {
            // messageText shows the title, or the message when the title is null. For example,
            // title null and message "Try again" puts "Try again" into messageText and gives the
            // title view visibility 8.
            titleText = titleGone ? errorMsg : errorTitle;
        }
        if ((6L & flags) != 0L) {

            this.errorView.setVisibility(resolvedVisibility);
            ViewBindings.updateError(this.errorView, error, false);
            TextViewBindingAdapter.setText(this.titleView, errorMsg);
            this.titleView.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.messageText, titleText);
        }
        if ((4L & flags) != 0L) {
            // Attached only when bit 4 is set, not on each later state or error change.
            this.retryButton.setOnClickListener(this.retryClickCallback);
        }
        if ((flags & 5L) != 0L) {
            this.retryButton.setVisibility(retryButtonGone);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside masks 5 and 6, so every block of executeBindings runs on the next
            // pass.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object var3, int var2) {
        return false;
    }
}
