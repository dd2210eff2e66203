/*
 * Binds a card layout holding a button, an image and a header text, keeping its home view model in
 * the untyped mLayout field. The button's listener is a ClickListener built around this handler;
 * its onClick(int) puts the view model's draw state back to Idle. Dirty bits in mDirtyFlags gate
 * the work: invalidateAll sets 0x2, setVariable sets 0x1, and executeBindings attaches the click
 * listener only when 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import nl.jalsatra.android.home.HomeViewModel;

public final class CardButtonBinding extends ButtonsBinding2 implements ClickListener.ClickHandler {

    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener clickListener;

    static {
        VIEW_IDS = new SparseIntArray();
        // Views found by these ids land at binding slots 2 and 3; slots 0 and 1 hold the root
        // layout and the button.
        VIEW_IDS.put(nl.delotto.luckyday.R.id.after_draw_image, 2);
        VIEW_IDS.put(nl.delotto.luckyday.R.id.header_text, 3);
    }

    public CardButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private CardButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(0, root, (AppCompatButton) bindings[1], (ImageView) bindings[2], (TextView) bindings[3],
                bindingComponent);
        ((AppCompatButton) mPrimaryButton).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under the root's dataBinding tag lets DataBindingUtil find it again
        // from the view.
        root.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
        // Id 1 goes to the listener, but onClick ignores its index, so every click takes the same
        // path.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object ViewModel) {
        if (variableId != 50) {
            return false;
        }
        // Only the reference changes here; bit 0x1 drives no view update, and onClick reads
        // mLayout at click time, so the new model is used on the next click.
        mLayout = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(int Index) {
        HomeViewModel viewModel = (HomeViewModel) mLayout;
        // With no view model set, the click does nothing.
        int viewModelBoolJavaLangObjectNullDynamicUtil1 = (viewModel != null) ? 1 : 0;
        if (viewModelBoolJavaLangObjectNullDynamicUtil1 != 0) {

            viewModel.getDrawStateLiveData().setValue(HomeViewModel.HomeViewModelState.Idle.INSTANCE);
        }
    }

    @Override
    public final void executeBindings() {
        long dFlags;
        synchronized (this) {
            dFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dFlags & 0x2L) != 0L) {

            ((AppCompatButton) mPrimaryButton).setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
