/*
 * Binds an UpgradeViewModel, held in the item field, to a four-view error layout: the root, a
 * title, a message and a retry button. Three LiveData values from it each own a dirty bit: button
 * title, show-download flag and error. The item variable owns bit 0x8 and a full invalidation owns
 * 0x10. executeBindings takes a snapshot of the bits and clears them. It fills title and message
 * from the error and the button text from the button title, and hides the button unless the flag
 * is true. Tapping the button posts the view model's app download link to its text events.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import callback.ClickListener;
import app.upgrade.UpgradeViewModel;
import nl.delotto.luckyday.R;

public final class RetailCodeErrorBinding extends TicketBlockBinding implements ClickListener.ClickHandler {
    /**
     * Bits: 0x1 button title, 0x2 show-download, 0x4 error, 0x8 item, 0x10 full invalidation;
     * every access is guarded by this object's lock.
     */
    public long mDirtyFlags = -1L;
    public final TextView mMessageView;
    public final AppCompatButton mRetryButton;
    /**
     * Created with id 1; onClick does not look at the id.
     */
    public final ClickListener mRetryCallback;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock keeps changes that arrive during this pass for
            // the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UpgradeViewModel upgradeViewModel = this.item;
        String buttonTitle;
        int buttonVisibility;
        String errorMessage;
        String errorTitle;
        // 0x1f covers every bit, and each mask below includes 0x18, so a new item or invalidateAll
        // recomputes all three values.
        if ((0x1fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData buttonTitleData;
                if (upgradeViewModel != null) {
                    buttonTitleData = upgradeViewModel.getButtonTitleData();
                } else {
                    buttonTitleData = null;
                }
                // Slot 0; its changes return through onFieldChange as bit 0x1.
                updateLiveDataRegistration(0, buttonTitleData);
                if (buttonTitleData != null) {
                    buttonTitle = (String) buttonTitleData.getValue();
                } else {
                    buttonTitle = null;
                }
            } else {
                buttonTitle = null;
            }
            long visibilityFlags = dirtyFlags & 0x1aL;
            if (visibilityFlags != 0L) {
                LiveData showDownloadData;
                if (upgradeViewModel != null) {
                    showDownloadData = upgradeViewModel.getShowDownloadData();
                } else {
                    showDownloadData = null;
                }
                updateLiveDataRegistration(1, showDownloadData);
                // A null or missing flag counts as false, so the retry button stays GONE (8) until
                // the view model sets the flag to true.
                boolean showDownload = ViewDataBinding.safeUnbox(showDownloadData != null ? (Boolean) showDownloadData.getValue() : null);
                if (visibilityFlags != 0L) {
                    dirtyFlags |= showDownload ? 64L : 32L;
                }
                if (!showDownload) {
                    buttonVisibility = 8;
                } else {
                    buttonVisibility = 0;
                }
            } else {
                buttonVisibility = 0;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData errorData;
                if (upgradeViewModel != null) {
                    errorData = upgradeViewModel.getErrorData();
                } else {
                    errorData = null;
                }
                updateLiveDataRegistration(2, errorData);
                nl.jalsatra.android.core.error.Error error;
                if (errorData != null) {
                    error = (nl.jalsatra.android.core.error.Error) errorData.getValue();
                } else {
                    error = null;
                }
                // Title and message both come from one Error value; with no error, both are null.
                if (error != null) {
                    errorMessage = error.getErrorMessage();
                    errorTitle = error.getErrorTitle();
                } else {
                    errorTitle = null;
                    errorMessage = null;
                }
            } else {
                errorTitle = null;
                errorMessage = null;
            }
        } else {
            buttonTitle = null;
            buttonVisibility = 0;
            errorTitle = null;
            errorMessage = null;
        }
        if ((0x1cL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mMessageView, errorMessage);
            TextViewBindingAdapter.setText(this.titleView, errorTitle);
        }
        // 0x10 is set only by invalidateAll, so the listener is attached once per full
        // invalidation.
        if ((0x10L & dirtyFlags) != 0L) {
            this.mRetryButton.setOnClickListener(this.mRetryCallback);
        }
        if ((0x19L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mRetryButton, buttonTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.mRetryButton.setVisibility(buttonVisibility);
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
            // Overwrites the flags; 0x10 alone triggers every block in executeBindings.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 sets 0x1 directly, slot 1 goes to onChangeVisibility (0x2) and slot 2 to
        // onChangeErrorState (0x4). Only fieldId 0 marks anything dirty.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeErrorState(fieldId);
            }
            return onChangeVisibility(fieldId);
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // variableId is ignored; every call is treated as setting the item, and a value of another
        // type fails the cast.
        setItem((UpgradeViewModel) (Object) model);
        return true;
    }

    @Override
    public final void setItem(UpgradeViewModel upgradeViewModel) {
        this.item = upgradeViewModel;
        synchronized (this) {
            // 0x8 is in the masks for all three values, so a new item re-registers each LiveData
            // slot against it.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    public final boolean onChangeErrorState(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeVisibility(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int i) {
        UpgradeViewModel upgradeViewModel = this.item;
        if (upgradeViewModel != null) {
            // Runs for any callback id; with no item bound, the tap does nothing.
            upgradeViewModel.getTextEvents().setValue(upgradeViewModel.getAppDownloadLink());
        }
    }

    public RetailCodeErrorBinding(DataBindingComponent component, View view) {
        // Four mapped views, with no includes and no extra id table.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private RetailCodeErrorBinding(DataBindingComponent component, View view, Object[] mapBindings) {
        // Slot 1 is the title view held by the superclass; slot 0 is the root, 2 the message and 3
        // the retry button.
        super(component, view, (TextView) mapBindings[1]);
        ((RelativeLayout) mapBindings[0]).setTag(null);
        this.mMessageView = (TextView) mapBindings[2];
        this.mMessageView.setTag(null);
        this.mRetryButton = (AppCompatButton) mapBindings[3];
        this.mRetryButton.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, whose first pass attaches it to the retry button.
        this.mRetryCallback = new ClickListener(this, 1);
        invalidateAll();
    }
}
