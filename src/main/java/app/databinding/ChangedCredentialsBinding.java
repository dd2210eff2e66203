/*
 * Binds a layout with a title, a description and a re-login button, and tracks pending work in
 * dirtyFlags. The constructor maps the views into a 4-slot array through idToIndex and passes the
 * button to ButtonBinding4. It then clears the root layout's tag, registers itself on the view
 * under R.id.dataBinding, and calls invalidateAll, which sets the flags and requests a rebind.
 * executeBindings only clears the flags and writes no view values, so after it runs
 * hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import nl.delotto.luckyday.R;
import nl.jalsatra.android.user.changedcredentials.ChangedCredentialsViewModel;

public final class ChangedCredentialsBinding extends ButtonBinding4 {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills; slot 0 has no
     * entry and holds the ConstraintLayout read in the constructor.
     */
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.text_title, 1);
        idToIndex.put(R.id.text_description, 2);
        idToIndex.put(R.id.button_re_login, 3);
    }

    /**
     * Starts at -1, with every bit set, so everything reads as pending until the constructor's
     * invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public ChangedCredentialsBinding(DataBindingComponent binding, View view) {
        // 4 is the array size: slots 1 to 3 from idToIndex plus slot 0.
        this(binding, view, mapBindings(binding, view, 4, null, idToIndex));
    }

    private ChangedCredentialsBinding(DataBindingComponent binding, View view, Object[] listener) {
        super(binding, view,
                (AppCompatButton) listener[3]);
        AppCompatTextView textDescription = (AppCompatTextView) listener[2];
        AppCompatTextView textTitle = (AppCompatTextView) listener[1];

        ((ConstraintLayout) listener[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object var) {
        ChangedCredentialsViewModel vm = (ChangedCredentialsViewModel) (Object) var;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object var3, int var2) {
        return false;
    }

    @Override
    public final void bindButton() {
    }
}
