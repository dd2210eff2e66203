/*
 * Binds a DepositViewModel to a layout with an image, a container and a text view. executeBindings
 * observes the model's processing and text LiveData as local fields 0 and 1. It shows the three
 * views while processing is true, hides them otherwise, and copies the text into the text view.
 * Later changes to either LiveData come back through onFieldChange, which sets dirty bits that
 * lead to the next executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.animation.ViewBindings;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.payment.DepositViewModel;

public final class DepositBinding extends ButtonsBinding2 {

    /**
     * 0x1 means processing changed, 0x2 text changed, 0x4 a new view model, 0x8 invalidateAll;
     * 0x10 and 0x20 are set only on the local copy inside executeBindings.
     */
    public long dirtyFlags = -1L;

    public DepositBinding(DataBindingComponent dataBindingComponent,
            View view) {

        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
                null));
    }

    private DepositBinding(DataBindingComponent dataBindingComponent,
            View view, Object[] objs) {
        super(2, view, (ConstraintLayout) objs[0],
                (ImageView) objs[1], (TextView) objs[2], dataBindingComponent);

        this.mImageView.setTag(null);

        ((ConstraintLayout) this.mPrimaryButton).setTag(null);

        this.mSecondaryButton.setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object homeViewModel) {
        // variableId is not checked: any value is cast to DepositViewModel, and bit 0x4 makes both
        // LiveData be read again.
        this.mLayout = (DepositViewModel) (Object) homeViewModel;

        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x4;
        }

        notifyPropertyChanged(50);
        requestRebind();

        return true;
    }

    /**
     * Local field 1 is the text LiveData, so a change there marks bit 0x2.
     */
    public final boolean onChangeViewState(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x2;
            }

            return true;
        } else {

            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;

        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        DepositViewModel depositViewModel = (DepositViewModel) this.mLayout;
        int visibility = 0;
        String str = null;

        if ((flags & 0xf) != 0) {
            // Mask 0xd (processing, view model, invalidation) selects the visibility work, and
            // mask 0xe (text, view model, invalidation) selects the text work. For example, a
            // text-only change gives flags 0x2; 0x2 & 0xd is 0, so visibility is left alone and
            // only the text is rebound.
            long viewStateMask = flags & 0xd;
            boolean isProcessing = false;

            if (viewStateMask != 0) {
                LiveData<Boolean> processingLive =
                        depositViewModel != null ? depositViewModel.getProcessing() : null;
                // Registering the current LiveData, even null, keeps slot 0 matched to the current
                // view model and drops the observer left from a previous one.
                updateLiveDataRegistration(0, processingLive);

                Boolean processingValue = processingLive != null ? processingLive.getValue() : null;
                // safeUnbox turns a missing value into false, so with no view model or no value
                // yet the views are hidden.
                isProcessing = ViewDataBinding.safeUnbox(processingValue);

                if (viewStateMask != 0) {
                    flags |= isProcessing ? 0x20L : 0x10L;
                }

                // 8 is View.GONE
                visibility = isProcessing ? 0 : 8;
            }

            if ((flags & 0xe) != 0) {
                LiveData<String> textLive =
                        depositViewModel != null ? depositViewModel.getUnusedText() : null;
                updateLiveDataRegistration(1, textLive);

                if (textLive != null) {
                    str = textLive.getValue();
                }
            }
        }

        if ((flags & 0xd) != 0) {
            // The image and the text change visibility through ViewBindings with a delay of 500,
            // while the container changes at once.
            ViewBindings.setVisibilityDelayed(this.mImageView, visibility, 500);
            ((ConstraintLayout) this.mPrimaryButton).setVisibility(visibility);
            ViewBindings.setVisibilityDelayed(this.mSecondaryButton, visibility, 500);
        }

        if ((flags & 0xe) != 0) {
            TextViewBindingAdapter.setText(this.mSecondaryButton, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int flags) {
        switch (i) {
            case 0:
                if (flags == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x1;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeViewState(flags);
        }

        return false;
    }
}
