/*
 * Binds the password-rule block of the change-password screen: four check icons and rule texts
 * looked up by view id, plus a message that is struck through and clickable. A click on the
 * message goes through a ClickListener back into onClick. onClick reads the stored
 * ChangePasswordViewModel at that moment and opens its configured play-safe link in an external
 * browser. The view model feeds only this click path; executeBindings binds nothing from it.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.animation.ViewBindings;
import callback.ClickListener;
import app.mapping.ExternalBrowser;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.user.changepassword.ChangePasswordViewModel;

public final class PasswordRulesBinding extends ChangePasswordBinding implements ClickListener.ClickHandler {
    /**
     * Maps view ids that have no binding expressions to their slots in the ten-entry bindings
     * array; slots 0 and 1 hold the container and the message.
     */
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags = -1L;

    public PasswordRulesBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 10, null, viewIdIndexes));
    }

    private PasswordRulesBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ImageView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[1], (ImageView) bindings[9]);
        this.container.setTag(null);
        this.message.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener is created before invalidateAll, so any bind pass attaches a non-null
        // callback.
        this.callback = new ClickListener(this, 1);
        invalidateAll();
    }

    public final ClickListener callback;

    static {
        viewIdIndexes = new SparseIntArray();
    
        viewIdIndexes.put(R.id.characters_check, 2);
        viewIdIndexes.put(R.id.characters_text, 3);
        viewIdIndexes.put(R.id.capital_check, 4);
        viewIdIndexes.put(R.id.capital_text, 5);
        viewIdIndexes.put(R.id.number_check, 6);
        viewIdIndexes.put(R.id.number_text, 7);
        viewIdIndexes.put(R.id.special_character_text, 8);
        viewIdIndexes.put(R.id.special_character_check, 9);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int index) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        setViewModel((ChangePasswordViewModel) (Object) viewModel);
        return true;
    }

    @Override
    public void setViewModel(ChangePasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= (long) 1;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 2, set by invalidateAll, is checked; setting a view model sets bit 1 and causes
        // no view updates here.
        if ((dirtyFlags & 2L) != 0L) {
            this.message.setOnClickListener(callback);
            ViewBindings.setStrikeThrough(this.message);
        }
    }

    @Override
    public void onClick(int index) {
        ChangePasswordViewModel viewModel = this.viewModel;
        // The flag is only a null check on the model, so a click does nothing when no model is
        // set.
        boolean anonymous = (viewModel != null ? 1 : 0) != 0;
        if (anonymous) {
            Context context = getRoot().getContext();
            // The config value is read at click time, so the link reflects whatever the LiveData
            // holds when the message is tapped.
            ExternalBrowser.open(context, viewModel.getConfig().getValue().getLinks().getPlaySafe(), Boolean.TRUE);
        }
    }
}
