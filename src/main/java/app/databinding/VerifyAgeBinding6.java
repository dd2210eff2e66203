/*
 * Wires a verify button inside a card so that a click posts to the verify-age event stream of a
 * SettingsVerifyAgeViewModel. The click listener is attached on the full rebind that the
 * constructor's invalidateAll requests. setViewModel only stores the model and marks a bit,
 * because onClick reads the current model at the moment of the click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.binding.animation.EventLiveData;
import kotlin.Unit;
import callback.ClickListener;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;

public final class VerifyAgeBinding6 extends VerifyAgeButtonBinding implements ClickListener.ClickHandler {
    /**
     * Maps the icon and error message views to slots 2 and 3, so mapBindings can find them by id
     * among the four slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.exclamation_icon, 2);
        sViewsWithIds.put(R.id.verify_age_error_message, 3);
    }

    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; only bit 2 affects
     * executeBindings.
     */
    public long dirtyFlags = -1;
    public final ClickListener clickHandler;

    public VerifyAgeBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private VerifyAgeBinding6(DataBindingComponent bindingComponent, View root, Object[] varbinding) {
        super(bindingComponent, root, (AppCompatButton) varbinding[1], (CardView) varbinding[0]);
        ImageView exclamationIcon = (ImageView) varbinding[2];
        TextView errorMessage = (TextView) varbinding[3];
        verifyButton.setTag(null);
        cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created with this binding as handler and 1 as its id; executeBindings sets it as the
        // button's click listener.
        clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(SettingsVerifyAgeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void onClick(int id) {
        SettingsVerifyAgeViewModel viewModel = this.viewModel;
        if ((viewModel != null ? true : false)) {
            EventLiveData<Unit> eventLiveData = viewModel.getVerifyAgeEvents();
            eventLiveData.setValue(null);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Skipped when only the view model changed, since the listener already reaches the new
            // model through this binding.
            this.verifyButton.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object arg0) {
        return false;
    }
}
